/*
 * Serializable value holding a folder's id and name; equality compares both fields.
 */
package com.media.movie.cryptoplayer.data.model

import java.io.Serializable

data class Folder(
    val id: String,
    val folderName: String
): Serializable
