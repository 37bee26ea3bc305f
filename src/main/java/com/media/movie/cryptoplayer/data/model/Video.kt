package com.media.movie.cryptoplayer.data.model

import android.net.Uri

import java.io.Serializable

/**
 * Serializable for Bundle passing; title and path are var.
 */
data class Video(
    val id: String,
    var title: String,
    val duration: Long = 0,
    val folderName: String,
    val size: String,
    var path: String,
    var artUri: Uri
): Serializable
