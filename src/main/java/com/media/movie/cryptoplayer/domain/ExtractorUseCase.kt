/*
 * Exposes embed-URL extraction as a callable use case and delegates to the repository, which
 * switches to the IO dispatcher.
 */
package com.media.movie.cryptoplayer.domain

import com.media.movie.cryptoplayer.data.repositories.ExtractorRepository

import javax.inject.Inject

class ExtractorUseCase @Inject constructor(private val extractorRepository: ExtractorRepository) {

    suspend operator fun invoke(url: String) : List<String> {
        return extractorRepository.getEmbedUrl(url)
    }

}
