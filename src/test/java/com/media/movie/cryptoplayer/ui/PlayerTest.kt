/*
 * Drives PlayerActivity under Robolectric with two kinds of source. One is a short MP4, copied
 * from test resources into a temporary folder and played as a local video; the others are URLs on
 * a MockWebServer, played as remote streams. Before each test, the header values an extractor may
 * leave in Constants are cleared, because the player reads them for its requests, downloads and
 * cast decision. The tests cover local playback, casting over Wi-Fi, headers and errors on a
 * failing stream, download queuing, the on-screen controls, double-tap seeking and the pause
 * dialog.
 */
package com.media.movie.cryptoplayer.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.utils.Constants
import com.media.movie.cryptoplayer.waitFor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule
    val files = TemporaryFolder()
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun noHeadersLeftByAnExtractor() {
        // These are process-wide statics. A value left by another test would change the player's
        // request headers and whether casting is offered.
        Constants.REPRO_COOKIES_VALUES = ""; Constants.REPRO_HOST_VALUE = ""; Constants.REPRO_ORIGIN_VALUE = ""
        Constants.REPRO_REFERER_VALUE = ""; Constants.REPRO_LANGUAGE_VALUE = ""; Constants.REPRO_AGENT_VALUE = ""
    }

    @After
    fun stop() = server.shutdown()

    /** Opened as the video lists open it, or else with the extras that the launcher passes on. */
    private fun localPlayer(fromLists: Boolean = true): PlayerActivity {
        // copyTo throws if the target already exists, so this helper can run only once per test.
        // The rule gives each test a fresh folder.
        val clip = File("src/test/resources/clip.mp4").copyTo(files.root.resolve("clip.mp4"))
        val intent = Intent(context, PlayerActivity::class.java).putExtra("title", "clip").putExtra("local_video", true)
        // From the video lists, the file arrives as intent data with a video MIME type; from the
        // launcher, it arrives as a video_url extra.
        if (fromLists) intent.setAction(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(clip), "video/*")
        else intent.putExtra("video_url", clip.path)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // STATE_READY means the clip has been prepared, so its duration and seeking are available
        // to the tests.
        waitFor("the clip to be ready") { player(activity).playbackState == Player.STATE_READY }
        return activity
    }

    private fun remotePlayer(path: String): PlayerActivity {
        val intent = Intent(context, PlayerActivity::class.java)
            .putExtra("title", "Live: show 1").putExtra("video_url", server.url(path).toString())
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
    }

    /**
     * The non-null assertion relies on the player being attached once the activity is set up.
     */
    private fun player(activity: PlayerActivity) = activity.findViewById<StyledPlayerView>(R.id.playerView).player!!
    private fun <T : View> PlayerActivity.view(id: Int) = findViewById<T>(id)
    private fun PlayerActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun localFilePlaysWithItsDurationAndWithoutDownloadOrCast() {
        val activity = localPlayer()
        // The clip is 32 seconds long, shown as 00:32.
        waitFor("the duration") { activity.view<TextView>(com.github.vkay94.dtpv.R.id.exo_duration).text == "00:32" }
        assertEquals("clip", activity.view<TextView>(R.id.videoTitle).text)
        assertEquals(View.GONE, activity.view<View>(R.id.downloadBtn).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.mediaRouteBtn).visibility)

        // Even with the permission granted, the download button on a local clip only shows an
        // error toast.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.click(R.id.downloadBtn)
        assertEquals(activity.getString(R.string.error_download_local), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun castConnectsOnWiFiAndHandsTheStreamWithoutHeadersToTheReceiverButNotALocalClip() {
        // REPRO_CAST is not cleared by the @Before method. Setting it, as the fembed extractor
        // does, makes the route button visible.
        Constants.REPRO_CAST = true
        val activity = remotePlayer("/movie.mp4")
        assertEquals(View.VISIBLE, activity.view<View>(R.id.mediaRouteBtn).visibility)
        // Without Wi-Fi, the cast text only asks the user to connect.
        activity.click(R.id.castTV)
        assertEquals("Connect to your local Wi-Fi network", ShadowToast.getTextOfLatestToast())

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // The active network is made to report Wi-Fi, after which the same click shows no toast.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        ShadowToast.reset()
        activity.click(R.id.castTV)
        assertEquals(0, ShadowToast.shownToastCount())

        // From here on the activity treats casting as connected, so the cast text hands playback
        // to the receiver.
        activity.click(R.id.mediaRouteBtn)
        assertEquals("Connected with Chromecast true", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.castTV).visibility)
        activity.click(R.id.castTV)
        // Local playback is paused when the stream is handed over, and the Caster log shows the
        // plain server URL.
        assertFalse(player(activity).playWhenReady)
        assertEquals("Loading video on chromecast", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowLog.getLogsForTag("Caster").any { it.msg == "Playing video: ${server.url("/movie.mp4")}" })

        // The route button's chooser starts a discovery in androidx's MediaRouter, which outlives
        // Robolectric's reset of the framework's; fetching that service sets it up again.
        context.getSystemService(Context.MEDIA_ROUTER_SERVICE)
        // A local clip is refused for casting even when a route is connected.
        val local = localPlayer()
        local.click(R.id.mediaRouteBtn)
        local.click(R.id.castTV)
        assertEquals("Cast local not supported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remoteStreamLoadsWithTheExtractorsHeadersAndItsErrorIsToastedAlsoFromAViewIntent() {
        // An agent value of the kind an extractor leaves; the stream request must carry it as its
        // User-Agent.
        Constants.REPRO_AGENT_VALUE = "TestAgent/1"
        // Every request gets the same non-playlist body, so the .m3u8 source fails and the player
        // reports a source error.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("not a playlist")
        }
        val activity = remotePlayer("/live/index.m3u8")
        // Waits up to ten seconds for the player's first request; the non-null assertion fails the
        // test if none arrives.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/live/index.m3u8", request.path)
        assertEquals("TestAgent/1", request.getHeader("User-Agent"))
        // REPRO_REFERER_VALUE was cleared, and the player still sends the server's host name as
        // the Referer.
        assertEquals(server.hostName, request.getHeader("Referer"))
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Source error") == true }
        // A header was added, so the stream is not offered for casting.
        assertEquals(View.GONE, activity.view<View>(R.id.mediaRouteBtn).visibility)

        // A link opened straight in the player.
        val link = Uri.parse(server.url("/live/shared.m3u8").toString())
        // Built with only ACTION_VIEW data and a title, as a link opened from another app would
        // arrive; its requests reach the same server.
        Robolectric.buildActivity(PlayerActivity::class.java, Intent(Intent.ACTION_VIEW, link).putExtra("title", "Shared")).setup()
        // Requests from the first player for index.m3u8 may still be queued, so they are skipped
        // until the shared stream's request appears.
        val shared = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path != "/live/index.m3u8" }
        assertEquals("/live/shared.m3u8", shared.path)
        assertEquals(server.hostName, shared.getHeader("Referer"))
    }

    @Test
    fun downloadQueuesTheRemoteVideoWithItsHeadersOnceStorageMayBeUsed() {
        // A cookie value as an extractor leaves it; the queued download must send it.
        Constants.REPRO_COOKIES_VALUES = "FedAuth=abc"
        val activity = remotePlayer("/video.mp4")
        activity.click(R.id.downloadBtn)
        // The first click, made without the storage permission, only requests that permission.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.click(R.id.downloadBtn)
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The request id is not known here, so the first id from 0 to 9 that has a stored request
        // is used.
        val queued = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(server.url("/video.mp4").toString(), queued.uri.toString())
        // The file goes to the Download folder, and the title Live: show 1 becomes Liveshow1.
        assertTrue(queued.destination.toString().endsWith("/Download/Liveshow1.mp4"))
        assertTrue(queued.requestHeaders.any { it.first == "Cookie" && it.second == "FedAuth=abc" })
    }

    @Test
    fun controlsLockResizeRotateAndSetVolumeAndBrightness() {
        // Opened with the launcher's extras rather than an intent data Uri.
        val activity = localPlayer(fromLists = false)
        // Locking hides the top controls and disables back; a second click restores both.
        activity.click(R.id.lockButton)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.topController).visibility)
        assertFalse(activity.view<View>(R.id.backBtn).isEnabled)
        activity.click(R.id.lockButton)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.topController).visibility)
        assertTrue(activity.view<View>(R.id.backBtn).isEnabled)

        val playerView = activity.view<StyledPlayerView>(R.id.playerView)
        // The full-screen button toggles the resize mode between FILL and FIT.
        activity.click(R.id.fullScreenBtn)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.resizeMode)
        activity.click(R.id.fullScreenBtn)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView.resizeMode)
        // A single click requests sensor landscape.
        activity.click(R.id.orientationBtn)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)

        // The volume and brightness panels are exclusive: opening brightness hides volume.
        activity.click(R.id.volumeBtn)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.volume_layout).visibility)
        activity.click(R.id.brightnessBtn)
        assertEquals(View.GONE, activity.view<View>(R.id.volume_layout).visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.brightness_layout).visibility)

        // Brightness starts at 0.5. A seek progress of 80 gives 0.8 and shows 80%, so brightness
        // is the progress divided by 100.
        assertEquals(0.5f, activity.window.attributes.screenBrightness)
        val brightness = activity.view<SeekBar>(R.id.brightness_seekbar)
        shadowOf(brightness).onSeekBarChangeListener.onProgressChanged(brightness, 80, true)
        assertEquals(0.8f, activity.window.attributes.screenBrightness)
        assertEquals("80%", activity.view<TextView>(R.id.brightness_tv).text)
        val audio = activity.getSystemService(AudioManager::class.java)
        val volume = activity.view<SeekBar>(R.id.volume_seekbar)
        // Moving the volume bar to the stream's maximum sets that volume and shows it as 100%.
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), true)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals("100%", activity.view<TextView>(R.id.volume_tv).text)

        // The clip offers no audio language to choose, so the audio button only shows a toast,
        // while the video track button opens a dialog.
        activity.click(R.id.audioTrackBtn)
        assertEquals(activity.getString(R.string.no_audio_language), ShadowToast.getTextOfLatestToast())
        activity.click(R.id.videoTrackBtn)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun doubleTapSeeksAndPauseOpensThePauseDialogAndPlayResumes() {
        val activity = localPlayer()
        val player = player(activity)
        val view = activity.view<StyledPlayerView>(R.id.playerView)
        // Taps reach the player view itself while the controls are hidden.
        view.hideController()
        // Lets a second of main-looper time pass so the controller is fully hidden before the taps
        // arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val t = SystemClock.uptimeMillis()
        // At three quarters of the width, on the right side, where a double tap seeks forward.
        val x = view.width * 0.75f
        // Two down/up pairs 120 ms apart, all timed from the same start, make up the double tap.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_UP to 30,
                MotionEvent.ACTION_DOWN to 120, MotionEvent.ACTION_UP to 150)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, view.height / 2f, 0))
        }
        // Waits until playback is at least ten seconds in.
        waitFor("the seek forward") { player.currentPosition >= 10000 }

        // Pausing stops playback and opens a dialog with the pause native ad template; back stays
        // disabled while the dialog is open.
        activity.click(com.github.vkay94.dtpv.R.id.exo_pause)
        assertFalse(player.isPlaying)
        waitFor("the pause dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById(R.id.admob_nativead_template_pause))
        assertFalse(activity.view<View>(R.id.backBtn).isEnabled)
        // Closing the dialog re-enables back, after which the play button resumes playback.
        dialog.findViewById<View>(R.id.img_close).performClick()
        assertFalse(dialog.isShowing)
        waitFor("the back button") { activity.view<View>(R.id.backBtn).isEnabled }
        activity.click(com.github.vkay94.dtpv.R.id.exo_play)
        waitFor("playing again") { player.isPlaying }
    }
}
