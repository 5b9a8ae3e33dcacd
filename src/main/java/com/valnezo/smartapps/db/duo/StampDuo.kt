/*
 * Room DAO for the stampDB table: reads all rows or one by id, and inserts or deletes rows.
 */
package com.valnezo.smartapps.db.duo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valnezo.smartapps.db.entity.StampEntity

/**
 * Data Access Object for the stamp table
 */
@Dao
interface StampDuo {

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM stampDB")
    fun loadAllStamps(): List<StampEntity>?

    @Query("SELECT * FROM stampDB WHERE id =:id")
    fun loadSelectedStamp(id:Long): StampEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stamps: List<StampEntity>?)

    /**
     * With REPLACE, a row with the same id is overwritten. The returned Long is the row id of the
     * inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stamps: StampEntity): Long

    @Delete
    fun delete(stamp: StampEntity)
}
