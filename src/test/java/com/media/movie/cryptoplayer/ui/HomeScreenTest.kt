/*
 * Runs MainActivity and VideosActivity under Robolectric over a media store that TestMediaStore
 * fills with videos in a temporary folder. READ_MEDIA_VIDEO is granted before each test. The tests
 * wait for the lists to load, then lay the RecyclerViews out at a fixed size to reach their rows.
 * They check the folder and video counts, row order, the ad slot, and the intents a tap starts. A
 * last test covers an empty store and the menu item that opens RemoteUrlActivity.
 */
package com.media.movie.cryptoplayer.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.movie.cryptoplayer.R
import com.media.movie.cryptoplayer.TestMediaStore
import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.ui.activities.main.view.MainActivity
import com.media.movie.cryptoplayer.ui.activities.player.PlayerActivity
import com.media.movie.cryptoplayer.ui.activities.remote.view.RemoteUrlActivity
import com.media.movie.cryptoplayer.ui.activities.videos.view.VideosActivity
import com.media.movie.cryptoplayer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val files = TemporaryFolder()

    @Before
    fun allowReadingVideos() {
        // Granted on the application before any activity is built, because both lists are read
        // from the media store.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * A RecyclerView creates view holders only after it is measured and laid out. A 720 by 4000
     * pixel frame leaves room for every row these tests read, up to position 6, so the holder
     * lookup finds them.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun foldersTabCountsFoldersWithoutAdSlotsAndOpensAFolderWithItsVideosNewestFirst() {
        // Eleven videos in six folders: A to E hold one each, and F holds six.
        TestMediaStore.withVideos(files.root, "A" to "a1", "B" to "b1", "C" to "c1", "D" to "d1", "E" to "e1",
            "F" to "f1", "F" to "f2", "F" to "f3", "F" to "f4", "F" to "f5", "F" to "f6")
        val activity = home()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Six folders plus one ad slot make seven adapter items, while the header still counts six
        // folders.
        waitFor("the folders") { list.adapter?.itemCount == 7 }
        assertEquals("6 folders", activity.findViewById<TextView>(R.id.totalFolders).text)
        // The ad slot comes before the sixth folder, which is still listed.
        assertEquals(1, list.adapter!!.getItemViewType(5))
        assertEquals("A", list.row(6).findViewById<TextView>(R.id.name).text)

        // Row 0 is folder F, the one with six videos, as the opened screen's title confirms.
        list.row(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(VideosActivity::class.java.name, open.component!!.className)
        val folder = Robolectric.buildActivity(VideosActivity::class.java, open).setup().get()
        val videos = folder.findViewById<RecyclerView>(R.id.recyclerView)
        // Seven items for F's six videos, so this list also holds one item beyond the videos.
        waitFor("the folder's videos") { videos.adapter?.itemCount == 7 }
        assertEquals("F", folder.supportActionBar!!.title)
        assertEquals("f6", videos.row(0).findViewById<TextView>(R.id.videoName).text)
        assertEquals("f1", videos.row(6).findViewById<TextView>(R.id.videoName).text)
    }

    @Test
    fun videosTabListsEveryVideoAndPlaysATappedOneAsLocal() {
        // Six videos in three folders. The videos tab is reached by selecting its bottom
        // navigation item.
        TestMediaStore.withVideos(files.root, "Old" to "o1", "Old" to "o2", "Old" to "o3", "Old" to "o4",
            "Movies" to "trailer", "Camera" to "holiday")
        val activity = home()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.action_videos
        waitFor("the videos tab") { activity.findViewById<TextView>(R.id.totalVideos)?.text == "6 videos" }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 6 is the last of seven items for six videos, and o1 ends up there.
        assertEquals("o1", list.row(6).findViewById<TextView>(R.id.videoName).text)
        val row = list.row(1)
        assertEquals("trailer", row.findViewById<TextView>(R.id.videoName).text)
        assertEquals("Movies", row.findViewById<TextView>(R.id.folderName).text)
        // The duration is shown as minutes and seconds, so 02:09 is two minutes and nine seconds.
        assertEquals("02:09", row.findViewById<TextView>(R.id.duration).text)

        // A long click toasts text that includes title=trailer.
        row.performLongClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("title=trailer"))
        // A video goes into a Bundle as Serializable, its art Uri too.
        val video = (list.adapter as ListAdapter<*, *>).currentList[1] as Video
        // Writes the row's Video through Java serialization and reads it back; the copy must equal
        // the original.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).apply { writeObject(video); flush() } }
        assertEquals(video, ObjectInputStream(bytes.toByteArray().inputStream()).readObject())
        // A tap starts PlayerActivity with ACTION_VIEW, the local_video flag, and the file's path
        // as the intent data.
        row.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertTrue(play.getBooleanExtra("local_video", false))
        assertEquals(files.root.path + "/trailer.mp4", play.data!!.path)
    }

    @Test
    fun noVideosHidesTheCountAndTheListAndTheMenuOpensTheLinkScreen() {
        // No videos at all.
        TestMediaStore.withVideos(files.root)
        val activity = home()
        // With an empty store, both the list container and the folder count are hidden.
        waitFor("the empty folders list") { activity.findViewById<View>(R.id.container)?.visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.totalFolders).visibility)

        // The menu item works even when there is nothing to list.
        shadowOf(activity).clickMenuItem(R.id.action_link_video)
        assertEquals(RemoteUrlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
