/*
 * Pairs an item type with an optional View and a StampEntity for one stamp entry.
 */
package com.valnezo.smartapps.model

import android.view.View

import com.valnezo.smartapps.db.entity.StampEntity

class StampValueModel() {

    var itemType: Int = 0
    var stampView: View? = null
    var stampEntity: StampEntity? = null

    /**
     * Only this constructor creates a StampEntity; the no-argument one leaves stampEntity null.
     */
    constructor(itemType: Int) : this() {
        this.itemType = itemType
        stampEntity = StampEntity()
    }

}
