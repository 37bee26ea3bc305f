// Stand-in for Google's User Messaging Platform consent SDK (not served by any registry): the
// consent form, of which only the dismissal callback is used (with a null error on success).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
