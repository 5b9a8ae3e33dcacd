/*
 * Writes a version-1 database file by hand where AppDatabase will look for it, then reads it back
 * through StampRepo, so the first open must migrate the file to version 2. The checks cover both
 * the stamp's old values and what the migration gives the columns that version 1 lacks. The await
 * and all helpers turn the repository's callbacks into plain return values by idling the main
 * looper until the callback has run.
 */
package com.valnezo.smartapps.repositories

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import com.valnezo.smartapps.activityes.BaseActitivy
import com.valnezo.smartapps.db.AppDatabase
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.forgetDatabase
import com.valnezo.smartapps.idleUntil
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.utils.DelegateHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampRepoTest {
    /**
     * The set-up activity gives the repository its context and offers getDatabase for the version
     * check.
     */
    private val activity = Robolectric.buildActivity(BaseActitivy::class.java).setup().get()
    private val repo = StampRepo()

    @After
    fun forgetTheRunsDatabase() = forgetDatabase()

    private fun <T> await(call: (DelegateHelper.ReturnFromRepo<T>) -> Unit): T {
        // A private marker object is used as "not yet" because the callback may rightly deliver
        // null, for example no stamp with that id.
        var result: Any? = NONE
        call(object : DelegateHelper.ReturnFromRepo<T> {
            override fun onReturn(value: T) { result = value }
        })
        idleUntil { result !== NONE }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun all(): List<StampValueModel> {
        var list: List<StampValueModel>? = null
        // Starts true; all() then checks that the repository set it to false when it was done.
        val loading = MutableLiveData(true)
        repo.getAllStamps(activity, loading, object : DelegateHelper.GetStampListerner {
            override fun onAllStamps(stamps: List<StampValueModel>?) { list = stamps }
        })
        // A null list from the repository would keep the wait going until idleUntil fails with
        // "timed out".
        idleUntil { list != null }
        assertEquals(false, loading.value)
        return list!!
    }

    @Test
    fun versionOneDatabaseOpensAsVersionTwoKeepingItsStamps() {
        // The database file is made before anything opens the database, so the first open finds
        // version 1.
        val file = activity.getDatabasePath(AppDatabase.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `stampDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shotOn` TEXT, `shotBy` TEXT, `stampPosition` INTEGER NOT NULL, `logoPath` TEXT, `stampName` TEXT, `stampDate` INTEGER NOT NULL, `stampSize` INTEGER NOT NULL, `stampTime` INTEGER NOT NULL, `selectedPhoneType` INTEGER NOT NULL, `selectedIconId` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `selectedStampDB` (`id` INTEGER NOT NULL, `selectedStampId` INTEGER NOT NULL, `selectedStampName` TEXT, PRIMARY KEY(`id`))")
            // In column order: id 7, shotOn "Phone V1", shotBy "Old", position 2, no logo path or
            // name, date 1, size 3, time 2, phone type 1, icon id -1.
            db.execSQL("INSERT INTO stampDB VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>(7, "Phone V1", "Old", 2, null, null, 1, 3, 2, 1, -1))
            // The version mark is what makes the next open run the upgrade to 2.
            db.version = 1
        }

        val stamp = await<StampEntity?> { repo.getSelectedStamp(activity, 7, it) }!!
        // colorCode is not in the version-1 table; the migrated row must give null for it.
        assertEquals(listOf("Old", "Phone V1", null), listOf(stamp.shotBy, stamp.shotOn, stamp.colorCode))
        // selectedColorId is not in the version-1 table either; the migrated row must give 1 for
        // it.
        assertEquals(listOf(2, 3, 1), listOf(stamp.stampPosition, stamp.stampSize, stamp.selectedColorId))
        // The file must be at version 2 after the repository has opened it.
        assertEquals(2, activity.getDatabase()!!.openHelper.readableDatabase.version)
        assertEquals(1, all().size)
    }

    /**
     * Compared by identity with !==, so no value a callback returns can equal it.
     */
    private companion object { val NONE = Any() }
}
