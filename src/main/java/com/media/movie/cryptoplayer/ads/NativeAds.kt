/*
 * Loads one AdMob native ad into a TemplateView and keeps the latest loaded ad in object-wide
 * state so it can be destroyed later. showAdmobNativeAds must run before releaseAdmobNativeAd has
 * anything to destroy.
 */
package com.media.movie.cryptoplayer.ads

import android.content.Context
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.media.movie.cryptoplayer.R

object NativeAds {
    private var ad: NativeAd? = null
    fun showAdmobNativeAds(context: Context, templateView: TemplateView) {
        // Initialization is requested on every call, the empty lambda ignores its completion
        // status, and the load below starts without waiting for it.
        MobileAds.initialize(context) {}
        val builder = AdLoader.Builder(context, context.getString(R.string.admob_nativo_id))
        // Each loaded ad overwrites the shared field, so a later call replaces the reference that
        // release will destroy.
        val adLoader = builder.forNativeAd { ad = it
            ad?.let {
                templateView.setNativeAd(it)

            }
        }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {

                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {

                }

                override fun onAdClicked() {

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

            }).build()
        adLoader.loadAd(AdRequest.Builder().build())

    }

    fun releaseAdmobNativeAd() {
        ad?.destroy()
    }
}
