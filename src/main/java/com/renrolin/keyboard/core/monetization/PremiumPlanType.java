package com.renrolin.keyboard.core.monetization;

/**
 * Constants run from shortest to longest period. Declaration order fixes ordinal() and values().
 */
public enum PremiumPlanType {
    WEEKLY,
    MONTHLY,
    YEARLY;

    PremiumPlanType() {
    }
}
