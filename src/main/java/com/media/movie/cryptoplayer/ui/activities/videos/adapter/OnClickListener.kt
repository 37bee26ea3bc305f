/*
 * Callback that receives the Video a user tapped in the list.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.adapter

import com.media.movie.cryptoplayer.data.model.Video

interface OnClickListener {
    fun onClick(video: Video)
}
