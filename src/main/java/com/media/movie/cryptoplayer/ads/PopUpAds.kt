/*
 * Loads and shows an AdMob interstitial, caching the loaded ad in a shared field between the two
 * calls. A successful load fills the field from its callback and attaches a full-screen callback
 * that empties the field again once the ad is dismissed or fails to show, so a used ad is dropped.
 * A failed load also leaves the field null, and Toast messages report load success and failure on
 * screen.
 */
package com.media.movie.cryptoplayer.ads

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.media.movie.cryptoplayer.R

object PopUpAds {


    /**
     * Null until a load succeeds, and null again after dismissal, a show failure or a load
     * failure.
     */
    internal var mInterstitial: InterstitialAd? = null
    /**
     * Uses the application context for initialization, loading and toasts, while the activity only
     * supplies the ad unit id string.
     */
    fun loadAdmobInterstitialAds(context: Activity) {
        MobileAds.initialize(context.applicationContext) { initializationStatus ->
            Log.e(
                "ADMOB", "MobileAds.initialize onInitializationComplete: " + initializationStatus.toString()
            )
        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context.applicationContext,
            context.getString(R.string.admob_intersitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitial = interstitialAd
                    Log.i("ADMOB", "onAdLoaded")
                    Toast.makeText(
                        context.applicationContext,
                        "onAdLoaded",
                        Toast.LENGTH_SHORT
                    ).show()
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.i("ADMOB", "The ad was dismissed.")
                                mInterstitial = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.i("ADMOB", "The ad failed to show.")
                                mInterstitial = null
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("ADMOB", "The ad was shown.")
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i("ADMOB", loadAdError.message)
                    Toast.makeText(
                        context.applicationContext,
                        "onAdFailedToLoad " + loadAdError.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    mInterstitial = null
                }
            })

    }

    fun showAdmobInterstitialAds(context: Activity) {
        if (mInterstitial != null) {
            mInterstitial?.show(context)
        } else {
            // The load reports its result later through the callback, so the show attempt just
            // after it uses whatever the field holds at that moment.
            loadAdmobInterstitialAds(context)
            mInterstitial?.show(context)
        }
    }


}
