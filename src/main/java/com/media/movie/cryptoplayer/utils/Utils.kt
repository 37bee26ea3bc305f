package com.media.movie.cryptoplayer.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import java.io.Serializable
import java.security.MessageDigest

object Utils {

    /**
     * Base64 of the UTF-8 text, the form in which the extractors post a page and the auth string.
     */
    fun encodeMSG(message: String): String {
        return Base64.encodeToString(message.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            clazz.cast(bundle.getSerializable(key))
        }
    }

    /**
     * Sets the window's brightness, from 0 (darkest) to 1 (brightest).
     */
    fun setBrightness(activity: Activity, brightness: Float) {
        val params = activity.window.attributes
        params.screenBrightness = brightness
        activity.window.attributes = params
    }

    fun setBrightness(activity: Activity, percent: Int) {
        setBrightness(activity, percent / 100f)
    }

    fun md5(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Lets the dialog's own layout show through a transparent window background.
     */
    fun setWindowsOptionsDialogShare(dialog: AlertDialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
