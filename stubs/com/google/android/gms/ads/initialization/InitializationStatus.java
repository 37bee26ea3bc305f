// Stand-in for the Google Mobile Ads SDK (not served by any registry): the state handed to
// OnInitializationCompleteListener. The stand-in has no ad networks (adapters) to report on.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus{adapters=[]}";
    }
}
