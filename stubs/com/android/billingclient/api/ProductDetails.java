// Stand-in for Play Billing: details of the app's three subscriptions, each a base plan with a fixed test price.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Filled from fixed values here, whereas Play Billing builds ProductDetails from the store's
     * JSON.
     */
    private ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOfferDetails = offers;
    }

    /** The fixed test catalogue: weekly $2.99, monthly $7.99, yearly $39.99 (USD); null for any other id. */
    static ProductDetails testDetails(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType) || productId == null) {
            return null;
        }
        switch (productId) {
            case "touch_weekly_sub":
                return subscription(productId, "weekly", "$2.99", 2_990_000L, "P1W");
            case "touch_monthly_sub":
                return subscription(productId, "monthly", "$7.99", 7_990_000L, "P1M");
            case "touch_one_year_sub":
                return subscription(productId, "yearly", "$39.99", 39_990_000L, "P1Y");
            default:
                return null;
        }
    }

    private static ProductDetails subscription(String productId, String basePlanId, String formattedPrice,
            long priceAmountMicros, String billingPeriod) {
        PricingPhase phase = new PricingPhase(formattedPrice, priceAmountMicros, "USD", billingPeriod);
        // The offer token is built from the product id here; Play Billing's offer tokens come from
        // the store.
        SubscriptionOfferDetails basePlan = new SubscriptionOfferDetails(basePlanId, null,
                "test-offer-token-" + productId, new PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, Collections.singletonList(basePlan));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** The test catalogue has subscriptions only, so no product has a one-time offer. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        private SubscriptionOfferDetails(String basePlanId, String offerId, String offerToken,
                PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        /** Null for a base plan. */
        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        private PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        private PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode,
                String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
