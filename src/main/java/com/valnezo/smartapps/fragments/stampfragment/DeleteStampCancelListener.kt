/*
 * Dismisses the dialog on a button click; a null dialog throws a NullPointerException.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.content.DialogInterface

object DeleteStampCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
