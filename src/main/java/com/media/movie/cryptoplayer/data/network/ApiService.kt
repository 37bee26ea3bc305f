/*
 * Wraps the Retrofit call so callers receive a NetworkResult, never a Response or a thrown
 * exception.
 */
package com.media.movie.cryptoplayer.data.network

import com.media.movie.cryptoplayer.data.network.model.Config
import com.media.movie.cryptoplayer.data.network.result.NetworkResult

import javax.inject.Inject

class ApiService @Inject constructor(
    private val api: ApiClient
) {
    suspend fun getConfiguration(): NetworkResult<Config> {
        try {
            val response = api.getConfiguration()
            // A successful response whose body is null falls through to the Error below.
            if (response.isSuccessful) response.body()
                ?.let { return NetworkResult.Success(data = it) }
            return NetworkResult.Error(message = "Error: ${response.message()}",)
        } catch (error: Exception) {
            // Any exception, including network failure, becomes an Error carrying its message.
            return NetworkResult.Error(message = "Error: ${error.message}")
        }
    }
}
