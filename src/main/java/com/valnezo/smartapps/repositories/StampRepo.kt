/*
 * Runs stamp database work off the main thread and hands each result back on the main thread
 * through a callback. Every method follows the same path: it makes a new Job, launches on
 * Dispatchers.IO, casts the context to BaseActitivy to reach the DAOs, then switches to
 * Dispatchers.Main to call the listener and complete the Job. Only the save and load-all jobs are
 * kept in fields, so only those two can be cancelled from outside. The context passed in must be a
 * BaseActitivy, or the cast throws.
 */
package com.valnezo.smartapps.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valnezo.smartapps.activityes.BaseActitivy
import com.valnezo.smartapps.db.entity.SelectedStampEntity
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.utils.DelegateHelper.GetStampListerner
import com.valnezo.smartapps.utils.DelegateHelper.ReturnFromRepo
import com.valnezo.smartapps.utils.DelegateHelper.StampSaveListerner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StampRepo {
    /**
     * Holds the job of the latest getAllStamps call; each call replaces it, so cancelGetDataJob
     * reaches only the most recent load.
     */
    var job: CompletableJob? = null
    var saveStampJob: CompletableJob? = null

    /**
     * Cancelling before the Main step runs means onSavedComplate is never called.
     */
    fun cancelSaveStampJob() {
        saveStampJob?.cancel()
    }

    fun cancelGetDataJob() {
        job?.cancel()
    }

    fun saveCurrantStamp(
        context: Context,
        stampEntity: StampEntity,
        stampSaveListerner: StampSaveListerner
    ) {
        val mJob = Job()
        saveStampJob = mJob
        // Cancelling mJob, the parent of this scope, stops the coroutine launched below.
        val scope = CoroutineScope(Dispatchers.IO + mJob)
        scope.launch {

            var id =
                (context as BaseActitivy).getDatabase()?.stampDao()?.insert(stampEntity)

            withContext(Dispatchers.Main) {
                // -1 reports that nothing was saved, as when the database is unavailable.
                stampSaveListerner.onSavedComplate(id ?: -1)
                // The Job is completed only after the listener returns, so it counts as active
                // until delivery is done.
                mJob.complete()
            }
        }

    }

    fun getAllStamps(
        context: Context,
        isLoading: MutableLiveData<Boolean>,
        getStampListerner: GetStampListerner
    ) {
        val mJob = Job()
        job = mJob
        val scope = CoroutineScope(Dispatchers.IO + mJob)
        scope.launch {

            // This is null when getDatabase or stampDao returns null.
            val dbData =
                (context as BaseActitivy).getDatabase()?.stampDao()?.loadAllStamps()


            val tempList: ArrayList<StampValueModel> = ArrayList()
            // A null or empty result leaves tempList empty, but the listener is still called and
            // loading is still cleared.
            if (dbData != null && dbData.isNotEmpty()) for (i in dbData.indices) {
                // Each row is wrapped as an ITEM_VALUE entry so that list code can tell it from
                // other item types.
                val ITEM = StampValueModel(ItemType.ITEM_VALUE.value())
                ITEM.stampEntity = dbData[i]

                tempList.add(ITEM)
            }
            withContext(Dispatchers.Main) {

                getStampListerner.onAllStamps(tempList)
                // Setting LiveData.value is done here because it must run on the main thread.
                isLoading.value = false
                mJob.complete()
            }
        }

    }

    /**
     * The callback gets null when no stamp matches the id or no database is available.
     */
    fun getSelectedStamp(context: Context, id: Long, returnFromRepo: ReturnFromRepo<StampEntity?>) {
        val mJob = Job()
        var scope = CoroutineScope(Dispatchers.IO + mJob)
        scope.launch {
            var data =
                (context as BaseActitivy).getDatabase()?.stampDao()?.loadSelectedStamp(id)
            withContext(Dispatchers.Main) {
                returnFromRepo.onReturn(data)
                mJob.complete()
            }
        }
    }

    fun deleteCurrantStamp(
        context: Context,
        stampEntity: StampEntity,
        returnFromRepo: ReturnFromRepo<Boolean>
    ) {
        val mJob = Job()
        var scope = CoroutineScope(Dispatchers.IO + mJob)
        scope.launch {
            (context as BaseActitivy).getDatabase()?.stampDao()?.delete(stampEntity)
            withContext(Dispatchers.Main) {
                // True is reported even when getDatabase returned null and nothing was deleted.
                returnFromRepo.onReturn(true)
                mJob.complete()
            }
        }
    }

    /**
     * Stores the chosen stamp id in the selected-stamp table. The callback may be null when the
     * caller does not need to know when the write finishes.
     */
    fun saveSelectedId(context: Context, stampId: Long, returnFromRepo: ReturnFromRepo<Boolean>?) {
        val job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        scope.launch {
            (context as BaseActitivy).getDatabase()?.selectedStampDuo()?.insert(
                SelectedStampEntity().apply {
                    selectedStampId = stampId
                    selectedStampName = ""
                }
            )

            withContext(Dispatchers.Main) {
                if (returnFromRepo != null) returnFromRepo.onReturn(true)
                job.complete()
            }
        }
    }

    fun getSelectedId(context: Context, returnFromRepo: ReturnFromRepo<Long>) {
        val job = Job()
        // Stays -1 when there is no selected row or no database, so callers get -1 instead of
        // null.
        var result = -1L
        val scope = CoroutineScope(Dispatchers.IO + job)
        scope.launch {
            val data =
                (context as BaseActitivy).getDatabase()?.selectedStampDuo()?.loadSelectedStamp()
            if (data != null) {
                result = data.selectedStampId
            }
            withContext(Dispatchers.Main) {
                returnFromRepo.onReturn(result)
                job.complete()
            }
        }
    }
}
