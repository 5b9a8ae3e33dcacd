/*
 * Room row for the stampDB table, one saved stamp setup. Position, date, size, time and phone type
 * are stored as the Int value() of their enums, so Room needs no type converter. Fields start at
 * fixed defaults that the constructors can overwrite. The secondary constructors build a row
 * either from separate values or as a full copy of any StampModel.
 */
package com.valnezo.smartapps.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.valnezo.smartapps.enums.StampDate
import com.valnezo.smartapps.enums.StampPhone
import com.valnezo.smartapps.enums.StampPosition
import com.valnezo.smartapps.enums.StampSize
import com.valnezo.smartapps.enums.StampTime
import com.valnezo.smartapps.model.StampModel

@Entity(tableName = "stampDB")
class StampEntity() : StampModel {

    /**
     * An id of 0 counts as unset, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    override var id: Int = 0

    override var shotOn: String? = null

    override var shotBy: String? = null

    /**
     * Stored as an Int, the enum's value(), not as the enum itself.
     */
    override var stampPosition = StampPosition.STAMP_BL.value()

    override var logoPath: String? = null

    override var stampName: String? = null

    override var stampDate: Int = StampDate.STAMP_NONE.value()

    override var stampSize: Int = StampSize.STAMP_MEDIUM.value()

    override var stampTime: Int = StampTime.STAMP_NONE.value()

    override var selectedPhoneType: Int =
        StampPhone.STAMP_NONE.value()

    override var selectedIconId: Int = -1

    /**
     * Nullable to match the TEXT column that MIGRATION_1_2 adds without NOT NULL.
     */
    override var colorCode: String? = "#FFFFFF"

    /**
     * Defaults to 1, the same DEFAULT 1 that the migration gives older rows, so new and migrated
     * rows agree.
     */
    override var selectedColorId: Int = 1

    /**
     * Takes no icon argument, so selectedIconId keeps its default of -1.
     */
    @Ignore
    constructor(
        id: Int,
        shotOn: String?,
        shotBy: String?,
        stampPos: Int,
        logoPath: String?,
        stampName: String?,
        stampDate: Int,
        stampSize: Int,
        stampTime: Int,
        selectedPhoneType: Int, colorCode: String?, selectedColorId: Int
    ) : this() {
        this.id = id
        this.shotOn = shotOn
        this.shotBy = shotBy
        this.stampPosition = stampPos
        this.logoPath = logoPath
        this.stampName = stampName
        this.stampDate = stampDate
        this.stampSize = stampSize
        this.stampTime = stampTime
        this.selectedPhoneType = selectedPhoneType
        this.colorCode = colorCode
        this.selectedColorId = selectedColorId
    }

    /**
     * Copies all 13 fields, including id. Inserting the copy therefore replaces the row it came
     * from rather than adding a new one.
     */
    constructor(
        stamp: StampModel
    ) : this() {
        this.id = stamp.id
        this.shotOn = stamp.shotOn
        this.shotBy = stamp.shotBy
        this.stampPosition = stamp.stampPosition
        this.logoPath = stamp.logoPath
        this.stampName = stamp.stampName
        this.stampDate = stamp.stampDate
        this.stampSize = stamp.stampSize
        this.stampTime = stamp.stampTime
        this.selectedPhoneType = stamp.selectedPhoneType
        this.selectedIconId = stamp.selectedIconId
        this.colorCode = stamp.colorCode
        this.selectedColorId = stamp.selectedColorId
    }

}
