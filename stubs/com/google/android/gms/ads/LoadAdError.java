// Stand-in for the Google Mobile Ads SDK (not served by any registry): the error every load in the
// stand-in reports, since it never has an ad to give (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
