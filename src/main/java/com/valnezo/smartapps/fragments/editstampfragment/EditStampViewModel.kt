/*
 * Holds the edit screen's state in an activity-scoped view model so it outlives the fragment's
 * view: the stamp being edited, the loading flag, the rewarded ad, the last logo click time and
 * the preview size. Its two save methods pass straight through to StampRepo.
 */
package com.valnezo.smartapps.fragments.editstampfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.rewarded.RewardedAd
import com.valnezo.smartapps.db.entity.StampEntity
import com.valnezo.smartapps.repositories.StampRepo
import com.valnezo.smartapps.utils.DelegateHelper

class EditStampViewModel : ViewModel() {
    private val stampRepo: StampRepo = StampRepo()
    private var stampEntity: StampEntity? = null
    /**
     * Starts false, so the first observer hides the loading overlay.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var googleRewardedAd: RewardedAd? = null
    var askRewardAd = false
    var mLastClickTime: Long = 0

    /**
     * Preview image size in dp, set by the fragment after layout and used by setPreview.
     */
    var imgWidth = 0
    var imgHeight = 0

    init {
        isLoading.value = false
    }

    /**
     * Precondition: it must be set first, or the !! throws.
     */
    var stamp: StampEntity
        get() = stampEntity!!
        set(value) {
            stampEntity = value
        }

    /**
     * Passes the current stamp to the repo; throws if no stamp has been set.
     */
    fun saveCurrantStampValue(context: Context, stampSaveListerner: DelegateHelper.StampSaveListerner) {
        stampRepo.saveCurrantStamp(context, stampEntity!!, stampSaveListerner)
    }

    fun saveSelectedStampId(
        context: Context,
        id: Long,
        returnFromRepo: DelegateHelper.ReturnFromRepo<Boolean>?
    ) {
        stampRepo.saveSelectedId(context, id, returnFromRepo)
    }
}
