/*
 * Retrofit call that fetches /data.json and returns the raw Response carrying a Config.
 */
package com.media.movie.cryptoplayer.data.network

import com.media.movie.cryptoplayer.data.network.model.Config

import retrofit2.Response
import retrofit2.http.GET

interface ApiClient {
    @GET("/data.json")
    suspend fun getConfiguration(
    ): Response<Config>
}
