/*
 * Does a zero-distance smooth scroll of the stamp list, then after 500 ms checks the fragment's
 * repeat flag. If it is set, the flag is cleared and the multi-stamp tip check runs again;
 * otherwise the edit-and-access tip check runs.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.os.Handler
import com.valnezo.smartapps.utils.MyPreference

class MultiStampTipRunnable(val fragment: StampFragment, val preference: MyPreference) : Runnable {
    override fun run() {
        fragment.binding.recyclerStamp.smoothScrollBy(0,0)
        Handler().postDelayed( {
            if (fragment.isRepeat()){
                fragment.setRepeat(false)
                fragment.checkForMultiStampTip()
            }else
                fragment.checkForEditAndAccessTip(preference)
        },500)

    }
}
