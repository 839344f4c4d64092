// Stand-in for the Google Mobile Ads (next-gen) SDK: the SDK's full-screen ad activity (never started, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
