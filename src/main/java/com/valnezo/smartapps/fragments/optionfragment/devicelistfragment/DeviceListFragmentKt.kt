package com.valnezo.smartapps.fragments.optionfragment.devicelistfragment

/**
 * Same key for writing in newInstance and reading in onCreate.
 */
internal const val ARG_BRAND = "arg_brand"
