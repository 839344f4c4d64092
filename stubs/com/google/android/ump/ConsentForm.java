// Stand-in for the UMP consent SDK: consent forms never show; the dismissed listener runs with no error.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
