// Stand-in for the Google Mobile Ads (next-gen) SDK: the paid value of an ad (never reported, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
