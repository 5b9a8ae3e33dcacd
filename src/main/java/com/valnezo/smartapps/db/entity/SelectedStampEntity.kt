/*
 * Room row for the selectedStampDB table. It can be built from its three values or copied from any
 * SelectedStampModel.
 */
package com.valnezo.smartapps.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.valnezo.smartapps.model.SelectedStampModel

@Entity(tableName = "selectedStampDB")
class SelectedStampEntity() : SelectedStampModel {

    @PrimaryKey
    override var id: Int = 0

    override var selectedStampId: Long = 0

    override var selectedStampName: String? = null

    @Ignore
    constructor(id: Int, selectedStampId: Long, selectedStampName: String?) : this() {
        this.id = id
        this.selectedStampId = selectedStampId
        this.selectedStampName = selectedStampName
    }

    constructor(
        selectedStamp: SelectedStampModel
    ) : this() {
        this.id = selectedStamp.id
        this.selectedStampId = selectedStamp.selectedStampId
        this.selectedStampName = selectedStamp.selectedStampName
    }
}
