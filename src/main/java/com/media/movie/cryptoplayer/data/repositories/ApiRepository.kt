package com.media.movie.cryptoplayer.data.repositories

import com.media.movie.cryptoplayer.data.network.ApiService
import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult

import javax.inject.Inject

// Repository for handling API data fetching logic
class ApiRepository @Inject constructor(private val api: ApiService) {

    // Fetch configuration data
    suspend fun getConfigurationFromApi(): NetworkResult<Config> {
        // The service returns the wrapped result directly, so any error mapping happens there, not
        // here.
        return api.getConfiguration()
    }

}
