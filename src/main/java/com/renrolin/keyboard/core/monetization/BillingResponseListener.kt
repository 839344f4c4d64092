/*
 * Handles the billing client's callbacks and turns them into stored state: the premium flag, plan
 * prices, discount labels and currencyCode, all written through the BillingManager it is given.
 * BillingManager's shared instance receives purchase updates, purchase query results and
 * acknowledgements. ProductQueryTask creates a new instance for each product details query.
 * Completed purchases are acknowledged when needed and logged as a GameAnalytics business event,
 * using the price stored earlier by onProductDetailsResponse.
 */
package com.renrolin.keyboard.core.monetization

import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.gameanalytics.sdk.GameAnalytics

class BillingResponseListener(
    private val manager: BillingManager
) : ProductDetailsResponseListener, PurchasesUpdatedListener, PurchasesResponseListener,
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val code = result.responseCode
        // ITEM_ALREADY_OWNED counts as success here, so premium is saved true in that case as
        // well.
        if (code != BillingResponseCode.OK && code != BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e("BillingManager", "Acknowledge failed: $code - ${result.debugMessage}")
            return
        }
        manager.savePremiumState(true)
        Log.d("BillingManager", "Purchase acknowledged")
    }

    override fun onProductDetailsResponse(
        result: BillingResult,
        productDetailsResult: QueryProductDetailsResult
    ) {
        val detailsList = productDetailsResult.productDetailsList
        // A failed or empty query returns before any write, so prices stored earlier stay in
        // place.
        if (result.responseCode != BillingResponseCode.OK || detailsList.isEmpty()) {
            Log.e("BillingManager", "Price loading failed: ${result.debugMessage}")
            return
        }

        // Products are looked up by id; a missing id just skips that plan's block.
        val detailsById = detailsList.associateBy { it.productId }

        detailsById["touch_weekly_sub"]?.let { details ->
            // Prefer the free-trial offer, then the base plan, then any offer.
            val selectedOffer = details.subscriptionOfferDetails
                ?.firstOrNull { it.offerId == "weekly-free-trial" }
                ?: details.subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == null }
                ?: details.subscriptionOfferDetails?.firstOrNull()

            val pricingPhases = selectedOffer?.pricingPhases?.pricingPhaseList

            // The last phase follows any trial phases, so it holds the price charged after the
            // trial.
            val paidPhase = pricingPhases?.lastOrNull()
                ?: pricingPhases?.firstOrNull()

            paidPhase?.let {
                manager.prefs.editor.putString("KEY_ONE_WEEK_PRICE", it.formattedPrice).apply()
                // Weekly, monthly and yearly each overwrite currencyCode in that order, so the
                // last plan found sets it.
                manager.currencyCode = it.priceCurrencyCode
            }
        }

        detailsById["touch_monthly_sub"]?.let { details ->
            BillingManager.getFirstPricingPhase(details)?.let { phase ->
                manager.prefs.editor.putString("KEY_ONE_MONTH_PRICE", phase.formattedPrice).apply()
                manager.currencyCode = phase.priceCurrencyCode
            }
        }

        val monthlyDiscount = BillingManager.getDiscountTextFromBilling(
            detailsById["touch_monthly_sub"]
        )
        // Written even when empty, which replaces an older label with "".
        manager.prefs.editor.putString(
            "key_monthly_discount",
            monthlyDiscount
        ).apply()
        Log.d("BillingManager", "Monthly discount: $monthlyDiscount")

        val yearlyDiscount = BillingManager.getDiscountTextFromBilling(
            detailsById["touch_one_year_sub"]
        )
        manager.prefs.editor.putString(
            "key_yearly_discount",
            yearlyDiscount
        ).apply()
        Log.d("BillingManager", "Yearly discount: $yearlyDiscount")

        detailsById["touch_one_year_sub"]?.let { details ->
            BillingManager.getFirstPricingPhase(details)?.let { phase ->
                val currencyCode = phase.priceCurrencyCode

                manager.prefs.editor.putString(
                    "KEY_YEAR_PRICE",
                    phase.formattedPrice
                ).apply()

                // The micros are divided by 12 as a Long before scaling, e.g. 59,990,000 / 12 =
                // 4,999,166, then / 1,000,000 = 4.999166.
                val monthlyAmount = phase.priceAmountMicros / 12L / 1_000_000.0
                val perMonthPrice = try {
                    // The format uses the default locale with the plan's currency; an unknown
                    // currency code throws, and "" is stored instead.
                    java.text.NumberFormat
                        .getCurrencyInstance()
                        .apply {
                            currency =
                                java.util.Currency.getInstance(currencyCode)
                        }
                        .format(monthlyAmount)
                } catch (e: Exception) {
                    Log.e("BillingManager", "Per month price calculation failed", e)
                    ""
                }

                manager.prefs.editor.putString(
                    "one_year_monthly_price",
                    perMonthPrice
                ).apply()

                manager.currencyCode = currencyCode
            }
        }


        Log.d("BillingManager", "Prices loaded successfully")
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        // Cleared first, for every outcome, including cancel and errors.
        manager._isPurchasing.value = false

        when (result.responseCode) {
            BillingResponseCode.OK -> {
                list?.forEach { purchase ->
                    if (purchase.purchaseState != PurchaseState.PENDING) {
                        manager.savePremiumState(true)
                        if (!purchase.isAcknowledged) {
                            manager.acknowledgePurchase(purchase.purchaseToken)
                        }

                        try {
                            val productIds =
                                mutableListOf<String>().apply {
                                    if (purchase.products.isNotEmpty()) {
                                        addAll(purchase.products)
                                    }
                                }

                            // Only the purchase's first product id picks the stored price and the
                            // period label.
                            productIds.firstOrNull()?.let { productId ->
                                val priceStr = when (productId) {
                                    "touch_weekly_sub" ->
                                        manager.prefs.sharedPreferences
                                            .getString("KEY_ONE_WEEK_PRICE", null)

                                    "touch_monthly_sub" ->
                                        manager.prefs.sharedPreferences
                                            .getString("KEY_ONE_MONTH_PRICE", null)

                                    "touch_one_year_sub" ->
                                        manager.prefs.sharedPreferences
                                            .getString("KEY_YEAR_PRICE", null)

                                    else -> null
                                }

                                // Everything but digits and dots is stripped, e.g. "$4.99" becomes
                                // 4.99, and toInt below gives 4.
                                val price =
                                    priceStr?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull()

                                val period = when (productId) {
                                    "touch_weekly_sub" -> "weekly"
                                    "touch_monthly_sub" -> "monthly"
                                    "touch_one_year_sub" -> "yearly"
                                    else -> "subscription_unknown"
                                }

                                // No event is sent when the stored price is missing or does not
                                // parse; the catch keeps a logging error from stopping the loop
                                // over purchases.
                                if (price != null) {
                                    GameAnalytics.addBusinessEvent(
                                        manager.currencyCode,
                                        price.toInt(),
                                        "iap",
                                        period,
                                        purchase.purchaseToken
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("BillingManager", "Purchase event logging failed", e)
                        }

                    }
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                Log.d("BillingManager", "User cancelled purchase")
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Re-reads owned subscriptions, so onQueryPurchasesResponse can restore the
                // premium flag for the item already owned.
                manager.ensureConnection {
                    manager.billingClient?.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        this@BillingResponseListener
                    )
                }
            }

            else -> {
                Log.e(
                    "BillingManager",
                    "Purchase failed: ${result.responseCode} - ${result.debugMessage}"
                )
            }
        }
    }


    override fun onQueryPurchasesResponse(
        result: BillingResult,
        list: MutableList<Purchase>
    ) {
        // Premium requires an OK result and at least one non-pending purchase; an error or an
        // empty list saves false.
        val isPremium = result.responseCode == BillingResponseCode.OK &&
                list.any { it.purchaseState != PurchaseState.PENDING }
        manager.savePremiumState(isPremium)
        Log.d("BillingManager", "Premium entitlement: $isPremium")
        // Every non-pending purchase that is not yet acknowledged is sent for acknowledgement, the
        // same rule onPurchasesUpdated applies.
        list.forEach { purchase ->
            if (purchase.purchaseState != PurchaseState.PENDING &&
                !purchase.isAcknowledged
            ) {
                manager.acknowledgePurchase(purchase.purchaseToken)
            }
        }
    }
}
