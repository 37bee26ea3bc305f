/*
 * Passes folder and video queries straight through to the media store and returns its lists
 * unchanged, including any null entries.
 */
package com.media.movie.cryptoplayer.data.repositories

import com.media.movie.cryptoplayer.data.local.mediastore.MediaStore
import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.data.model.Video

import javax.inject.Inject

// Repository for handling media store data fetching logic
class MediaStoreRepository @Inject constructor(private val mediaStore: MediaStore) {

    // Fetch All Folder 
    fun getAllFoldersFromMediaStore(): List<Folder?> {
        return mediaStore.loadMediaFolderData()
    }

    // Fetch All Videos
    fun getAllVideosFromMediaStore(): List<Video?> {
        return mediaStore.loadMediaVideoData()
    }

    /**
     * Returns the videos the media store loads for the given folder id; the id is forwarded as is,
     * with no checks here.
     */
    fun getAllVideosFromMediaStoreByFolderId(folderId: String):List<Video?>{
        return mediaStore.loadMediaDataByFolder(folderId)
    }

}
