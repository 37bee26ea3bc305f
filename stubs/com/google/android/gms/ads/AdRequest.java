// Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request. The callers
// set no targeting, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
