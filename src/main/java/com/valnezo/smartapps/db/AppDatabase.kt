/*
 * Room database over two tables, stamps and the selected stamp, shared as one lazily built
 * instance per process. A LiveData flag reports when the database is ready. On an existing install
 * the flag is set right after the first getInstance call. On a fresh install it is set from Room's
 * onCreate callback after a one-second wait on the disk executor. Schema version 2 is reached from
 * version 1 through MIGRATION_1_2, which keeps existing stamp rows.
 */
package com.valnezo.smartapps.db

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valnezo.smartapps.AppExecutors
import com.valnezo.smartapps.db.duo.SelectedStampDuo
import com.valnezo.smartapps.db.duo.StampDuo
import com.valnezo.smartapps.db.entity.SelectedStampEntity
import com.valnezo.smartapps.db.entity.StampEntity

/**
 * Existing databases at an older version can only open if a Migration reaches this version, so
 * raising it needs a matching migration.
 */
@Database(entities = [StampEntity::class, SelectedStampEntity::class], version = 2)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Has no value until something posts true; it is never set back to false.
     */
    private val mIsDatabaseCreated = MutableLiveData<Boolean>()

    abstract fun stampDao(): StampDuo

    abstract fun selectedStampDuo(): SelectedStampDuo

    fun getDatabaseCreated(): LiveData<Boolean> {
        return mIsDatabaseCreated
    }

    /**
     * Checks for the file because onCreate runs only when the file is first made, so for an
     * existing file this is what sets the flag.
     */
    private fun updateDatabaseCreated(context: Context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated()
        }
    }

    private fun setDatabaseCreated() {
        // Uses postValue because it is also called from the disk I/O thread.
        mIsDatabaseCreated.postValue(true)
    }

    companion object {
        @VisibleForTesting
        val DATABASE_NAME = "basic-sample-db"
        private var sInstance: AppDatabase? = null

        /**
         * Existing rows get a null colorCode and a selectedColorId of 1, which matches the default
         * of StampEntity.selectedColorId.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE StampDB ADD COLUMN colorCode TEXT "
                )
                database.execSQL(
                    "ALTER TABLE StampDB ADD COLUMN selectedColorId INTEGER NOT NULL DEFAULT 1"
                )
            }
        }

        /**
         * Checks twice, outside and inside the lock, so only the first caller builds the database.
         * Later calls skip the lock.
         */
        fun getInstance(context: Context, executors: AppExecutors): AppDatabase? {
            if (sInstance == null) {
                synchronized(AppDatabase::class.java) {
                    if (sInstance == null) {
                        sInstance = buildDatabase(context.applicationContext, executors)
                        // Passes the application context so the shared instance does not hold on
                        // to a short-lived context.
                        sInstance!!.updateDatabaseCreated(context.applicationContext)
                    }
                }
            }
            return sInstance
        }

        private fun buildDatabase(
            appContext: Context,
            executors: AppExecutors
        ): AppDatabase {
            return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Runs on the disk executor so the delay does not block the thread opening
                        // the database.
                        executors.diskIO().execute {
                            // Wait a second before reporting the database as ready
                            addDelay()
                            // Gets the instance through getInstance because the builder's result
                            // is not in scope inside its own callback.
                            val database = AppDatabase.getInstance(appContext, executors)
                            // notify that the database was created and it's ready to be used
                            database!!.setDatabaseCreated()
                        }

                    }
                }).addMigrations(MIGRATION_1_2)
                .build()
        }

        private fun insertStampData(database: AppDatabase?, stamps: StampEntity) {
            database!!.runInTransaction {
                database.stampDao().insert(stamps)
            }
        }

        /**
         * Blocks the calling thread for 1000 ms. An interrupt ends the wait early and is ignored.
         */
        private fun addDelay() {
            try {
                Thread.sleep(1000)
            } catch (ignored: InterruptedException) {
            }

        }
    }
}
