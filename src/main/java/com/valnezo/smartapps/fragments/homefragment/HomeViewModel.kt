/*
 * Keeps the home screen's stamp list, the selected stamp id and a loading flag, and links them to
 * StampRepo and StampsAdapter. setStampAdapter must run before setArrStamp or deleteSelectedStamp,
 * because both notify the lateinit adapter. The adapter is built around arrStamp itself, so
 * setArrStamp refills that same list in place rather than replacing it. getAllStamp loads the
 * saved selected id first and only then requests all stamps, so selectedId is set before new
 * stamps are matched against it.
 */
package com.valnezo.smartapps.fragments.homefragment

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnezo.smartapps.adapter.StampsAdapter
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.model.StampValueModel
import com.valnezo.smartapps.repositories.StampRepo
import com.valnezo.smartapps.utils.DelegateHelper
import com.valnezo.smartapps.utils.Utils
import kotlin.math.roundToInt

class HomeViewModel : ViewModel() {
    var mLastClickTime: Long = 0
    private lateinit var stampsAdapter: StampsAdapter
    val arrStamp = ArrayList<StampValueModel>()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Index of the stamp row acted on; -1 means no row.
     */
    var currantPos: MutableLiveData<Int> = MutableLiveData()
    private val stampRepo = StampRepo()
    var selectedId: Long = -1
    private var selectedIdPos = -1

    init {
        currantPos.value = -1

        isLoading.value = false
    }

    private fun getSelectedStampId(context: Context, returnFromRepo: DelegateHelper.ReturnFromRepo<Long>) {
        stampRepo.getSelectedId(context, returnFromRepo)
    }

    fun deleteSelectedStamp(context: Context, stampEntity: StampEntity, returnFromRepo: DelegateHelper.ReturnFromRepo<Boolean>) {
        val id = stampEntity.id

        // currantPos must hold a valid index here, since -1 or null would throw before anything is
        // deleted.
        arrStamp.removeAt(currantPos.value!!)

        // When the last stamp is removed, selectedId and currantPos stay unchanged.
        if (arrStamp.size > 0) {
            if (id.toLong() == selectedId) {
                // The first remaining stamp becomes the selection and is saved without a callback.
                selectedId = arrStamp[0].stampEntity!!.id.toLong()

                saveSelectedStampId(context, selectedId, null)
            }
            currantPos.value = -1
        }

        // The repo deletion runs after the in-memory list has already changed.
        stampRepo.deleteCurrantStamp(context, stampEntity, returnFromRepo)
        stampsAdapter.notifyDataSetChanged()
    }

    fun getAllStamp(context: Context, getStampListerner: DelegateHelper.GetStampListerner) {
        isLoading.value = true
        getSelectedStampId(context, object : DelegateHelper.ReturnFromRepo<Long> {
            override fun onReturn(value: Long) {
                selectedId = value
                // isLoading is handed to the repo, which receives the same LiveData this model set
                // to true.
                stampRepo.getAllStamps(context, isLoading, getStampListerner)
            }
        })
    }

    fun getSelectedIdPos(): Int {
        // -1 when no stamp has the selected id.
        var selectedPos = -1
        for (i in 0 until arrStamp.size) {
            if (arrStamp[i].stampEntity!!.id == selectedId.toInt()) {
                selectedPos = i
                break
            }
        }
        return selectedPos
    }

    fun getStampAdapter(): StampsAdapter {
        return stampsAdapter
    }

    fun saveSelectedStampId(context: Context, stampId: Long, returnFromRepo: DelegateHelper.ReturnFromRepo<Boolean>?) {
        stampRepo.saveSelectedId(context, stampId, returnFromRepo)
    }

    fun setArrStamp(context: Context, arrNewStamp: List<StampValueModel>?) {
        arrStamp.clear()
        arrNewStamp?.let {
            for (i in it.indices) {
                arrNewStamp[i].stampView =
                    Utils.Instance()!!.getViewByStampValues(context, arrNewStamp[i].stampEntity!!, 0, 0, false)
                // When several stamps match, the last matching index is kept.
                if (arrNewStamp[i].stampEntity!!.id == selectedId.toInt()) selectedIdPos = i
            }
            arrStamp.addAll(arrNewStamp)
        }
        stampsAdapter.notifyDataSetChanged()
    }

    fun setStampAdapter(context: FragmentActivity) {
        val displayMetrics = DisplayMetrics()
        val wm: WindowManager = context.windowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels.toFloat()
        val padding = Utils.Instance()!!.dpToPx(32)
        // The 32dp margin is scaled relative to a 1080px-wide screen
        val finalWidth = width - if (width != 1080f) padding * width / 1080 else padding
        stampsAdapter = StampsAdapter(context, arrStamp, finalWidth.roundToInt())
    }

}
