/*
 * Starts a billing purchase for the chosen premium plan. invoke casts its argument to PremiumPlan
 * and maps plan id 1, 2 and 3 to the weekly, monthly and yearly plan types, passing the stored
 * context as the Activity. Both classId branches behave the same. Any other id does nothing, and a
 * context that is not an Activity makes the cast throw.
 */
package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.PremiumPlanType
import com.renrolin.keyboard.data.models.premium.PremiumPlan

class HomeNavLambda41(
    private val manager: BillingManager,
    private val context: Context,
    private val classId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val weekly = PremiumPlanType.WEEKLY
        val monthly = PremiumPlanType.MONTHLY
        val yearly = PremiumPlanType.YEARLY
        val plan = p1 as PremiumPlan
        when (classId) {
            0 -> {
                when (plan.id) {
                    1 -> manager.purchasePlan(context as Activity, weekly)
                    2 -> manager.purchasePlan(context as Activity, monthly)
                    3 -> manager.purchasePlan(context as Activity, yearly)
                }
                return Unit

            }

            else -> {
                when (plan.id) {
                    1 -> manager.purchasePlan(context as Activity, weekly)
                    2 -> manager.purchasePlan(context as Activity, monthly)
                    3 -> manager.purchasePlan(context as Activity, yearly)
                }
                return Unit

            }
        }
    }

}
