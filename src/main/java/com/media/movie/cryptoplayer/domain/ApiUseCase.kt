package com.media.movie.cryptoplayer.domain

import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.data.repositories.ApiRepository

import javax.inject.Inject

// Use case to fetch configuration data from the repository
class ApiUseCase @Inject constructor(private val repository: ApiRepository) {

    // Invoke the use case to get configuration data from the repository
    suspend operator fun invoke(): NetworkResult<Config> {
        // Passes the result through unchanged, so Loading never comes from here.
        return repository.getConfigurationFromApi()

    }
}
