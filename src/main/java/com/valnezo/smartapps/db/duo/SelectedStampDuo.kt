/*
 * Room DAO for the selectedStampDB table, whose rows pair a stamp id with a stamp name.
 */
package com.valnezo.smartapps.db.duo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valnezo.smartapps.db.entity.SelectedStampEntity

/**
 * Data Access Object for the selected stamp table
 */
@Dao
interface SelectedStampDuo {
    /**
     * Returns null when the table is empty, and a single row otherwise.
     */
    @Query("SELECT * FROM selectedStampDB")
    fun loadSelectedStamp(): SelectedStampEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stamps: SelectedStampEntity)

    @Delete
    fun delete(selectedStampEntity: SelectedStampEntity)

    @Query("DELETE FROM selectedStampDB")
    fun deleteAll()
}
