/*
 * Creates an AdMob banner view in code, starts a default load and places it in a layout the caller
 * supplies.
 */
package com.media.movie.cryptoplayer.ads

import android.app.Activity
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.media.movie.cryptoplayer.R

object BannerAds {
    fun showAdmobBannerAds(activity: Activity, mAdViewLayout: RelativeLayout) {
        val adView = AdView(activity.applicationContext)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = activity.getString(R.string.admob_banner_id)
        // Every callback is empty, so a failed load leaves the blank view in place with nothing
        // logged or retried.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            override fun onAdOpened() {

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {


            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The view is added before the load finishes, and each call adds another banner to the
        // same layout.
        mAdViewLayout.addView(adView)

    }


}
