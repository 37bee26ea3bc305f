/*
 * Callback the video list adapter uses to report a tapped video.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.adapter

import com.media.movie.cryptoplayer.data.model.Video

interface OnClickListener {
    fun onClick(video: Video)
}
