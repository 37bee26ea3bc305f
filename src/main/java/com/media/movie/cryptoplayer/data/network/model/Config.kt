/*
 * Holds the fetched configuration; Gson fills each field from the snake_case JSON key named in its
 * annotation.
 */
package com.media.movie.cryptoplayer.data.network.model

import com.google.gson.annotations.SerializedName

data class Config (
    @SerializedName("img_click")
    val imgClick: Boolean,
    @SerializedName("update_enable")
    val updateEnable: Boolean,
    @SerializedName("update_image")
    val updateImage: String,
    @SerializedName("update_url")
    val updateUrl: String
)
