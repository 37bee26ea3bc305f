/*
 * Turns a hosted video page into a playable stream URL. It fetches the page with Jsoup, posts the
 * encoded HTML and an encoded check string to a remote API, and reads a JSON reply. The result is
 * a three-slot array: a format, then two URLs. It starts from the Constants defaults, which are
 * returned unchanged on any failure.
 */
package com.media.movie.cryptoplayer.data.extractors

import android.content.Context
import com.media.movie.cryptoplayer.utils.Constants
import com.media.movie.cryptoplayer.utils.SCheck
import com.media.movie.cryptoplayer.utils.Utils
import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

class StreamWish {
    private val TAG: String = "StreamWish"
    fun getLink(link: String, context: Context): Array<String> {
        var check  = SCheck.getCheckString(context)
        // Slot 0 holds the format, and slots 1 and 2 both hold a URL. Every path returns this
        // array, so callers get the defaults whenever the lookup fails.
        var array: Array<String> = arrayOf(Constants.default_video_format,Constants.default_video,Constants.default_video)
        try {
            val doc: Document = Jsoup.connect(link).timeout(Constants.TIMEOUT_EXTRACT_MILS).userAgent("Mozilla").parser(Parser.htmlParser()).get()
            var response = Jsoup.connect("https://api2.streamhub.example/api/v1/server/streamwish")
                .timeout(Constants.TIMEOUT_EXTRACT_MILS)
                .data("source",Utils.encodeMSG(doc.toString()))
                .data("auth",Utils.encodeMSG(check))
                .method(Connection.Method.POST)
                .ignoreContentType(true)
                .execute().body()

            // The substring test only screens the body before JSON parsing. A reply that mentions
            // "url" but has a status other than "ok" still leaves the defaults.
            if (response != null && response.contains("url")){
                val json = JSONObject(response)
                if (json.getString("status") == "ok") {
                    val mediaUrl =  json.getString("url")
                    // The shared REPRO_CAST flag is cleared only when a stream is resolved.
                    // Failures leave it as it was.
                    Constants.REPRO_CAST = false
                    array[0] = "m3u8"
                    array[1] =mediaUrl
                    array[2] = mediaUrl
                }
            }
            return array
        } catch (e: Exception) {
        }

        return array
    }

}
