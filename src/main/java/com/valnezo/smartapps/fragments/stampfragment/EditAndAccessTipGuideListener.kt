/*
 * When a showcase guide is dismissed, calls the fragment's editStamp and stores false for the
 * edit-stamp tip flag. If the delete-stamp tip flag is still true, it then calls the fragment's
 * delete-stamp check 500 ms later.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.os.Handler
import android.view.View
import com.valnezo.smartapps.utils.MyPreference
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class EditAndAccessTipGuideListener(val fragment: StampFragment,val preference: MyPreference) : GuideListener {

    override fun onDismiss(view: View) {
        fragment.editStamp()
        preference.putBooleanPref(preference.PREF_EDIT_STAMP_TIP,false)

        /**
         *
         * delete stamp tip
         */
        val isDeleteStampTip = preference.getBooleanvalue(preference.PREF_DELETE_STAMP_TIP,true)!!
        // An unset flag reads as true; the !! throws if the getter returns null.
        if (isDeleteStampTip)
            Handler().postDelayed( {
                fragment.checkForDeleteStamp(preference)
            },500)
    }
}
