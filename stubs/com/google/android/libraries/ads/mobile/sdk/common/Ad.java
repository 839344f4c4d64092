// Stand-in for the Google Mobile Ads (next-gen) SDK: ads never fill. Common supertype of the ad formats.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface Ad {
}
