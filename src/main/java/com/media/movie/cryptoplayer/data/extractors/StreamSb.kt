/*
 * Resolves in two steps: an id from the embed path is posted to a backend, which replies with a
 * second URL, one extra header name and value, and a referer. That URL is then requested with
 * those headers, and the stream_data.file field of its JSON becomes the m3u8 result. The agent,
 * language and referer sent on that request are copied into shared Constants fields so playback
 * can send the same ones. Links without an embed id, and any failure along the way, return the
 * default triple.
 */
package com.media.movie.cryptoplayer.data.extractors

import android.content.Context
import com.media.movie.cryptoplayer.utils.Constants.REPRO_AGENT_VALUE
import com.media.movie.cryptoplayer.utils.Constants.REPRO_CAST
import com.media.movie.cryptoplayer.utils.Constants.REPRO_LANGUAGE_VALUE
import com.media.movie.cryptoplayer.utils.Constants.REPRO_REFERER_VALUE
import com.media.movie.cryptoplayer.utils.Constants.default_video
import com.media.movie.cryptoplayer.utils.Constants.default_video_format
import com.media.movie.cryptoplayer.utils.SCheck
import com.media.movie.cryptoplayer.utils.Utils
import java.util.regex.Pattern
import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup

class StreamSb {

    private val tag: String = "StreamSb"



    /**
     * Captures the id between embed- and .html, e.g. /embed-ab12_c.html gives ab12_c; a dot or
     * slash inside the id prevents a match.
     */
    private val REGEX_ID= "/embed-([0-9A-Za-z_-]+).html"


    fun getLink(link: String, context: Context): Array<String> {

        val auth: String =SCheck.getCheckString(context)
        var array= arrayOf(
            default_video_format,
            default_video,
            default_video,
        )

        try {
            val pattern = Pattern.compile(REGEX_ID,Pattern.DOTALL)
            val matcher = pattern.matcher(link)

            // find takes the first match anywhere in the link; with no match no request is made
            // and the default is returned.
            if (matcher.find()){
                val idMedia = matcher.group(1)
                val data=Jsoup.connect("https://api.backend.example/api/v1/server/streamsb-encode")
                    .timeout(100000)
                    .data("auth", Utils.encodeMSG(auth))
                    .data("id",idMedia ?: "none")
                    .method(Connection.Method.POST)
                    .ignoreContentType(true)
                    .execute().body()
                // Only the presence of status is checked, not its value; a missing url, headers
                // object or header field throws into the catch.
                if (data != null) {
                    if (data.contains("status")){
                        val objectHeaders= JSONObject(data)
                        val urlMedia=objectHeaders.getString("url")
                        val dataHeaders=objectHeaders.getJSONObject("headers")

                        val key=dataHeaders.getString("key")
                        val value=dataHeaders.getString("value")
                        val referer=dataHeaders.getString("referer")
                        // hashMapOf inserts pairs in order, so if the backend's key is exactly
                        // User-Agent or Referer the later fixed entry replaces its value.
                        val headers = hashMapOf(
                            key to value,
                            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:104.0) Gecko/20100101 Firefox/104.0",
                            "Accept-Language" to "es-ES,es;q=0.8,en-US;q=0.5,en;q=0.3",
                            "Referer" to referer
                        )

                        val doc = Jsoup.connect(urlMedia)
                            .timeout(100000)
                            .method(Connection.Method.GET)
                            .headers(headers)
                            .ignoreContentType(true)
                            .execute().body()

                        if (doc != null) {
                            // The body must mention stream_data, then parse as JSON holding that
                            // object with a file string, or the catch returns the default.
                            if (doc.contains("stream_data")){
                                val mainJson= JSONObject(doc)
                                val streamData=mainJson.getJSONObject("stream_data")
                                REPRO_CAST=false
                                // These match the agent and language sent on the request above,
                                // and the referer is the backend-supplied value, not the embed
                                // link.
                                REPRO_AGENT_VALUE="Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:104.0) Gecko/20100101 Firefox/104.0"
                                REPRO_LANGUAGE_VALUE="es-ES,es;q=0.8,en-US;q=0.5,en;q=0.3"
                                REPRO_REFERER_VALUE=referer
                                array= arrayOf(
                                    "m3u8",
                                    streamData.getString("file"),
                                    streamData.getString("file")
                                )
                            }
                        }
                    }
                }


            }

        }catch (e: Exception){

        }
        return array
    }



}
