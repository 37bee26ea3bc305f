/*
 * Robolectric check that a launcher start reaches the home screen with its folders list filled. It
 * seeds a fake media store and drives StartActivity until it starts MainActivity. It then builds
 * MainActivity from that same intent and waits for two folders before reporting the screen.
 */
package com.media.movie.cryptoplayer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.media.movie.cryptoplayer.ui.activities.main.view.MainActivity
import com.media.movie.cryptoplayer.ui.activities.splash.view.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone's launcher does and follows it to the screen it settles on, which it
 * reports (activity, visible texts) and saves as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule
    val files = TemporaryFolder()

    @Test
    fun launcherGoesThroughTheSplashToTheHomeScreenWithItsLists() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front so that MainActivity, where it asks for this permission, shows its
        // first tab without waiting on a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // Two videos in two different folders, which is why the folders list is later expected to
        // hold 2 items.
        TestMediaStore.withVideos(files.root, "Movies" to "trailer", "Camera" to "holiday")

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)
        // setup() drives the activity through its lifecycle to a resumed, visible state, so the
        // splash's startup work begins here.
        val splash = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        // The configuration request fails here (no network), so the splash moves on.
        waitFor("the splash to open the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns from the shadow's queue, unlike the
        // peek used while waiting.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the folders list") { list.adapter?.itemCount == 2 }
        report(home)
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        // 720 by 1280 pixels is the 360dp by 640dp screen of the @Config qualifiers at xhdpi's
        // density factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // isShown is false for a view hidden by any ancestor, so returning here skips whole
            // hidden subtrees.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("Screen: ${activity.javaClass.name}")
        println("Title: ${activity.title}")
        println("Texts: $texts")
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream creates no parent
        // folders, so target must already exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }
}
