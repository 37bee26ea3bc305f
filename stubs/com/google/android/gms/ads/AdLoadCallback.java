// Stand-in for the Google Mobile Ads SDK (not served by any registry): the result of loading a
// full-screen ad of type T. In the stand-in only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
