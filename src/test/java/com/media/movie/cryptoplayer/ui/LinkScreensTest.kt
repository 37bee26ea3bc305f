/*
 * Exercises RemoteUrlActivity and LauncherActivity under Robolectric. A typed link goes through
 * the launcher, while a shared ACTION_VIEW link and local-file extras lead to PlayerActivity. An
 * intent with no extras leaves Play doing nothing. Where a link needs the backend, the lookup
 * fails in this environment, and the launcher still enables Play with a fallback URL. The tests
 * poll with waitFor until a screen reaches the expected state, then read the next started activity
 * from the Robolectric shadow.
 */
package com.media.movie.cryptoplayer.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.signApp
import com.media.movie.cryptoplayer.ui.activities.launcher.view.LauncherActivity
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.ui.activities.remote.view.RemoteUrlActivity
import com.media.movie.cryptoplayer.utils.Constants
import com.media.movie.cryptoplayer.utils.SCheck
import com.media.movie.cryptoplayer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkScreensTest {

    @Test
    fun remoteLinkGoesThroughTheLauncherAsTypedWhenItCantBeResolvedAndClearEmptiesTheFieldOrPutsTheAuthString() {
        val activity = Robolectric.buildActivity(RemoteUrlActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.remoteUrlInput)
        // A link containing a space, which must reach the player exactly as typed.
        val typed = "https://streamtape.example/e/my clip.mp4"
        input.setText(typed)
        activity.findViewById<Button>(R.id.btnPlay).performClick()
        val launcher = shadowOf(activity).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, launcher.component!!.className)
        assertEquals(typed, launcher.getStringExtra("video_url"))
        // The generated title is the link's host, an underscore and a number.
        assertTrue(launcher.getStringExtra("title")!!.matches(Regex("streamtape\\.example_\\d+")))
        // The backend lookup needs the app's signature, which it lacks here, so extraction fails.
        val screen = Robolectric.buildActivity(LauncherActivity::class.java, launcher).setup().get()
        val play = screen.findViewById<Button>(R.id.btnPlayMovie)
        waitFor("Play to be ready") {
            play.isEnabled && screen.findViewById<TextView>(R.id.videoText).text == screen.getString(R.string.play_text_subtitle)
        }
        play.performClick()
        waitFor("the player") { shadowOf(screen).peekNextStartedActivity() != null }
        // Unlike the shared link below, which ends up as the default video, this link is passed on
        // unchanged.
        assertEquals(typed, shadowOf(screen).nextStartedActivity.getStringExtra("video_url"))

        // Clear with ordinary text just empties the field.
        activity.findViewById<Button>(R.id.btnClear).performClick()
        assertEquals("", input.text.toString())

        // After signing, this input makes Clear fill the field with the check string. That happens
        // asynchronously, so the test waits for it and then expects the progress bar to be hidden
        // again.
        signApp(activity)
        input.setText("226688")
        activity.findViewById<Button>(R.id.btnClear).performClick()
        waitFor("the auth string") { input.text.isNotEmpty() }
        assertEquals(SCheck.getCheckString(activity), input.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun sharedLinkIsResolvedAndPlayOpensThePlayerWithTheResolvedUrl() {
        // An ACTION_VIEW intent, as another app would send when sharing a link, with a title
        // extra.
        val shared = Intent(Intent.ACTION_VIEW, Uri.parse("https://unknown.example/watch/7"))
            .putExtra("title", "Shared video")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, shared).setup().get()
        val play = activity.findViewById<Button>(R.id.btnPlayMovie)
        // The configuration request fails here, the link resolves and no ad is filled.
        waitFor("Play to be ready") {
            play.isEnabled && activity.findViewById<TextView>(R.id.videoText).text == activity.getString(R.string.play_text_subtitle)
        }
        assertEquals("Shared video", activity.findViewById<TextView>(R.id.videoTitle).text)
        play.performClick()
        waitFor("the player") { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // The unknown host ends in the default video, which is what the player receives;
        // local_video is false for a link.
        assertEquals(Constants.default_video, player.getStringExtra("video_url"))
        assertEquals("Shared video", player.getStringExtra("title"))
        assertFalse(player.getBooleanExtra("local_video", true))
    }

    @Test
    fun localVideoExtrasGoStraightToThePlayerAndNoExtrasSayNoVideoWasFound() {
        // Local extras skip link resolution, so the URL and path reach the player unchanged.
        val local = Intent(ApplicationProvider.getApplicationContext(), LauncherActivity::class.java)
            .putExtra("local_video", true).putExtra("video_url", "/sdcard/Movies/a.mp4").putExtra("video_path", "/sdcard/Movies")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, local).setup().get()
        val play = activity.findViewById<Button>(R.id.btnPlayMovie)
        waitFor("Play to be ready") { play.isEnabled }
        // With no title extra, the launcher makes up a title starting with video_.
        assertTrue(activity.findViewById<TextView>(R.id.videoTitle).text.startsWith("video_"))
        play.performClick()
        waitFor("the player") { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertTrue(player.getBooleanExtra("local_video", false))
        assertEquals("/sdcard/Movies/a.mp4", player.getStringExtra("video_url"))
        assertEquals("/sdcard/Movies", player.getStringExtra("video_path"))

        // No intent extras at all.
        val empty = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val title = empty.findViewById<TextView>(R.id.videoTitle)
        waitFor("the launcher to set up") { title.text == empty.getString(R.string.no_video_found) }
        assertEquals(empty.getString(R.string.missing_argument), empty.findViewById<TextView>(R.id.videoText).text)
        empty.findViewById<Button>(R.id.btnPlayMovie).performClick()
        // Gives any work started by the click time to run before checking that nothing was
        // started.
        Thread.sleep(100)
        waitFor("the click to settle") { true }
        assertNull(shadowOf(empty).nextStartedActivity)
    }
}
