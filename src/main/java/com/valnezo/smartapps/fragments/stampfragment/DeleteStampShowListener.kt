/*
 * When the wrapped AlertDialog is shown, sets the text of its negative and positive buttons to
 * black.
 */
package com.valnezo.smartapps.fragments.stampfragment

import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog

class DeleteStampShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The listener runs on show because AlertDialog buttons are only available once the dialog
        // has been created.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"))
    }
}
