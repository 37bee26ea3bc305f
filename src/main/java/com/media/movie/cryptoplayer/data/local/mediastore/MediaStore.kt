/*
 * Reads the device's video collection through the Android MediaStore content provider and serves
 * it as lists for the UI. The init block runs one query when the instance is created and fills the
 * shared listVideos and listFolders; no method here reloads them. Folder contents are instead
 * queried fresh on each loadMediaDataByFolder call. The load methods insert a null entry every
 * adsAfter positions, while the callback getters hand over the cached lists as they are. All
 * queries sort by date added, newest first.
 */
package com.media.movie.cryptoplayer.data.local.mediastore

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.utils.Constants.adsAfter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import android.provider.MediaStore as AndroidMediaStore

/**
 * Uses the application context. The content query runs synchronously inside init, during
 * construction.
 */
class MediaStore  @Inject constructor(@ApplicationContext val appContext: Context)  {

    /**
     * One entry per distinct bucket id seen in the initial query, in the order first met.
     */
    private var listFolders:MutableList<Folder> = mutableListOf()
    /**
     * Every video from the initial query whose file exists on disk, newest first.
     */
    private var listVideos:MutableList<Video> = mutableListOf()
    /**
     * Replaced on each loadMediaDataByFolder call with that folder's videos.
     */
    private var listVideosByFolder:MutableList<Video> = mutableListOf()



    companion object {
        private val TAG = "MediaStore"
    }

    init {
        loadMediaVideoStoreData()
    }


    /**
     * Returns folders with null placeholders that mark ad slots, where the list adapters show ads.
     * index counts the entries added, so a null goes at each index that is a nonzero multiple of
     * 5. For example, 11 folders give 13 entries (nulls at indexes 5 and 10), and 5 or fewer give
     * no nulls.
     */
    fun loadMediaFolderData(): List<Folder?> {
        var index: Int = 0
        val newListOfFoldersWithADS: MutableList<Folder?> = ArrayList()
        for (folder in listFolders) {
            if (index != 0 && index % adsAfter == 0) {
                // Here add(index, ...) always appends, because index equals the list size at every
                // step. An empty listFolders gives an empty result.
                newListOfFoldersWithADS.add(index, null)
                index++
            }
            newListOfFoldersWithADS.add(index, folder)
            index++
        }
        Log.d(TAG, "listFolders => " + listFolders.size)
        Log.d(TAG, "newListOfFoldersWithADS => " + newListOfFoldersWithADS.size)
        return newListOfFoldersWithADS
    }

    /**
     * Uses the same interleaving as loadMediaFolderData, applied to the cached listVideos. With
     * adsAfter 5 and six videos, the result is five videos, a null at index 5, then the sixth
     * video at index 6.
     */
    fun loadMediaVideoData(): List<Video?> {
        var index: Int = 0
        val newListOfVideosWithADS: MutableList<Video?> = ArrayList()
        for (data in listVideos) {
            if (index != 0 && index % adsAfter == 0) {
                newListOfVideosWithADS.add(index, null)
                index++
            }
            newListOfVideosWithADS.add(index, data)
            index++
        }
        Log.d(TAG, "listVideos => " + listVideos.size)
        Log.d(TAG, "newListOfVideosWithADS => " + newListOfVideosWithADS.size)
        return newListOfVideosWithADS
    }

    /**
     * Queries MediaStore again for the given bucket id rather than filtering listVideos. The
     * result replaces listVideosByFolder before the nulls are interleaved.
     */
    fun loadMediaDataByFolder(folderId:String): List<Video?> {
        var index: Int = 0
        val newListOfVideosWithADS: MutableList<Video?> = ArrayList()

        listVideosByFolder = getAllVideos(folderId)

        for (data in listVideosByFolder) {
            if (index != 0 && index % adsAfter == 0) {
                newListOfVideosWithADS.add(index, null)
                index++
            }
            newListOfVideosWithADS.add(index, data)
            index++
        }
        Log.d(TAG, "listVideos => " + listVideosByFolder.size)
        Log.d(TAG, "newListOfVideosWithADS => " + newListOfVideosWithADS.size)
        return newListOfVideosWithADS
    }



    /**
     * Calls back synchronously with the cached mutable list itself, not a copy and without ad
     * placeholders.
     */
    fun getFoldersCallback(callback: (List<Folder>) -> Unit) {
        callback(listFolders)
    }

    /**
     * Like getFoldersCallback, this passes the live listVideos straight to the callback.
     */
    fun getVideosCallback(callback: (List<Video>) -> Unit) {
        callback(listVideos)
    }


    /**
     * Fills listVideos and listFolders from a single query over external video storage. Null
     * columns fall back to placeholder strings. A null bucket name becomes "Internal Storage",
     * which also keeps that row out of the folder list.
     */
    private fun loadMediaVideoStoreData()  {
        val listFolderAlreadyAdded: MutableList<String> = ArrayList()
        // Only sortOrder[0], newest first, is passed to the query.
        val sortOrder = arrayOf(
            AndroidMediaStore.Video.Media.DATE_ADDED + " DESC",
            AndroidMediaStore.Video.Media.DATE_ADDED,
            AndroidMediaStore.Video.Media.TITLE,
            AndroidMediaStore.Video.Media.TITLE + " DESC",
            AndroidMediaStore.Video.Media.SIZE,
            AndroidMediaStore.Video.Media.SIZE + " DESC"
        )
        val projection = arrayOf(
            AndroidMediaStore.Video.Media.TITLE,
            AndroidMediaStore.Video.Media.SIZE,
            AndroidMediaStore.Video.Media._ID,
            AndroidMediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            AndroidMediaStore.Video.Media.DATA,
            AndroidMediaStore.Video.Media.DATE_ADDED,
            AndroidMediaStore.Video.Media.DURATION,
            AndroidMediaStore.Video.Media.BUCKET_ID
        )
        val cursor: Cursor? = appContext.contentResolver.query(
            AndroidMediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            null,
            null,
            sortOrder[0]
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Every column read below is in the projection.
                val displayName: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.TITLE)
                ) ?: "Unknown"
                val idVideo: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media._ID)
                ) ?: "Unknown"

                val folder: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                ) ?: "Internal Storage"

                val folderId: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.BUCKET_ID)
                ) ?: "Unknown"

                val size: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.SIZE)
                ) ?: "0"

                val path: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.DATA)
                ) ?: "Unknown"

                val duration: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.DURATION)
                ) ?: "0"
                // The "0" fallback makes a null duration parse as 0.
                val durationMillis = duration.toLong()
                try {
                    val data = Video(
                        idVideo,
                        displayName,
                        durationMillis,
                        folder,
                        size,
                        path,
                        Uri.fromFile(File(path))
                    )
                    // Rows whose file is missing on disk are left out of listVideos. The folder
                    // check below still runs for them, so their bucket can still be listed.
                    if (File(path).exists()) {

                        listVideos.add(data)

                    }
                    // Folders are de-duplicated by bucket id, so two buckets with the same name
                    // are listed apart, each opening its own videos.
                    if (!listFolderAlreadyAdded.contains(folderId) && !folder.contains("Internal Storage")) {
                        // The name test uses contains, so any bucket whose name includes "Internal
                        // Storage" is never listed as a folder. That includes the fallback for a
                        // null name.
                        listFolderAlreadyAdded.add(folderId)
                        listFolders.add(
                            Folder(
                                id= folderId,
                                folderName= folder
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failure while building one row is logged, and the loop goes on with the
                    // next row.
                    Log.d(TAG, "Exception: " + e.message)
                }
            }
        }
        // The ?. covers a query that returned no cursor.
        cursor?.close()
    }

    /**
     * Returns a new list of the existing files in one bucket, newest first, matched with LIKE on
     * BUCKET_ID.
     */
    private fun getAllVideos(folderId:String):MutableList<Video> {

        val listVideosForDatesDescending: MutableList<Video> = ArrayList()
        val projection = arrayOf(
            AndroidMediaStore.Video.Media.TITLE,
            AndroidMediaStore.Video.Media.SIZE,
            AndroidMediaStore.Video.Media._ID,
            AndroidMediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            AndroidMediaStore.Video.Media.DATA,
            AndroidMediaStore.Video.Media.DATE_ADDED,
            AndroidMediaStore.Video.Media.DURATION,
            AndroidMediaStore.Video.Media.BUCKET_ID
        )

        // Bound to the ? placeholder in the selection, so folderId is passed as an argument rather
        // than pasted into the SQL.
        val folderArgs:Array<String> = arrayOf(
            folderId
        )
        val sortOrder = arrayOf(
            AndroidMediaStore.Video.Media.DATE_ADDED + " DESC",
            AndroidMediaStore.Video.Media.DATE_ADDED,
            AndroidMediaStore.Video.Media.TITLE,
            AndroidMediaStore.Video.Media.TITLE + " DESC",
            AndroidMediaStore.Video.Media.SIZE,
            AndroidMediaStore.Video.Media.SIZE + " DESC"
        )
        val cursor = appContext.contentResolver.query(
            AndroidMediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
            AndroidMediaStore.Video.Media.BUCKET_ID + " like? ",
            folderArgs,
            sortOrder[0]
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {

                val displayName: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.TITLE)
                ) ?: "Unknown"
                val idVideo: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media._ID)
                ) ?: "Unknown"

                // The bucket name is read only for the Video record; no folder list is built here.
                val folder: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                ) ?: "Internal Storage"


                val size: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.SIZE)
                ) ?: "0"

                val path: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.DATA)
                ) ?: "Unknown"

                val duration: String = cursor.getString(
                    cursor.getColumnIndex(AndroidMediaStore.Video.Media.DURATION)
                ) ?: "0"
                // As in the initial load, a null duration falls back to "0" and parses as 0.
                val durationMillis = duration.toLong()
                try {

                    val data = Video(
                        idVideo,
                        displayName,
                        durationMillis,
                        folder,
                        size,
                        path,
                        Uri.fromFile(File(path))
                    )
                    // Uses the same existence filter as the initial load, so only files present on
                    // disk are returned.
                    if (File(path).exists()) {

                        listVideosForDatesDescending.add(data)

                        // Each video is also appended to the current listVideosByFolder, which
                        // loadMediaDataByFolder then replaces with this method's return value.
                        listVideosByFolder.add(data)


                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Exception: " + e.message)
                }
            }
        }
        cursor?.close()
        // Returns an empty list when the query gives no cursor or no matching rows.
        return listVideosForDatesDescending

    }

}
