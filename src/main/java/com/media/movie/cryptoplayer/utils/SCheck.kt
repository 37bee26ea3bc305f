/*
 * Builds a JSON string pairing the app's first APK signature with a fixed auth value.
 */
package com.media.movie.cryptoplayer.utils

import android.content.Context

import com.github.javiersantos.piracychecker.utils.getApkSignatures

object SCheck {
    fun getCheckString(context: Context): String {
        return "{\"skk\":\"${getApkSignatures(context)[0]}\",\"auth\":\"xxxix\"}"
    }
}
