/*
 * Follows the same backend pattern as FileMoon: fetch the page, post its encoded HTML and auth
 * string, and parse a JSON reply. Success here means status success rather than ok, the result is
 * labelled mp4, and cast is turned off alongside origin, referer and agent. Failures of any kind
 * return the default triple.
 */
package com.media.movie.cryptoplayer.data.extractors

import android.content.Context
import android.util.Log
import com.media.movie.cryptoplayer.utils.Constants.REPRO_AGENT_VALUE
import com.media.movie.cryptoplayer.utils.Constants.REPRO_CAST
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

class OkRu {
    private val tag: String = "OkRu"
    private val urlBase = "https://ok.ru"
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
            // The page is fetched with the same ua later stored for playback, unlike the
            // extractors that send the bare Mozilla agent.
            val doc= Jsoup.connect(link)
                .timeout(TIMEOUT_EXTRACT_MILS)
                .userAgent(ua)
                .parser(org.jsoup.parser.Parser.htmlParser())
                .get()

            val response = Jsoup.connect("https://api.backend.example/api/v1/server/okru")
                .timeout(TIMEOUT_EXTRACT_MILS)
                .data("source", Utils.encodeMSG(doc.toString()))
                .data("auth", Utils.encodeMSG(auth))
                .method(Connection.Method.POST)
                .ignoreContentType(true)
                .execute().body()

            if (response != null) {
                // A substring check only; a non-JSON body containing url throws in JSONObject and
                // returns the default.
                if (response.contains("url")){
                    val mainJson=JSONObject(response)
                    Log.d(tag,mainJson.toString())
                    // A reply with status ok fails this comparison and leaves the default triple.
                    if (mainJson.getString("status")=="success") {
                        val mediaUrl = mainJson.getString("url")
                        Log.d(tag,"URl => $mediaUrl")
                        REPRO_ORIGIN_VALUE=urlBase
                        REPRO_REFERER_VALUE=link
                        REPRO_AGENT_VALUE=ua
                        // resetHeaders already clears this, but setting it here keeps the value
                        // right when getLink is called without Extractor.
                        REPRO_CAST=false
                        array= arrayOf(
                            "mp4",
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
