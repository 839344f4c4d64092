/*
 * Connects to the Play Billing service, starts subscription purchases and reads owned
 * subscriptions, and holds the premium flag that results from them. Every billing call goes
 * through ensureConnection, which builds the client on demand and queues callbacks until setup
 * finishes. The client reports outcomes to one BillingResponseListener held here, which writes
 * back into this manager's prefs, currencyCode and _isPurchasing. The companion functions turn
 * ProductDetails into a discount label or a first pricing phase for that listener.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.ui.screens.start.SplashScreenLambda1
import com.renrolin.keyboard.ui.screens.start.splashScreenLoad
import com.renrolin.keyboard.data.prefs.SharedPrefs

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingManager(
    private val appContext: Context
) {
    /**
     * Holds a second copy of the premium flag under "is_premium"; savePremiumState writes it
     * together with the "Premium" key in prefs.
     */
    private val billingPref = appContext.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE)
    val prefs by lazy { SharedPrefs(appContext) }
    /**
     * Stays "USD" until prices load; BillingResponseListener then overwrites it with each loaded
     * plan's currency and uses it for purchase analytics events.
     */
    var currencyCode: String = "USD"

    /**
     * Public and mutable so that BillingResponseListener can clear it; purchasePlan sets it, and a
     * failed detail query or any purchase update clears it.
     */
    val _isPurchasing = MutableStateFlow(false)
    val isPurchasing = _isPurchasing.asStateFlow()

    /**
     * This one instance receives purchase updates, purchase query results and acknowledgement
     * results.
     */
    private val purchasesUpdatedListener = BillingResponseListener(this)

    /**
     * Null until the first ensureConnection and set back to null on disconnect, so the next call
     * builds a fresh client.
     */
    var billingClient: BillingClient? = null
    private var isConnecting = false
    /**
     * Guarded, together with isConnecting, by synchronizing on this list.
     */
    private val connectionCallbacks = ArrayList<() -> Unit>()

    // Runs the callback once the billing client is connected, queuing it while a connection is in progress.
    fun ensureConnection(onConnected: () -> Unit) {
        // Pending purchases are enabled for one-time products when the client is built.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(appContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .build()
        }

        val client = billingClient ?: return

        // A ready client runs the callback at once on the caller's thread, without queuing it.
        if (client.isReady) {
            onConnected()
            return
        }

        // Only the first caller starts the connection; later callers just join the queue. For
        // example, two calls before setup both add their callbacks, the second returns here, and
        // both run on an OK result.
        synchronized(connectionCallbacks) {
            connectionCallbacks.add(onConnected)
            if (isConnecting) {
                return
            }
            isConnecting = true
        }

        client.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The list is copied and cleared under the lock so the callbacks run outside
                    // it, and a callback that calls ensureConnection again adds to a fresh list.
                    val callbacks = synchronized(connectionCallbacks) {
                        isConnecting = false
                        ArrayList(connectionCallbacks).also { connectionCallbacks.clear() }
                    }

                    if (result.responseCode == BillingResponseCode.OK) {
                        callbacks.forEach { it.invoke() }
                    } else {
                        // On failure the queued callbacks are dropped without being run.
                        Log.e(
                            "BillingManager",
                            "Billing setup failed: ${result.responseCode} - ${result.debugMessage}"
                        )
                    }
                }

                override fun onBillingServiceDisconnected() {
                    synchronized(connectionCallbacks) { isConnecting = false }
                    billingClient = null
                    Log.w("BillingManager", "Billing service disconnected")
                }
            }
        )
    }

    /**
     * The flag goes up before connecting, so it covers connection time as well.
     */
    fun purchasePlan(activity: Activity, type: PremiumPlanType) {
        _isPurchasing.value = true
        ensureConnection {
            launchPurchase(activity, type)
        }
    }

    private fun launchPurchase(activity: Activity, type: PremiumPlanType) {
        val client = billingClient ?: return

        val productId = type.productId

        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        // The plan's details lead on to the store's purchase flow, whose outcome comes to the
        // purchases listener (BillingResponseListener.onPurchasesUpdated).
        client.queryProductDetailsAsync(params) { result, details ->
            val productDetails = details.productDetailsList.firstOrNull()
            // Only the first offer of the plan is used; with no offer, or a failed query, the flag
            // is cleared and no flow starts.
            val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (result.responseCode != BillingResponseCode.OK || offerToken == null) {
                _isPurchasing.value = false
            } else {
                val product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails).setOfferToken(offerToken).build()
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
            }
        }
    }

    fun acknowledgePurchase(token: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        // Does nothing while the client is null; the result reaches onAcknowledgePurchaseResponse,
        // which saves premium on OK or ITEM_ALREADY_OWNED.
        billingClient?.acknowledgePurchase(params, purchasesUpdatedListener)
    }

    /**
     * Starts the splash loading ([splashScreenLoad]); when it is done, the consent, SDK start-up
     * and splash-ad step leads on: premium users go straight to [onContinue], the others get the
     * splash's Continue button ([isReady]).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun init(
        activity: Activity,
        prefs: SharedPrefs,
        onContinue: () -> Unit,
        context: Context,
        isReady: MutableState<Boolean>,
        loadingText: MutableState<String>,
        isLoading: MutableState<Boolean>
    ) {
        // The typed states are passed on as MutableState<Any?> by unchecked casts, and the same
        // objects go to both splashScreenLoad and SplashScreenLambda1.
        val ready = isReady as MutableState<Any?>
        val text = loadingText as MutableState<Any?>
        val loading = isLoading as MutableState<Any?>
        splashScreenLoad(this, activity, prefs, SplashScreenLambda1(activity, prefs, onContinue, context, ready, text, loading), context, ready, text, loading)
    }

    // Reads the user's subscriptions into the premium state and loads the plans' prices.
    fun checkPurchases() {
        ensureConnection {
            // Owned subscriptions go to onQueryPurchasesResponse, which rewrites the premium flag;
            // the price query runs right after and reports to its own listener.
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                purchasesUpdatedListener
            )
            ProductQueryTask(this).invoke()
        }
    }

    fun savePremiumState(isPremium: Boolean) {
        // Both writes use apply, so they reach disk asynchronously.
        prefs.editor.putBoolean("Premium", isPremium).apply()
        billingPref.edit().putBoolean("is_premium", isPremium).apply()
    }


    companion object {
        /**
         * Yields text like "(20% Off)", and "" when the details are null, no base plan or
         * discounted paid phase exists, or there is no saving.
         */
        fun getDiscountTextFromBilling(productDetails: ProductDetails?): String {
            if (productDetails == null) return ""

            // The base plan is the offer without an offer id.
            val baseOffer = productDetails.subscriptionOfferDetails
                ?.firstOrNull { it.offerId.isNullOrBlank() }
            // The base plan's last phase is taken as its recurring price.
            val basePrice = baseOffer?.pricingPhases?.pricingPhaseList?.lastOrNull()
                ?.priceAmountMicros ?: return ""

            // Among offers that have an id, the one whose first paid phase is cheapest wins.
            val bestDiscountedOffer =
                productDetails.subscriptionOfferDetails
                    ?.filter { it.offerId.isNullOrBlank().not() }
                    ?.cheapestOffer()

            // Free phases (0 micros) are skipped, so a trial does not count as the discounted
            // price.
            val discountedPrice = bestDiscountedOffer
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0 }
                ?.priceAmountMicros ?: return ""

            // Example: base 10,000,000 micros and discounted 8,000,000 give 2,000,000 / 10,000,000
            // × 100 = 20, so "(20% Off)".
            val discount = if (basePrice > 0 && discountedPrice < basePrice) {
                (((basePrice - discountedPrice).toDouble() / basePrice) * 100).roundToInt()
            } else {
                0
            }

            return if (discount > 0) "($discount% Off)" else ""
        }

        private fun List<ProductDetails.SubscriptionOfferDetails>
            .cheapestOffer(): ProductDetails.SubscriptionOfferDetails? {
            // An offer with only free phases ranks as Long.MAX_VALUE, so it loses to any offer
            // with a paid phase.
            return minByOrNull { offer ->
                offer.pricingPhases.pricingPhaseList
                    .firstOrNull { it.priceAmountMicros > 0 }
                    ?.priceAmountMicros ?: Long.MAX_VALUE
            }
        }

        fun getFirstPricingPhase(
            productDetails: ProductDetails
        ): ProductDetails.PricingPhase? {

            // Prefers the offer with a null id and otherwise takes the first offer; the returned
            // first phase can be a trial phase when that offer starts with one.
            val offer = productDetails.subscriptionOfferDetails
                ?.firstOrNull { it.offerId == null }
                ?: productDetails.subscriptionOfferDetails
                    ?.firstOrNull()

            return offer
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
        }
    }

}
