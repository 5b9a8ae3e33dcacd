/*
 * When the save tip guide is dismissed, sets list item 0 to the create-new-stamp type, which
 * throws on an empty list. It then refreshes the fragment UI and calls the save tips check 500 ms
 * later.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.os.Handler
import android.view.View
import com.valnezo.smartapps.utils.MyPreference
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class SaveTipGuideListener(val fragment: StampFragment,val preference: MyPreference) : GuideListener {

    override fun onDismiss(view: View) {
        fragment.viewModel.updateArrayValueNewToCreating(0)
        fragment.updateUiAccordingToPosition()
        Handler().postDelayed( {
            fragment.checkForSaveTips(preference)
        },500)
    }
}
