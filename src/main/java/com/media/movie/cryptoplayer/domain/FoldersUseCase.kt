package com.media.movie.cryptoplayer.domain

import com.media.movie.cryptoplayer.data.model.Folder
import com.media.movie.cryptoplayer.data.repositories.MediaStoreRepository

import javax.inject.Inject

// Use case to fetch data from the repository
class FoldersUseCase @Inject constructor(private val repository: MediaStoreRepository) {

    // Invoke the use case to get data from the repository
    operator fun invoke(): List<Folder?> {
        // Runs synchronously on the caller's thread.
        return repository.getAllFoldersFromMediaStore()
    }

}
