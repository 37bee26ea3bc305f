/*
 * Inflates every layout in the app through its generated view binding under the app theme. It also
 * checks the message a binding gives when a required view is absent. A second test builds
 * StartActivity and compares the windowBackground it resolves with that of
 * Theme_KotlinVideoPlayer, so the splash screen must end on the app theme.
 */
package com.media.movie.cryptoplayer.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.databinding.*
import com.media.movie.cryptoplayer.ui.activities.splash.view.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesThroughItsBindingAndAMissingViewIsReported() {
        // The inflater is wrapped in the app theme so that layouts reading theme attributes can
        // resolve them; a bare application context may not have them.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_KotlinVideoPlayer))
        // Each inflate is called only for its side effect: any layout error surfaces as an
        // exception and fails the test.
        listOf<(LayoutInflater) -> Any>(ActivityStartBinding::inflate, ActivityMainBinding::inflate, ActivityLauncherBinding::inflate,
            ActivityRemoteUrlBinding::inflate, ActivityVideosBinding::inflate, ActivityPlayerBinding::inflate,
            CustomControlViewBinding::inflate, FragmentFoldersBinding::inflate, FragmentVideosBinding::inflate,
            FolderItemBinding::inflate, VideoItemBinding::inflate, NativeAdsItemBinding::inflate,
            AdmobNativeAdLayoutBinding::inflate, DialogUpdateBinding::inflate).forEach { it(inflater) }

        val folderRow = inflater.inflate(R.layout.folder_item, null)
        // Clearing the name view's id makes the binding's lookup fail, as if the view were absent
        // from the layout.
        folderRow.findViewById<View>(R.id.name).id = View.NO_ID
        val missing = assertThrows(NullPointerException::class.java) { FolderItemBinding.bind(folderRow) }
        assertEquals("Missing required view with ID: com.media.movie.cryptoplayer:id/name", missing.message)
    }

    @Test
    fun splashHandsOverToTheAppTheme() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val background = TypedValue()
        splash.theme.resolveAttribute(android.R.attr.windowBackground, background, true)
        val appBackground = TypedValue()
        ContextThemeWrapper(splash, R.style.Theme_KotlinVideoPlayer).theme.resolveAttribute(android.R.attr.windowBackground, appBackground, true)
        // Resource ids are compared rather than resolved values, so both themes must point at the
        // same background resource.
        assertEquals(appBackground.resourceId, background.resourceId)
    }
}
