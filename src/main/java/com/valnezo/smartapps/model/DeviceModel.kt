/*
 * Device record carrying its own id and name plus its brand's id and name.
 */
package com.valnezo.smartapps.model

class DeviceModel(var itemType: Int) {

    var id: Int = 0
    var name: String? = null
    var brandId: Int = 0
    var brandName: String? = null

    constructor() : this(0)
}
