/*
 * Runs the extractor's embed-URL lookup on the IO dispatcher, so callers on the main thread can
 * await it without blocking.
 */
package com.media.movie.cryptoplayer.data.repositories

import com.media.movie.cryptoplayer.data.extractors.Extractor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtractorRepository @Inject constructor(private val extractor: Extractor) {

    suspend fun getEmbedUrl(url: String) : List<String> = withContext(Dispatchers.IO){
        return@withContext extractor.getEmbedUrl(url)
    }

}
