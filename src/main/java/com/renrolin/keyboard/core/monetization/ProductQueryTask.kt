/*
 * Builds one product details query for the weekly, monthly and yearly subscriptions and sends it
 * through the manager's client; BillingManager.checkPurchases runs it once connected.
 */
package com.renrolin.keyboard.core.monetization

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

class ProductQueryTask(private val manager: BillingManager
) : () -> Unit {

    override fun invoke() {
        val productList = listOf(
            "touch_weekly_sub",
            "touch_monthly_sub",
            "touch_one_year_sub"
        )
            .map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Sends nothing while the client is null; results go to a new listener's
        // onProductDetailsResponse.
        manager.billingClient?.queryProductDetailsAsync(params, BillingResponseListener(manager))
    }
}
