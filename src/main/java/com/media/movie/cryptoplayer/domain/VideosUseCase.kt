package com.media.movie.cryptoplayer.domain

import com.media.movie.cryptoplayer.data.model.Video
import com.media.movie.cryptoplayer.data.repositories.MediaStoreRepository

import javax.inject.Inject

// Use case to fetch data from the repository
class VideosUseCase @Inject constructor(private val repository: MediaStoreRepository) {

    // Invoke the use case to get data from the repository
    operator fun invoke(): List<Video?> {
        return repository.getAllVideosFromMediaStore()
    }

    // Get the videos of one folder from the repository
    fun getVideosByFolder(folderId: String): List<Video?> {
        // An unknown folder id yields whatever the media store returns for it.
        return repository.getAllVideosFromMediaStoreByFolderId(folderId)
    }

}
