/*
 * Handles back navigation: it finishes the hosting activity when finishActivity is true, and
 * otherwise pops the navigation back stack.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.navigation.NavHostController

internal class AppLanguageScreenBack(
    private val finishActivity: Boolean,
    private val activity: Activity,
    private val controller: NavHostController,
) : () -> Unit {

    override fun invoke() {
        if (finishActivity) {
            activity.finish()
        } else {
            controller.popBackStack()
        }
    }
}
