/*
 * Keeps the application Context in a companion property at startup so code without a Context can
 * reach it.
 */
package com.media.movie.cryptoplayer

import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VideoApplication : Hilt_VideoApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        lateinit var appContext: Context
    }
}
