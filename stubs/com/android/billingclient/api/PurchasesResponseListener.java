// Stand-in for Play Billing: answer to queryPurchasesAsync (always an empty list).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
