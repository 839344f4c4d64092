/*
 * Runs one of four callbacks behind a single (Any?) -> Any? function, chosen by classId and using
 * the stored context. Each branch casts its input to the type that branch expects, so a mismatched
 * input throws ClassCastException. The branches check whether a flattened component string names
 * this app's keyboard service, rebuild a navigation controller from a saved Bundle, hand the
 * string to parseKeyboardEnabled, or react to an app update check result.
 */
package com.renrolin.keyboard.data.utils

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.king.typing.fonts.photo.grammar.keyboard.R

class KeyboardSetupManagerExternalSyntheticLambda1(
    val context: Context,
    val classId: Int,
) : (Any?) -> Any? {

    /**
     * The result type depends on the branch: Boolean for 0, NavHostController for 1, whatever
     * parseKeyboardEnabled returns for 2, and Unit for any other classId.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                // True when the flattened component name points at this app's keyboard service
                val name = ComponentName.unflattenFromString((o as String?).toString())
                return name?.packageName == context.packageName &&
                    name?.className == "com.renrolin.keyboard.KeyboardMainService"
            }
            1 -> {
                // Rebuilds the navigation controller from its saved state
                val bundle = o as Bundle?
                val controller = NavHostController(context).apply {
                    // Compose and dialog destinations can only be restored and shown once their
                    // navigators are registered on this controller.
                    navigatorProvider.addNavigator(ComposeNavigator())
                    navigatorProvider.addNavigator(DialogNavigator())
                }
                controller.restoreState(bundle)
                return controller
            }
            2 -> return parseKeyboardEnabled(context, (o as String?).toString())
            else -> {
                // Any classId other than 0, 1 or 2 lands here, so its input must be an
                // AppUpdateInfo.
                if ((o as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    openAppRating(context, context.packageName)
                } else {
                    Toast.makeText(context, context.getString(R.string.no_update_available), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }
}
