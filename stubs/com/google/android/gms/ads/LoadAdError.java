// Stand-in for the Google Mobile Ads SDK (not served by any registry): the error every load in the
// stand-in reports, since it never has an ad to give (code 3, "No fill.").
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Hands the "No fill." error to the receiver on the main thread, as the SDK delivers results. */
    public static void postNoFill(Consumer<LoadAdError> receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.accept(new LoadAdError(3, "No fill.")));
    }
}
