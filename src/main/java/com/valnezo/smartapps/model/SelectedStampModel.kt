/*
 * Read-only view of a chosen stamp: a row id plus the stamp's id and name.
 */
package com.valnezo.smartapps.model

interface SelectedStampModel {

    val id :Int
    val selectedStampId :Long
    val selectedStampName :String?
}
