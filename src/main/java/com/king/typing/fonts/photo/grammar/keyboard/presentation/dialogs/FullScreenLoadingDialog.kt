/*
 * Wraps a non-cancelable AlertDialog that shows the ad-loading message. It is built once in init
 * and later shown or dismissed only while the activity is alive.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.isActivityAlive

class FullScreenLoadingDialog(private val activity: Activity) {

    private var loadingDialog: AlertDialog? = null

    init {
        initializeFields()
    }

    private fun initializeFields() {
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_full_screen_loading,
            null
        )
        dialogView.findViewById<TextView>(R.id.tvLoadingMessage)!!.text =   activity.getString(R.string.splash_loading_ad_txt)
        // setCancelable(false) keeps back presses from closing it, so only dismissDialog can hide
        // it.
        loadingDialog = AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()
    }

    fun showDialog(){
        if( activity.isActivityAlive){
            loadingDialog?.show()
        }
    }

    fun dismissDialog(){
        if( activity.isActivityAlive){
            // Dismissal requires the dialog to be showing, so repeated or early calls do nothing.
            if(loadingDialog !=null && loadingDialog?.isShowing == true){
                loadingDialog?.dismiss()
            }
        }
    }

}
