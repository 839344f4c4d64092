/*
 * Closes the dialog on any button click, whatever the button index.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.content.DialogInterface

/**
 * Dismisses the dialog when its button is clicked.
 */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        try {
            // A null dialog or an exception from dismiss is swallowed by the empty catch.
            dialogInterface!!.dismiss()
        } catch (ignored: Exception) {
        }
    }
}
