// Stand-in for Play Billing: answer to queryProductDetailsAsync (Billing 8 form).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult);
}
