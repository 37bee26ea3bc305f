// Stand-in for the Google Mobile Ads SDK (not served by any registry): events of a full-screen ad
// while it is shown. Every method is empty so callers override only what they need.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
