/*
 * Resolves a media URL by fetching the host page, posting its encoded HTML with an auth string to
 * a backend, and reading a JSON reply. On success it stores origin, referer and user agent in the
 * shared Constants fields and returns an m3u8 triple; otherwise the default triple comes back. Any
 * network, parse or missing-key exception ends in the empty catch and also yields the default.
 */
package com.media.movie.cryptoplayer.data.extractors

import android.content.Context
import com.media.movie.cryptoplayer.utils.Constants.REPRO_AGENT_VALUE
import com.media.movie.cryptoplayer.utils.Constants.REPRO_ORIGIN_VALUE
import com.media.movie.cryptoplayer.utils.Constants.REPRO_REFERER_VALUE
import com.media.movie.cryptoplayer.utils.Constants.TIMEOUT_EXTRACT_MILS
import com.media.movie.cryptoplayer.utils.Constants.default_video
import com.media.movie.cryptoplayer.utils.Constants.default_video_format
import com.media.movie.cryptoplayer.utils.SCheck
import com.media.movie.cryptoplayer.utils.Utils
import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup

class FileMoon {
    private val tag: String = "FileMoon"
    private val urlBase = "https://filemoon.sx"
    /**
     * Stored as the playback user agent on success, while the page itself is fetched with the bare
     * Mozilla agent.
     */
    private val ua= "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0" +
            " Safari/537.36"
    fun getLink(link: String, context: Context): Array<String> {
        val auth: String =SCheck.getCheckString(context)
        var array= arrayOf(
            default_video_format,
            default_video,
            default_video,
        )
        try {

            val doc= Jsoup.connect(link)
                .timeout(TIMEOUT_EXTRACT_MILS)
                .userAgent("Mozilla")
                .parser(org.jsoup.parser.Parser.htmlParser())
                .get()

            // The page HTML is sent to the backend, which extracts the stream URL
            val response = Jsoup.connect("https://api.backend.example/api/v1/server/filemoon")
                .timeout(TIMEOUT_EXTRACT_MILS)
                .data("source", Utils.encodeMSG(doc.toString()))
                .data("auth", Utils.encodeMSG(auth))
                .method(Connection.Method.POST)
                .ignoreContentType(true)
                .execute().body()

            // The url test runs on raw text, so a non-JSON body that merely mentions url reaches
            // JSONObject and throws into the catch.
            if (response != null) {
                if (response.contains("url")){
                    val mainJson=JSONObject(response)
                    // Only the status value ok counts; any other status leaves the default triple.
                    if (mainJson.getString("status")=="ok") {
                        val mediaUrl = mainJson.getString("url")
                        REPRO_ORIGIN_VALUE=urlBase
                        // Referer is the page link passed in, not the resolved media URL.
                        REPRO_REFERER_VALUE=link
                        REPRO_AGENT_VALUE=ua
                        array= arrayOf(
                            "m3u8",
                            mediaUrl,
                            mediaUrl
                        )
                    }
                }
            }
        }catch (e: Exception){
        }
        return array
    }

}
