/*
 * Connects to Play Billing on demand, queries the three subscription products and owned purchases,
 * and writes prices and a premium flag into SharedPrefs. Every public entry point goes through
 * ensureConnection, which builds one BillingClient on first use, starts a connection whenever it
 * is not ready, and runs the caller's block only after setup reports OK. Purchase results come
 * back through purchasesUpdatedListener into handlePurchase, which sets the premium flag, sends a
 * revenue event and acknowledges the token. refreshEntitlement rebuilds the flag from owned
 * purchases, and endConnection drops the client so the next call builds a fresh one.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.gameanalytics.sdk.GameAnalytics
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import org.koin.java.KoinJavaComponent

/**
 * Wraps BillingClient for subscriptions.
 *
 * Creates/reconnects the client on demand, listens for PurchasesUpdatedListener,
 * stores entitlement in SharedPrefs, and exposes loadPricesFromBillingClient /
 * purchase launchers / refreshEntitlement / endConnection and real Play price strings.
 */
class BillingManager(private val appContext: Context) {

    /**
     * Resolved from Koin on first access; it holds the stored prices and the premium flag that
     * every callback in this class writes to.
     */
    private val prefs: SharedPrefs by KoinJavaComponent.inject(SharedPrefs::class.java)

    /**
     * Null until the first ensureConnection and again after endConnection; the async callbacks
     * read this field rather than a captured client, so after endConnection their safe calls do
     * nothing.
     */
    private var billingClient: BillingClient? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { br, list ->
        if (br.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (p in list) {
                handlePurchase(p)
            }
        }
    }

    /**
     * Tears down the connection and nulls the client.
     */
    fun endConnection() {
        // The same listener is attached again when ensureConnection next builds a client.
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Runs onReady once a live connection exists.
     */
    private fun ensureConnection(onReady: () -> Unit) {
        // Fast path: an already connected client runs the block at once, on the calling thread.
        if (billingClient?.isReady == true) {
            onReady()
            return
        }
        // An existing client that is not ready, for example after a disconnect, is kept and
        // reconnected rather than rebuilt.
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

        // Narrows the mutable nullable field to a non-null local for the startConnection call.
        val client = checkNotNull(billingClient)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(br: BillingResult) {
                if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady()
                } else {
                    // On failure onReady is never called, so the caller's price load, purchase or
                    // refresh is dropped without a retry.
                    Log.e("BillingManager", "Billing setup failed: ${br.debugMessage}")
                }
            }

            // Nothing is done here; because isReady is then false, the next ensureConnection calls
            // startConnection on the same client.
            override fun onBillingServiceDisconnected() {
                // Will reconnect on next ensureConnection.
            }
        })
    }

    /**
     * Loads the three plan prices from the Play billing client into prefs.
     */
    fun loadPricesFromBillingClient() {
        ensureConnection {
            // Product IDs come from string resources; the same values are used both in the query
            // and as keys in the byId lookup below, so they must match the Play Console IDs.
            val monthlyId = appContext.getString(R.string.one_month)
            val halfYearId = appContext.getString(R.string.six_month)
            val yearlyId = appContext.getString(R.string.one_year)

            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(monthlyId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(halfYearId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(yearlyId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient?.queryProductDetailsAsync(params) { br: BillingResult, result: QueryProductDetailsResult ->
                val list = result.productDetailsList
                // A non-OK result or an empty list leaves the previously stored prices untouched.
                if (br.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
                    // A product missing from the response leaves only its own price unchanged; for
                    // example, if only monthly and yearly come back, the half-year price is not
                    // written.
                    val byId = list.associateBy { it.productId }

                    byId[monthlyId]?.firstPhasePrice()?.let {
                        // Stored with a trailing " /" suffix, so a formatted price of "$4.99" is
                        // saved as "$4.99 /".
                        prefs.setMonthlyPrice("$it /")
                    }
                    byId[halfYearId]?.firstPhasePrice()?.let {
                        prefs.setHalfYearPrice("$it /")
                    }
                    byId[yearlyId]?.firstPhasePrice()?.let {
                        prefs.setYearlyPrice("$it /")
                    }
                }
            }
        }
    }

    /**
     * Returns the formatted price of the first pricing-phase, or null when
     * subscriptionOfferDetails are absent.
     */
    private fun ProductDetails.firstPhasePrice(): String? =
        subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice

    /**
     * Launches the monthly-subscription purchase flow.
     */
    fun purchaseOneMonth(activity: Activity) {
        // The ID lookup and the launch happen inside the ready block, so nothing is queried until
        // the connection is up.
        ensureConnection {
            val monthlyId = appContext.getString(R.string.one_month)
            launchSubscription(activity, monthlyId)
        }
    }

    /**
     * Launches the six-month subscription purchase flow.
     */
    fun purchaseSixMonth(activity: Activity) {
        ensureConnection {
            val halfYearId = appContext.getString(R.string.six_month)
            launchSubscription(activity, halfYearId)
        }
    }

    /**
     * Launches the yearly subscription purchase flow.
     */
    fun purchaseOneYear(activity: Activity) {
        ensureConnection {
            val yearlyId = appContext.getString(R.string.one_year)
            launchSubscription(activity, yearlyId)
        }
    }

    /**
     * Loads the product and starts the Play billing flow for productId.
     */
    private fun launchSubscription(activity: Activity, productId: String) {
        // Product details are queried again on each launch; nothing from
        // loadPricesFromBillingClient is reused.
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient?.queryProductDetailsAsync(params) { br: BillingResult, result: QueryProductDetailsResult ->
            val detailsList = result.productDetailsList
            if (br.responseCode == BillingClient.BillingResponseCode.OK && detailsList.isNotEmpty()) {
                val details = detailsList.firstOrNull() ?: return@queryProductDetailsAsync
                // Uses the first offer's token; a product with no subscription offers returns here
                // and no flow is shown.
                val token = details.subscriptionOfferDetails
                    ?.firstOrNull()?.offerToken ?: return@queryProductDetailsAsync

                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(token)
                    .build()

                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()

                // The query is asynchronous, so the activity may have finished while it ran; the
                // flow is launched only on a live activity with a ready client. The launch result
                // is ignored, and the outcome arrives through purchasesUpdatedListener.
                if (billingClient?.isReady == true && !activity.isFinishing && !activity.isDestroyed) {
                    billingClient?.launchBillingFlow(activity, flowParams)
                }
            }
        }
    }

    /**
     * Fetches active subscriptions and in-app purchases to rebuild the prefs
     * entitlement flag.
     */
    fun refreshEntitlement() {
        ensureConnection {
            // Shared by both nested callbacks; the subscription query starts only after the in-app
            // query returns, so prefs are written once, after both lists are known.
            var entitled = false

            val inAppParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            // The result code is ignored, so only the list decides; any owned in-app purchase
            // counts, whatever its product or purchase state.
            billingClient?.queryPurchasesAsync(inAppParams) { _: BillingResult, purchases: List<Purchase> ->
                if (purchases.isNotEmpty()) entitled = true
                val subParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

                billingClient?.queryPurchasesAsync(subParams) { _: BillingResult, subs: List<Purchase> ->
                    if (subs.isNotEmpty()) entitled = true
                    // This can also write false: with no in-app purchases and no subscriptions, a
                    // flag set earlier by handlePurchase is cleared.
                    prefs.setPremiumUser(entitled)
                }
            }
        }
    }

    /**
     * Sets isPremiumUser from purchase.purchaseState and acknowledges the token if needed.
     */
    private fun handlePurchase(p: Purchase) {
        // Pending or unspecified states leave prefs unchanged and are neither tracked nor
        // acknowledged.
        if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
            prefs.setPremiumUser(true)
            // Tracking runs for every purchased update, including ones already acknowledged, and
            // before acknowledgement is requested.
            trackPurchase(p)
            // Acknowledge the purchase if not already acknowledged
            if (!p.isAcknowledged) {
                acknowledgePurchase(p.purchaseToken)
            }
        }
    }

    /**
     * Fires the analytics revenue event for each purchased product.
     */
    private fun trackPurchase(purchase: Purchase) {
        purchase.products.forEach { productId ->
            val productType = if (productId == appContext.getString(R.string.remove_ads_product_id_lifetime))
                BillingClient.ProductType.INAPP
            else
                BillingClient.ProductType.SUBS

            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            )

            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            billingClient?.queryProductDetailsAsync(queryParams) { br: BillingResult, productDetailsResult: QueryProductDetailsResult ->

                if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetails = productDetailsResult.productDetailsList.firstOrNull()

                    productDetails?.let { details ->
                        val priceMicros: Long
                        val currency: String
                        val eventType: String

                        // Subscriptions are priced from the first offer's first pricing phase; if
                        // that phase is free at 0 micros, the check below sends no event.
                        if (productType == BillingClient.ProductType.SUBS) {
                            val pricingPhase = details.subscriptionOfferDetails
                                ?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()

                            // A missing phase gives 0 micros, which suppresses the event, and the
                            // currency falls back to "USD".
                            priceMicros = pricingPhase?.priceAmountMicros ?: 0L
                            currency = pricingPhase?.priceCurrencyCode ?: "USD"
                            eventType = if (pricingPhase != null) "subscription" else "purchase"
                        } else {
                            val oneTimeOffer = details.oneTimePurchaseOfferDetails
                            priceMicros = oneTimeOffer?.priceAmountMicros ?: 0L
                            currency = oneTimeOffer?.priceCurrencyCode ?: "USD"
                            eventType = if (oneTimeOffer != null) "in_app" else "purchase"
                        }

                        if (priceMicros > 0L) {
                            // One currency unit is 1,000,000 micros or 100 cents, hence the divide
                            // by 10,000: 4,990,000 micros becomes 499, and integer division drops
                            // any fraction of a cent.
                            val amountCents = (priceMicros / 10_000).toInt()

                            // Sends currency, cents, event type and product ID, with the purchase
                            // token as the last argument.
                            GameAnalytics.addBusinessEvent(
                                currency,
                                amountCents,
                                eventType,
                                productId,
                                purchase.purchaseToken
                            )                        }
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the purchase token and keeps the premium flag set.
     */
    private fun acknowledgePurchase(token: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        // Only OK or ITEM_ALREADY_OWNED set the flag again; other codes keep the flag
        // handlePurchase already set, and no retry is made here.
        billingClient?.acknowledgePurchase(params) { br ->
            if (br.responseCode == BillingClient.BillingResponseCode.OK ||
                br.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            ) {
                prefs.setPremiumUser(true)
            }
        }
    }
}
