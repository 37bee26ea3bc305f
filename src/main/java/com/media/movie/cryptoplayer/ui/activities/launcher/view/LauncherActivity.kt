/*
 * Shows the launcher screen that collects consent, checks a remote config, reads the video from
 * the incoming intent and opens PlayerActivity behind an optional full-screen ad. Control runs
 * onCreate, then the consent update, then setupObservers, then the config result, then either the
 * update dialog or initLauncher, which parses extras, starts ad loads and wires the play button.
 * The fields hold the chosen video and the two loaded ads and are shared by the callbacks. A play
 * click builds a Thread that each ad's dismiss or fail callback starts, and that thread posts back
 * to the UI to pick the next ad and launch the player.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ads.NativeAds
import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.databinding.ActivityLauncherBinding
import com.media.movie.cryptoplayer.databinding.DialogUpdateBinding
import com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel.LauncherViewModel
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.utils.Constants
import com.media.movie.cryptoplayer.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, which lets the by viewModels delegate supply LauncherViewModel.
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    companion object {
        private const val TAG = "LauncherActivity"
    }

    private lateinit var binding: ActivityLauncherBinding
    /**
     * Copied from the "local_video" extra and passed on unchanged to PlayerActivity.
     */
    private var isLocal: Boolean = false
    private var videoTitle: String? = null
    private var videoPath: String? = null
    private var urlVideo: String? = null
    private var castImageUrl: String? = null
    /**
     * Holds a loaded interstitial until it is shown; it is set back to null on dismiss or show
     * failure, so each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Picks the ad for the next play click: 0 means the rewarded interstitial and 1 means the
     * plain interstitial. It is drawn once in initLauncher and drawn again after each ad finishes.
     */
    private var interstitialActual: Int? = null
    /**
     * Rebuilt on every play click. It is started only from an ad callback or straight away when
     * the chosen ad is missing, so a fresh Thread exists for each start.
     */
    private lateinit var thread: Thread
    /**
     * Gates the play button's click handler. It is true only after initLauncher has found a usable
     * video in the intent.
     */
    private var readyURL: Boolean = false

    private lateinit var consentInformation: ConsentInformation
    /**
     * Kept so onDestroy can dismiss the update dialog.
     */
    private var dialog: AlertDialog? = null

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null


    /**
     * Scoped to this activity by the viewModels delegate, so its LiveData outlives configuration
     * changes.
     */
    private val launcherViewModel by viewModels<LauncherViewModel>()

    /**
     * The UI is only inflated here. Nothing else is set up until the consent request reports back
     * through one of the two lambdas below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Marking the user as not under the age of consent leaves that flag out of the consent
        // form's decision.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The first lambda runs on success, the second on failure. Both end in setupObservers, so
        // the launcher starts whether or not consent info could be refreshed; only canRequestAds
        // later decides whether ads load.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // The form shows only when consent is required. The launcher is set up from the
                // config result once the form is done, so it sees the consent the user gave.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@LauncherActivity) { formError ->
                    Log.w(TAG, String.format("%s: %s", formError?.errorCode, formError?.message))
                    Log.d(TAG, "1 consentInformation.consentStatus => " + consentInformation.consentStatus)
                    Log.d(TAG, "1 consentInformation.canRequestAds() => " + consentInformation.canRequestAds())
                    setupObservers()
                }
            },
            { requestConsentError ->
                Log.w(TAG, String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
                // On failure, consentStatus and canRequestAds report whatever consent was stored
                // earlier; initLauncher relies on that value.
                Log.d(TAG, "2 consentInformation.consentStatus => " + consentInformation.consentStatus)
                Log.d(TAG, "2 consentInformation.canRequestAds() => " + consentInformation.canRequestAds())
                setupObservers()
            }
        )
    }

    /**
     * Registers three observers bound to this activity's lifecycle. The config result decides
     * whether the launcher starts at all, while the progress and embed observers only change the
     * play area.
     */
    private fun setupObservers() {
        launcherViewModel.getConfiguration().observe(this) { result ->
            when (result) {
                is NetworkResult.Success<*> -> {
                    Log.d(TAG, "SUCCESS:  " + result.data + " ")
                    val config: Config = result.data as Config
                    // When updates are enabled, only the update dialog is shown and initLauncher
                    // is not called on this path. Since the dialog cannot be cancelled, the
                    // launcher stays blocked behind it.
                    if (config.updateEnable) {
                        dialogConfigApp(config)
                    } else {
                        initLauncher()
                    }
                }
                is NetworkResult.Error -> {
                    // A failed config fetch does not block playback; the launcher starts as if no
                    // update were pending.
                    Log.d(TAG, "ERROR: " + result.message)
                    initLauncher()
                }
                is NetworkResult.Loading -> {
                    Log.d(TAG, "Loading...")
                }
                else -> {
                    // Any result type not matched above also starts the launcher.
                    Log.d(TAG, "Else : $result")
                    initLauncher()
                }
            }
        }

        // true shows the spinner with the loading text and hides the play button; false reverses
        // all three changes.
        launcherViewModel.progressBar.observe(this) {
            Log.d(TAG, "setupObservers getProgressBar(): $it")
            if (it) {
                binding.videoText.text = getString(R.string.loading)
                binding.progressBar.visibility = View.VISIBLE
                binding.btnPlayMovie.visibility = View.GONE
            } else {
                binding.videoText.text = getString(R.string.play_text_subtitle)
                binding.progressBar.visibility = View.GONE
                binding.btnPlayMovie.visibility = View.VISIBLE
            }
        }

        // A null embed result leaves the screen untouched. A non-null one reveals the play button.
        launcherViewModel.getEmbed().observe(this) { embedResponse ->
            Log.d(TAG, "embedResponse => $embedResponse")
            embedResponse?.let {
                binding.videoText.text = getString(R.string.play_text_subtitle)
                binding.progressBar.visibility = View.GONE
                binding.btnPlayMovie.visibility = View.VISIBLE
                // The element at index 1 replaces the URL taken from the intent, so openPlayer
                // sends this value instead of the original one.
                urlVideo = embedResponse[1]
            }

        }
    }

    /**
     * Runs only after the config result. It starts ad loading, fills the video fields from the
     * intent along one of three branches, and then either arms the play button or shows the
     * consent message.
     */
    private fun initLauncher() {
        setupActionBar()

        val extras = intent.extras
        val action = intent.action
        Log.e(TAG, "Action Bundle: $extras")
        Log.e(TAG, "Action Action: $action")
        // Ads are initialized and both ad kinds are preloaded only when consent allows ad
        // requests. Their load callbacks later re-enable the play button.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this) {
                Log.e(TAG, "MobileAds.initialize onInitializationComplete: $it")
            }
            loadAdInterstitial()
            rewardedInterstitialAdLoaded()
        }
        // With no extras at all, even a view intent that has data falls through to the "no video
        // found" branch.
        if (extras != null) {
            if (Intent.ACTION_VIEW == action) {
                // For a view intent the URL comes from the intent's data, not from the extras.
                urlVideo = intent.data.toString()
                Log.e(TAG, "onCreate urlVideo ==>: $urlVideo")
                Log.e(TAG, "onCreate  getIntent().getAction() ==>: $action")
                videoTitle = extras.getString("title")
                castImageUrl = extras.getString("video_img")
                // getHostReferer returns an empty string when the URL has no host. In that case a
                // missing title becomes "_" followed by the current milliseconds.
                val refererUrl: String = getHostReferer(urlVideo!!)
                if (videoTitle == null) {
                    videoTitle = refererUrl + "_" + Calendar.getInstance().timeInMillis
                }
                if (castImageUrl == null) {
                    castImageUrl = Constants.cast_img
                }

                Log.e(TAG, "****************************************************")
                Log.e(TAG, "Query APP isRemote onCreate videoTitle: $videoTitle")
                Log.e(TAG, "Query APP isRemote onCreate urlVideo: $urlVideo")
                Log.e(TAG, "Query APP isRemote onCreate castImageUrl: $castImageUrl")
                Log.e(TAG, "Query APP isRemote onCreate refererURL: $refererUrl")
                Log.e(TAG, "****************************************************")
                binding.videoTitle.text = videoTitle

                // loadEmbed runs off the main thread, and its result comes back through the
                // getEmbed observer.
                CoroutineScope(Dispatchers.IO).launch {
                    launcherViewModel.loadEmbed(urlVideo!!)
                }

                readyURL = true
            } else {
                // Local videos carry a file path and skip the embed lookup. They are ready to play
                // as soon as the extras are read.
                isLocal = extras.getBoolean("local_video", false)
                if (isLocal) {
                    videoTitle = extras.getString("title")
                    urlVideo = extras.getString("video_url")
                    videoPath = extras.getString("video_path")
                    castImageUrl = extras.getString("video_img")

                    if (videoTitle == null) {
                        videoTitle = "video_" + Calendar.getInstance().timeInMillis
                    }
                    if (castImageUrl == null) {
                        castImageUrl = Constants.cast_img
                    }

                    Log.e(TAG, "****************************************************")
                    Log.e(TAG, "isLocal onCreate videoTitle: $videoTitle")
                    Log.e(TAG, "isLocal onCreate urlVideo: $urlVideo")
                    Log.e(TAG, "isLocal onCreate videoPath: $videoPath")
                    Log.e(TAG, "isLocal onCreate castImageUrl: $castImageUrl")
                    Log.e(TAG, "****************************************************")

                    binding.videoTitle.text = videoTitle

                    readyURL = true

                } else {
                    // This branch handles a remote URL passed in the extras. It builds the same
                    // defaults as the view-intent branch and also asks for the embed.
                    videoTitle = extras.getString("title")
                    urlVideo = extras.getString("video_url")
                    castImageUrl = extras.getString("video_img")
                    val refererUrl: String = getHostReferer(urlVideo!!)
                    if (videoTitle == null) {
                        videoTitle = refererUrl + "_" + Calendar.getInstance().timeInMillis
                    }
                    if (castImageUrl == null) {
                        castImageUrl = Constants.cast_img
                    }

                    Log.e(TAG, "****************************************************")
                    Log.e(TAG, "isRemote onCreate videoTitle: $videoTitle")
                    Log.e(TAG, "isRemote onCreate urlVideo: $urlVideo")
                    Log.e(TAG, "isRemote onCreate castImageUrl: $castImageUrl")
                    Log.e(TAG, "isRemote onCreate refererURL: $refererUrl")
                    Log.e(TAG, "****************************************************")
                    binding.videoTitle.text = videoTitle

                    CoroutineScope(Dispatchers.IO).launch {
                        launcherViewModel.loadEmbed(urlVideo!!)
                    }

                    readyURL = true
                }
            }
        } else {
            // No video is available, so the play button is disabled and hidden, and readyURL stays
            // false.
            Log.e(TAG, getString(R.string.no_video_found) + " " + getString(R.string.missing_argument))
            binding.videoTitle.text = getString(R.string.no_video_found)
            binding.videoText.text = getString(R.string.missing_argument)
            binding.btnPlayMovie.isEnabled = false
            binding.btnPlayMovie.visibility = View.GONE
            readyURL = false
        }

        // When ads are allowed, the native ad is requested. The play button stays visible but is
        // disabled until an ad load callback enables it.
        if (consentInformation.canRequestAds()) {
            CoroutineScope(Dispatchers.IO).launch {
                NativeAds.showAdmobNativeAds(this@LauncherActivity, binding.admobNativeadTemplate)
            }

            // Called after the loads above have been started. Their callbacks arrive later on the
            // main thread and switch the button back on.
            enableBtnPlay(false)

            // Example: Math.random() returning 0.73 gives 0 + (0.73 × 2).toInt() = 1, so the plain
            // interstitial is chosen.
            interstitialActual = Randomizer.generate(0, 1)
            Log.e(TAG, "RAND PADRE ==>: $interstitialActual")

            binding.btnPlayMovie.visibility = View.VISIBLE
            // Clicks do nothing until readyURL is set. The Thread built here is not started in
            // this handler; the show method for the chosen ad starts it.
            binding.btnPlayMovie.setOnClickListener {
                if (readyURL) {
                    // Started once the ad is closed (or right away when none is loaded) to open the player
                    thread = Thread {
                        runOnUiThread {
                            interstitialActual = Randomizer.generate(0, 1)
                            Log.e(TAG, "RAND HIJO ==>: $interstitialActual")
                            if (interstitialActual == 0 && rewardedInterstitialAd == null) {
                                rewardedInterstitialAdLoaded()
                            }
                            if (interstitialActual == 1 && mInterstitialAd == null) {
                                loadAdInterstitial()
                            }
                            // Play waits only while the picked ad loads; one already held keeps it ready.
                            enableBtnPlay(if (interstitialActual == 0) rewardedInterstitialAd != null else mInterstitialAd != null)
                            openPlayer()
                        }
                    }
                    // The value checked here was drawn earlier, either in initLauncher or at the
                    // end of the previous playback, so the matching ad has had time to load.
                    when (interstitialActual) {
                        0 -> {
                            showRewardedInterstitialAdBonification(thread)
                        }
                        1 -> {
                            showInterstitialAd(thread)
                        }
                    }
                }
            }
        } else {
            binding.videoTitle.text = getString(R.string.consent_dialog)
            binding.videoText.text = getString(R.string.consent_message)
            binding.btnPlayMovie.isEnabled = false
            binding.btnPlayMovie.visibility = View.GONE
            readyURL = false
        }
    }

    /**
     * false swaps the label to loading and blocks clicks; true restores the play label. Both ad
     * load callbacks call this.
     */
    private fun enableBtnPlay(enable: Boolean) {
        if (enable) {
            binding.btnPlayMovie.text = getString(R.string.play_video)
            binding.btnPlayMovie.isEnabled = true
        } else {
            binding.btnPlayMovie.text = getString(R.string.loading)
            binding.btnPlayMovie.isEnabled = false
        }
    }

    /**
     * Loads one rewarded interstitial into the field. Success and failure both enable the play
     * button, so a failed load never leaves it stuck on loading.
     */
    private fun rewardedInterstitialAdLoaded() {
        val adRequest = AdRequest.Builder().build()

        RewardedInterstitialAd.load(this, getString(R.string.admob_bonificado_id),
            adRequest, object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    enableBtnPlay(true)
                }

                // Clearing the field makes showRewardedInterstitialAdBonification take its else
                // branch, which skips straight to the player.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.toString())
                    rewardedInterstitialAd = null
                    enableBtnPlay(true)
                }
            })
    }

    /**
     * The player thread starts from exactly one place per click: the dismiss callback, the
     * show-failure callback, or the else branch when no ad is held.
     */
    private fun showRewardedInterstitialAdBonification(thread: Thread) {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                // The field is cleared before the thread starts, so the thread sees no ad and
                // loads a new one when 0 is drawn again.
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    rewardedInterstitialAd = null
                    thread.start()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    rewardedInterstitialAd = null
                    thread.start()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")

                }
            }

            // The reward callback only logs; playback does not depend on whether a reward was
            // earned.
            rewardedInterstitialAd?.show(
                this
            ) { Log.d(TAG, "The user earned the reward.") }

        } else {
            // No rewarded ad is loaded, so the player opens without one.
            thread.start()
        }
    }

    /**
     * Works the same way as rewardedInterstitialAdLoaded, but fills mInterstitialAd. Either
     * outcome re-enables the play button.
     */
    private fun loadAdInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            applicationContext.getString(R.string.admob_intersitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    enableBtnPlay(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    enableBtnPlay(true)
                }
            })
    }

    /**
     * Mirrors showRewardedInterstitialAdBonification for the plain interstitial. It clears the
     * field and then starts the thread once the ad is over or could not be shown.
     */
    private fun showInterstitialAd(thread: Thread) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    mInterstitialAd = null
                    thread.start()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    mInterstitialAd = null
                    thread.start()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }

            // The thread is not started here. It waits for the dismiss or show-failure callback,
            // so the player opens only after the ad has closed.
            mInterstitialAd?.show(this)
        } else {
            thread.start()
        }
    }

    /**
     * Sends the fields gathered in initLauncher, with urlVideo possibly replaced by the embed
     * result, under the same extra keys that initLauncher reads.
     */
    private fun openPlayer() {
        val intent = Intent(this, PlayerActivity::class.java).apply {
            putExtra("title", videoTitle)
            putExtra("video_url", urlVideo)
            putExtra("video_path", videoPath)
            putExtra("video_img", castImageUrl)
            putExtra("local_video", isLocal)
        }
        startActivity(intent)
    }

    /**
     * Shows the up arrow, which onOptionsItemSelected routes to back navigation.
     */
    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.play_video)
    }

    /**
     * Returns the host part of the URL. An input with no host, such as a bare file path, yields an
     * empty string.
     */
    private fun getHostReferer(hostURL: String): String {
        return Uri.parse(hostURL).host ?: ""
    }

    /**
     * Gives an integer with both ends included. generate(0, 1) spans 1 − 0 + 1 = 2 values, so the
     * scaled random number lies in [0, 2) and truncates to 0 or 1.
     */
    object Randomizer {
        fun generate(min: Int, max: Int): Int {
            // Both bounds are inclusive
            return min + (Math.random() * (max - min + 1)).toInt()
        }
    }

    /**
     * Builds a blocking update dialog from the config. The image can open the config's update URL,
     * and nothing in the dialog lets the user continue to the launcher.
     */
    private fun dialogConfigApp(data: Config) {
        val view: View = View.inflate(this, R.layout.dialog_update, null)
        val binding = DialogUpdateBinding.bind(view)

        val dialogBuilder = MaterialAlertDialogBuilder(this)
        // The transparent background leaves only the inflated layout visible.
        dialogBuilder.setBackground(ColorDrawable(Color.TRANSPARENT))
        dialog = dialogBuilder.create()
        dialog?.setView(view)
        // Back presses and taps outside the dialog cannot close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        Utils.setWindowsOptionsDialogShare(dialog)

        // The image opens updateUrl in a view intent only when imgClick is set; otherwise it does
        // not respond to clicks.
        if (data.imgClick) {
            binding.imgUpdate.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.updateUrl)))
            }
        }

        // If the config image fails to load, Glide shows the manto drawable instead.
        Glide.with(this)
            .load(data.updateImage)
            .error(R.drawable.manto)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgUpdate)

        dialog?.show()

    }

    /**
     * Returns true for the up arrow after sending it to the back dispatcher. Other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Dismissing the dialog here keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }
}
