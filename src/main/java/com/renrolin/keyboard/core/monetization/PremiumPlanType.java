package com.renrolin.keyboard.core.monetization;

/**
 * Constants run from shortest to longest period. Declaration order fixes ordinal() and values().
 */
public enum PremiumPlanType {
    WEEKLY("touch_weekly_sub"),
    MONTHLY("touch_monthly_sub"),
    YEARLY("touch_one_year_sub");

    // The store's subscription id for the plan (the ids ProductQueryTask loads prices for).
    private final String productId;

    PremiumPlanType(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
