/*
 * Turns a banner load result or a theme update into a state change, choosing its behaviour by
 * classId. Ids 0 to 3 expect a Boolean and store it in the shared state. They then log an event
 * under screenName, named actionName plus a loaded suffix for ids 0 and 2 or a failed suffix for
 * ids 1 and 3. Any other id expects a CustomThemeUiState and returns a copy of it rather than
 * Unit.
 */
package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState

class BannerAdStateCallback(
    private val screenName: String,
    private val actionName: String,
    private val state: MutableState<in Boolean>,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val bool = arg as Boolean
                state.value = bool
                // For example, actionName "open" gives the event "open_banner_ad_loaded".
                EventsManager.logEvent(screenName, actionName + "_banner_ad_loaded")
                return Unit
            }
            1 -> {
                val bool = arg as Boolean
                state.value = bool
                EventsManager.logEvent(screenName, actionName + "_banner_ad_failed")
                return Unit
            }
            2 -> {
                val bool = arg as Boolean
                state.value = bool
                EventsManager.logEvent(screenName, actionName + "_banner_ad_loaded")
                return Unit
            }
            3 -> {
                val bool = arg as Boolean
                state.value = bool
                EventsManager.logEvent(screenName, actionName + "_banner_ad_failed")
                return Unit
            }
            else -> {
                // In this branch screenName becomes the background image and actionName the theme
                // type, and a non-null Float held in the state overrides the transparency of
                // uiState.
                val uiState = arg as CustomThemeUiState
                val transparency = (state.value as Float?)?.toFloat() ?: uiState.backgroundImageTransparency
                return uiState.copy(
                    isKeyboardBackgroundImage = true,
                    backgroundImage = screenName,
                    backgroundImageTransparency = transparency,
                    themeType = actionName,
                )
            }
        }
    }
}
