/*
 * Click listener that closes the dialog it is attached to and ignores any exception, including one
 * raised for a null dialog.
 */
package com.king.typing.fonts.photo.grammar.keyboard.fragments

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            dialog!!.dismiss()
        }catch (e: Exception) {

        }
    }
}
