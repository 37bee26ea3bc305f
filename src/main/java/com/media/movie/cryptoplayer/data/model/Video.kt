package com.media.movie.cryptoplayer.data.model

import android.net.Uri

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Serializable for Bundle passing; title and path are var. Uri is not Serializable, so artUri
 * travels as its string form.
 */
data class Video(
    val id: String,
    var title: String,
    val duration: Long = 0,
    val folderName: String,
    val size: String,
    var path: String,
    @Transient var artUri: Uri
): Serializable {

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(artUri.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        artUri = Uri.parse(input.readObject() as String)
    }
}
