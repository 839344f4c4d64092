/*
 * Holds a non-cancelable "please wait" AlertDialog that is created in init. showDialog and
 * dismissDialog act only while the owning activity is alive.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.isActivityAlive

class LoadingDialog(private val activity: Activity) {

    private var loadingDialog: AlertDialog? = null

    init {
        initializeFields()
    }

    private fun initializeFields() {
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_loading,
            null
        )
        dialogView.findViewById<TextView>(R.id.tvLoadingMessage)!!.text =   activity.getString(R.string.loading_please_wait)
        // Because it cannot be cancelled, every showDialog must be matched by a dismissDialog from
        // the caller's completion path.
        loadingDialog = AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()
    }

    fun showDialog(){
        if( activity.isActivityAlive){
            loadingDialog?.show()
        }
    }

    fun dismissDialog(){
        if( activity.isActivityAlive){
            // The isShowing check makes dismissDialog a no-op when the dialog is already hidden or
            // was never shown.
            if(loadingDialog !=null && loadingDialog?.isShowing == true){
                loadingDialog?.dismiss()
            }
        }
    }

}
