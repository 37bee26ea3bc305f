/*
 * Sends the token from the link's query to a decoding endpoint and, when the JSON reply reports
 * status decoded and carries a url, returns an mp4 triple and turns cast on. No Context or auth
 * string is used and no request headers are stored.
 */
package com.media.movie.cryptoplayer.data.extractors

import com.media.movie.cryptoplayer.utils.Constants.REPRO_CAST
import com.media.movie.cryptoplayer.utils.Constants.default_video
import com.media.movie.cryptoplayer.utils.Constants.default_video_format
import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup

class OkRuLink {

    private val tag: String = "OkRuLink"
    private val baseUrl = "https://okru.link"


    fun getLink(link: String): Array<String> {

        var array = arrayOf(
            default_video_format,
            default_video,
            default_video,

            )
        try {
            // For a link ending in v.html?t=abc this yields abc; without the delimiter
            // substringAfter returns the whole link.
            val video=link.substringAfter("html?t=")
            val doc=Jsoup.connect("https://apizz.okru.link/decoding")
            .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/117.0")
            .timeout(100000)
            .header("Origin",baseUrl)
            .data("video",video)
            .method(Connection.Method.POST)
            .ignoreContentType(true)
            .followRedirects(false)
            .execute().body()

            // A non-JSON body or a missing status key throws into the catch and returns the
            // default.
            val mainJson= JSONObject(doc)
            if (mainJson.getString("status")=="decoded"){
                if (doc.contains("url")){
                    REPRO_CAST=true
                    array = arrayOf(
                        "mp4",
                        mainJson.getString("url"),
                        mainJson.getString("url")
                    )
                }
            }



        }catch (e: Exception){

        }


        return array

    }

}
