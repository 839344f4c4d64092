/*
 * Re-runs the BannerAdLayout composable with the arguments captured at construction, as a
 * two-argument function whose first argument is the composer. The second argument is ignored,
 * every classId leads to the same call, and the result is always Unit.
 */
package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

class BannerAdLayoutRecomposer(
    private val adUnitId: String,
    private val screenName: String,
    private val actionName: String,
    private val collapsible: Boolean,
    private val top: Boolean,
    private val changed: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * The cast throws if composer is null or is not a GapComposer.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        when (classId) {
            0 -> {
                BannerAdLayout(adUnitId = this.adUnitId, screenName = this.screenName, actionName = this.actionName, collapsible = this.collapsible, top = this.top,
                    `$composer`= composer as GapComposer, `$changed`= Updater.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                BannerAdLayout(adUnitId = this.adUnitId, screenName = this.screenName, actionName = this.actionName, collapsible = this.collapsible, top = this.top,
                    `$composer`= composer as GapComposer, `$changed`= Updater.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
