// Stand-in for Play Billing: answer to acknowledgePurchase (never OK: there are no purchases).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
