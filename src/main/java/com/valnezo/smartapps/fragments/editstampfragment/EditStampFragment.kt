package com.valnezo.smartapps.fragments.editstampfragment

/**
 * Argument keys; reading and writing the arguments must use these same strings.
 */
private const val ARG_ASK_AD = "param_ask_ad"
private const val ARG_STAMP_MODEL = "param_stamp_model"
