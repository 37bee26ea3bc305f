/*
 * Callback that receives the folder whose row was tapped.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.adapter

import com.media.movie.cryptoplayer.data.model.Folder

interface OnClickListener {
    fun onClick(folder: Folder)
}
