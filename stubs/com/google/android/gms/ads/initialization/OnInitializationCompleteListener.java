// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callback that
// MobileAds.initialize reports to once the stand-in SDK is ready.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
