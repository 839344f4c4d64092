/*
 * A function object whose behaviour is picked by `classId`: 0 handles a tap on a home feature
 * card, and any other value commits a suggestion text into the current editor. The constructor
 * takes `Any` and each branch casts, so the caller must match the branch. For 0, `prefs` is
 * SharedPrefs, `config` HomeConfig, `item` HomeFeatureItem, the delegate a MutableState<Boolean>
 * and `activity` an Activity. Otherwise `prefs` is a Context, `config` the text, `item` a
 * Lazy<KeyboardManager>, the delegate holds a Boolean and `activity` is a State<String>. A
 * mismatch throws ClassCastException.
 */
package com.renrolin.keyboard.ui.screens.main

import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.nlp.NlpManager
import com.renrolin.keyboard.ime.nlp.SuggestionCandidate
import com.renrolin.keyboard.multilingualApplication

/*
 * Home feature clicks with interstitial pacing, and committing a suggestion text.
 */

class HomeItemClickAction(
    private val prefs: Any,
    private val config: Any,
    private val item: Any,
    private val isLoadingAdDelegate: androidx.compose.runtime.State<*>,
    private val activity: Any,
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any {
        val unit = Unit
        when (classId) {
            0 -> {
                val isLoadingAd = isLoadingAdDelegate as androidx.compose.runtime.MutableState<Boolean>
                val appConfig = config as com.renrolin.keyboard.data.config.HomeConfig
                val feature = item as com.renrolin.keyboard.ui.screens.main.HomeFeatureItem
                val sharedPrefs = prefs as com.renrolin.keyboard.data.prefs.SharedPrefs

                val sharedPreferences = sharedPrefs.sharedPreferences
                val premiumInstalled = sharedPrefs.isPremiumUser()

                // Premium users, items marked `isSkipAd` and a counter setting of 0 or less all
                // open directly without touching the stored count. The `> 0` check also keeps the
                // modulo below from dividing by zero.
                if (!premiumInstalled && appConfig.counterHomeItemClick > 0 && !feature.isSkipAd) {
                    val homeClicks = sharedPreferences.getInt("homeInterstitialCount", 0)
                    sharedPrefs.editor.putInt("homeInterstitialCount", homeClicks + 1).apply()

                    val nextHomeClicks = sharedPreferences.getInt("homeInterstitialCount", 0)
                    // Example: with `counterHomeItemClick` 3, taps 1 and 2 open the feature at
                    // once, tap 3 gives 3 % 3 == 0 and loads an ad, and tap 6 does so again.
                    if (nextHomeClicks % appConfig.counterHomeItemClick == 0) {
                        // Raised before the load starts. HomeScreenDeferredAction with id 0 lowers
                        // it again when the load callback runs and then performs the click.
                        isLoadingAd.value = true
                        AdActivityManager.loadInterstitialAd(
                            appConfig.homeInterstitialAdId,
                            "HomeScreen",
                            callback = { HomeScreenDeferredAction(activity as android.app.Activity, isLoadingAd, feature, 0)() },
                        )
                    } else {
                        feature.onClick()
                    }
                } else {
                    feature.onClick()
                }
            }

            else -> {
                val nlpManager: NlpManager =
                    (prefs as android.content.Context).multilingualApplication().nlpManager.value
                // Takes the first active candidate whose text equals the given string exactly.
                val candidate: SuggestionCandidate? =
                    nlpManager.activeCandidatesFlow.value
                        .firstOrNull { it.text.toString() == (config as String) }

                if (candidate != null) {
                    @Suppress("UNCHECKED_CAST")
                    val keyboardManagerLazy = item as Lazy<KeyboardManager>
                    // Goes through KeyboardManager so the candidate is committed as a suggestion;
                    // the Lazy creates the manager on first access.
                    keyboardManagerLazy.value.commitCandidate(candidate)
                } else {
                    // Fallback when no matching candidate exists: the text is written straight to
                    // the editor, and nothing happens if no input connection is bound.
                    val connection = KeyboardMainService.currentInputConnection()
                    if (connection != null) {
                        // When the flag is true, the word in the State is replaced. Example: for
                        // "helo", composing is finished so it becomes plain text, 4 characters
                        // before the cursor are deleted, and then "hello " is committed.
                        if (isLoadingAdDelegate.value as Boolean) {
                            val txt = activity as androidx.compose.runtime.State<String>
                            val text = txt.value
                            if (text.isNotEmpty()) {
                                connection.finishComposingText()
                                connection.deleteSurroundingText(text.length, 0)
                            }
                        }
                        // Adds a trailing space. A cursor position of 1 places the cursor after
                        // the inserted text.
                        connection.commitText("${(config as String)} ", 1)
                    }
                }
            }
        }
        // Every branch returns Unit.
        return unit
    }
}
