package com.valnezo.smartapps.fragments.stampfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.StampsAdapter
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.enums.ItemType
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.repositories.StampRepo
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils

class StampViewModel : ViewModel() {
    private val stampRepo: StampRepo = StampRepo()

    var currantPos = MutableLiveData<Int>()
    val arrStamp = arrayListOf<StampValueModel>()
    /**
     * setStampAdapter() must run before any method that notifies the adapter.
     */
    private lateinit var stampsAdapter: StampsAdapter
    var recyclerViewHeight: Int = 0
    var beforeEditStampValue: StampEntity? = null
        set(stampEntity) {
            // A new StampEntity is built from the given one rather than keeping the same instance.
            // Null clears it.
            field = if (stampEntity != null) StampEntity(stampEntity) else null
        }

    var selectedId: Long = -1
    var isLoading : MutableLiveData<Boolean> = MutableLiveData()

    init {
        // A position of -1 means no stamp is current.
        currantPos.value = -1
        isLoading.value = false
    }

    /**
     *
     * update=updated stamp list and if createStamp is not exist then add it or add it not
     *
     */
    fun updateStampValueAndAddCreateNew() {

        var isCanAdd = true

        // The scan starts from the end and stops at the first new-stamp item, so this call never
        // appends a second one.
        if (arrStamp.size > 0) {
            for (i in arrStamp.size - 1 downTo 0) {
                if (arrStamp[i].itemType == ItemType.ITEM_NEW_STAMP.value()) {
                    isCanAdd = false
                    break
                }
            }
        }
        if (isCanAdd)
            arrStamp.add(StampValueModel(ItemType.ITEM_NEW_STAMP.value()))
        stampsAdapter.notifyDataSetChanged()
    }

    /**
     *
     * @param position
     *
     * When we create new stamp is updated already created new button
     */
    fun updateArrayValueNewToCreating(position: Int) {
        // The position must be a valid index. Only that row is redrawn.
        arrStamp[position].itemType = ItemType.ITEM_CREATE_NEW_STAMP.value()
        stampsAdapter.notifyItemChanged(position)
    }

    fun setStampAdapter(context: Context, stampActionListerner: DelegateHelper.StampActionListerner) {
        stampsAdapter = StampsAdapter(context, arrStamp, 0)
    }

    private fun getSelectedStampId(context: Context, returnFromRepo: DelegateHelper.ReturnFromRepo<Long>) {
        stampRepo.getSelectedId(context, returnFromRepo)
    }

    fun getStampAdapter() = stampsAdapter

    /**
     *
     * @param context
     * builds the view of every given stamp, remembers the position of the selected id
     * and adds the create new stamp item if it is not exist
     */
    fun setArrStamp(context: Context, arrNewStamp: List<StampValueModel>?) {
        // A null list leaves arrStamp holding only the new-stamp item.
        arrStamp.clear()
        arrNewStamp?.forEachIndexed { i, stampValueModel ->
            arrNewStamp[i].stampView =
                Utils.Instance()!!.getViewByStampValues(
                    context,
                    arrNewStamp[i].stampEntity!!,
                    0,
                    recyclerViewHeight,
                    false
                )

            // Every given entry needs a non-null stampEntity. The id is compared after selectedId
            // is truncated to Int.
            if (arrNewStamp[i].stampEntity!!.id == selectedId.toInt()) {
                selectedIdPos = i
            }
        }
        arrNewStamp?.let { arrStamp.addAll(it) }
        updateStampValueAndAddCreateNew()
    }

    fun saveSelectedStampId(context: Context, id: Long, returnFromRepo: DelegateHelper.ReturnFromRepo<Boolean>?) {
        stampRepo.saveSelectedId(context, id, returnFromRepo)
    }

    fun getAllStamp(context: Context, getStampListerner: DelegateHelper.GetStampListerner) {
        isLoading.value = true
        // Stamps are loaded only after the selected id is returned, so the id is already set when
        // the list arrives.
        getSelectedStampId(context, object : DelegateHelper.ReturnFromRepo<Long> {
            override fun onReturn(value: Long) {
                selectedId = value
                stampRepo.getAllStamps(context, isLoading, getStampListerner)
            }
        })
    }

    /**
     *
     * @return index of selected id value in stampValue array list
     */
    private var selectedIdPos = -1
    /**
     * If no entry matches, -1 is returned.
     */
    fun getSelectedIdPos(): Int {
        var mIndex = -1
        for (i in 0 until arrStamp.size) {
            if (arrStamp[i].stampEntity!!.id == selectedId.toInt()) {
                mIndex = i
                break
            }
        }
        return mIndex
    }

    /**
     * Save Current stamp to db
     * @param context
     * @param stampSaveListerner
     */
    fun saveCurrantStampValue(context: Context, stampSaveListerner: DelegateHelper.StampSaveListerner) {
        // currantPos must hold a valid index, not -1.
        val stampEntity = arrStamp[currantPos.value!!].stampEntity!!
        stampRepo.saveCurrantStamp(context, stampEntity, stampSaveListerner)
    }

    /**
     * delete current stamp from array and set latest available stamp as selectedStampId and currantStamp
     * @param context
     * @param stampEntity
     * @param returnFromRepo
     *
     */
    fun deleteSelectedStamp(context: Context, stampEntity: StampEntity, returnFromRepo: DelegateHelper.ReturnFromRepo<Boolean>) {
        // If any stamps remain, the first one becomes selected and is saved, and the current
        // position is reset to -1. If none remain, the selection is left unchanged.
        arrStamp.removeAt(currantPos.value!!)
        if (arrStamp.size > 0) {
            selectedId = arrStamp[0].stampEntity!!.id.toLong()
            saveSelectedStampId(context, selectedId, null)
            currantPos.value = -1
        }
        stampRepo.deleteCurrantStamp(context, stampEntity, returnFromRepo)
        stampsAdapter.notifyDataSetChanged()
    }

    /**
     * rebuild the view of the current stamp from its latest values
     * @param context
     */
    fun updateCurrantStamp(context: Context) {
        // The view is rebuilt using the current recyclerViewHeight.
        arrStamp[currantPos.value!!].stampView =
            Utils.Instance()!!.getViewByStampValues(
                context, arrStamp[currantPos.value!!].stampEntity!!,
                0, recyclerViewHeight, false)
        stampsAdapter.notifyItemChanged(currantPos.value!!)
    }
}
