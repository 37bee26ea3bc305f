// Stand-in for the Google Mobile Ads SDK (not served by any registry): a loaded native ad. The
// stand-in never fills a request, so no instance is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
