/*
 * Plain holder pairing an integer id with a nullable color code.
 */
package com.valnezo.smartapps.model

class ColorModel {

    var id: Int = 0
    var colorCode: String? = null

}
