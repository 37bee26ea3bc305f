/*
 * Holds fixed endpoints, timeouts and a demo video source. It also holds mutable request values
 * shared process-wide, which start empty until assigned at runtime.
 */
package com.media.movie.cryptoplayer.utils

object Constants {
    const val TIMEOUT_EXTRACT_MILS = 20000
    const val API_EXTRACTOR = "https://api2.sample-host.example/api/v1/server/"
    const val EXO_CON_TIME = 60000
    const val adsAfter = 5
    const val config_repro = "https://check.sample-host.example"
    const val termUrl = "https://terms.sample-site.example/view/terms"

    const val hashSCheck = "226688"

    /**
     * Any code can overwrite these vars, and readers see the latest value.
     */
    var REPRO_COOKIES_VALUES = ""
    var REPRO_HOST_VALUE = ""
    var REPRO_ORIGIN_VALUE = ""
    var REPRO_REFERER_VALUE = ""

    const val cast_img = "https://i.imgur.com/vioYXnK.png"

    //Video demo
    var default_video_format = "mp4"
    var default_video = "https://cldup.com/AaZUVeUREW.mp4"

    var REPRO_CAST = false

    var REPRO_LANGUAGE_VALUE = ""
    var REPRO_AGENT_VALUE = ""
}
