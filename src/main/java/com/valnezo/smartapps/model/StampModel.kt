/*
 * Read-only, Serializable view of a stamp's settings: name, date, time, position and size as
 * integers, color and logo choices, phone type, and shotBy and shotOn text.
 */
package com.valnezo.smartapps.model

import java.io.Serializable

interface StampModel : Serializable{

    val id :Int
    val stampName :String?
    val stampDate: Int
    val stampTime: Int
    val stampPosition: Int
    val stampSize: Int
    val colorCode :String?
    val logoPath :String?
    val selectedIconId :Int
    val selectedColorId :Int
    val shotBy :String?
    val shotOn :String?
    val selectedPhoneType :Int

}
