/*
 * Loads a single AdMob rewarded ad into a shared field and shows it on request, logging every step
 * under one tag. loadRewardAds must complete before showRewarded, which only displays an ad
 * already held and never starts a load itself. The callbacks clear the field when the ad is
 * dismissed, fails to show or fails to load, so the caller has to load again before the next show.
 */
package com.media.movie.cryptoplayer.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.media.movie.cryptoplayer.R

object RewardAds {

    /**
     * Written only from the load callback and its full-screen callbacks, and read by showRewarded.
     */
    internal var rewardedAd: RewardedAd? = null
    internal var TAG = "ADMOB"
    /**
     * Returns right away, and the outcome lands in the callback below, which replaces any ad
     * already held on success.
     */
    fun loadRewardAds(context: Context) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            context.getString(R.string.admob_bonificado_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                // A failed load drops any ad held from an earlier load, not only a missing one.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    rewardedAd = ad
                    // Attached to the ad just loaded, so its dismissal clears it.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            rewardedAd = null;
                        }

                        // A show failure drops the ad as well, matching the dismissal path above.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedAd = null;
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    }
                }


            })

    }

    fun showRewarded(context: Activity) {
        if (rewardedAd != null) {
            // The reward listener only logs the amount and type, and nothing here grants the
            // reward or reports it to the caller.
            rewardedAd?.show(context,
                OnUserEarnedRewardListener { rewardItem ->
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    Log.d(
                        TAG,
                        "User earned the reward. rewardType => $rewardType rewardAmount => $rewardAmount "
                    )
                })

        } else {
            // No load is triggered here, so repeated calls keep reaching this branch until
            // loadRewardAds succeeds.
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }


    }


}
