/*
 * Serializable brand record with an id and a name; itemType defaults to 0.
 */
package com.valnezo.smartapps.model

import java.io.Serializable

class BrandModel(var itemType: Int) : Serializable {

    var id: Int = 0
    var name: String? = null

    constructor() : this(0)
}
