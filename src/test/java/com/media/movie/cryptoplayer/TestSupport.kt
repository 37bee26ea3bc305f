/*
 * Test helpers for running the app under Robolectric. waitFor pumps the main looper until a
 * condition holds. TestMediaStore answers media store queries from an in-memory SQLite table
 * seeded by withVideos, and signApp attaches a signing certificate to the app's package info.
 */
package com.media.movie.cryptoplayer

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.fail
import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Runs the main looper until [done] holds, while the app's background work goes on. */
fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each pass runs the tasks queued on the main looper, then sleeps 20 ms so work on real
        // background threads can finish and post its results.
        ShadowLooper.idleMainLooper()
        if (done()) return
        // fail throws, so the loop ends either when done() holds or at this timeout, 15 s by
        // default.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The device's media store as the app's queries see it: one SQLite table of videos. */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes an in-memory database that lives only as long as this provider.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, title TEXT, _size INTEGER, bucket_display_name TEXT, " +
            "_data TEXT, date_added INTEGER, duration INTEGER, bucket_id TEXT)")
        return true
    }

    /**
     * The uri is ignored, so every query, whatever collection it names, reads the single video
     * table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("video", projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("video", null, values))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Registers the store and adds one video file per (folder, title), the later ones newer. */
        fun withVideos(dir: File, vararg videos: Pair<String, String>): TestMediaStore {
            val store = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
            // i orders the rows: the second video gets date_added 1001 and duration 126000 ms,
            // against 1000 and 125000 for the first.
            videos.forEachIndexed { i, (folder, title) ->
                val file = File(dir, "$title.mp4").apply { writeBytes(ByteArray(16)) }
                store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put("title", title); put("_size", 16); put("bucket_display_name", folder)
                    put("_data", file.path); put("date_added", 1000 + i); put("duration", 125000 + i * 1000)
                    // Using the folder's hash gives all videos in the same folder one shared
                    // bucket_id.
                    put("bucket_id", folder.hashCode().toString())
                })
            }
            return store
        }
    }
}

/** Gives the app a signing certificate, as an installer would; Robolectric's package has none. */
fun signApp(context: android.content.Context) {
    val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
    info.signingInfo = SigningInfo()
    shadowOf(info.signingInfo).setSignatures(arrayOf(Signature("0102030405")))
}
