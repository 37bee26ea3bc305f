/*
 * Turns a video page link into a playable source by posting to the same host's source API and
 * reading its JSON reply. getLink returns a three-element array: the format, then the file address
 * twice. It starts from the default format and video and keeps them whenever the request, the
 * parsing or the success check fails. A successful lookup also sets the shared REPRO_CAST flag to
 * true.
 */
package com.media.movie.cryptoplayer.data.extractors

import com.media.movie.cryptoplayer.utils.Constants.REPRO_CAST
import com.media.movie.cryptoplayer.utils.Constants.TIMEOUT_EXTRACT_MILS
import com.media.movie.cryptoplayer.utils.Constants.default_video
import com.media.movie.cryptoplayer.utils.Constants.default_video_format
import java.net.URI
import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup

class FEmbed {

    private val tag: String = "FEmbed"

    /**
     * Asks the link's host for the sources of the video named by the link's last path segment and
     * takes the last one listed, the highest quality.
     */
    fun getLink(link: String): Array<String> {
        var array = arrayOf(
            default_video_format,
            default_video,
            default_video,
        )
        try {
            val uri = URI(link)
            // Example: a path of /v/abc123 yields the id abc123, while a path ending in a slash
            // yields an empty id.
            val id = uri.path.substringAfterLast("/")
            val response = Jsoup.connect("${uri.scheme}://${uri.authority}/api/source/$id")
                .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/117.0")
                .timeout(TIMEOUT_EXTRACT_MILS)
                .header("Referer", link)
                .method(Connection.Method.POST)
                .ignoreContentType(true)
                .execute().body()

            val mainJson = JSONObject(response)
            if (mainJson.getBoolean("success")) {
                val sources = mainJson.getJSONArray("data")
                // The last entry of data is taken; an empty array throws here, and the defaults
                // are returned.
                val source = sources.getJSONObject(sources.length() - 1)
                REPRO_CAST = true
                array = arrayOf(
                    source.getString("type"),
                    source.getString("file"),
                    source.getString("file")
                )
            }
        } catch (e: Exception) {
        }
        return array
    }
}
