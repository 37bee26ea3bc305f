/*
 * Requests the link without following redirects, takes the Location path from the response and, if
 * it names an mp4 or mkv file, rebuilds it on the link's host. The response's cookies and the host
 * are written to shared Constants fields for playback.
 */
package com.media.movie.cryptoplayer.data.extractors

import com.media.movie.cryptoplayer.utils.Constants.REPRO_CAST
import com.media.movie.cryptoplayer.utils.Constants.REPRO_COOKIES_VALUES
import com.media.movie.cryptoplayer.utils.Constants.REPRO_HOST_VALUE
import com.media.movie.cryptoplayer.utils.Constants.default_video
import com.media.movie.cryptoplayer.utils.Constants.default_video_format
import java.net.URI
import org.jsoup.Connection
import org.jsoup.Jsoup

class OneDrive {

    private val tag: String = "OneDrive"
    fun getLink(link: String): Array<String> {
        var array= arrayOf(
            default_video_format,
            default_video,
            default_video,
        )
        try {


            val doc = Jsoup.connect(link)
                .userAgent("Mozilla/5.0 (Windows NT 6.1; Win64; x64; rv:89.0) Gecko/20100101 Firefox/89.0")
                .timeout(100000)
                .method(Connection.Method.GET)
                .ignoreContentType(true)
                .followRedirects(false)
                .execute()

            // A missing Location header gives null here, and the contains call below then throws
            // into the catch.
            val newUrl=doc.header("Location")
            val data=doc.cookies()

            // The cookie map's text form loses its braces, e.g. {a=1, b=2} becomes a=1, b=2. This
            // runs before the extension check, so cookies stay set even when the default triple is
            // returned.
            REPRO_COOKIES_VALUES=data.toString().replace("{","").replace("}","")

                if (newUrl.contains(".mp4") || newUrl.contains(".mkv")){

                    val oneHost= URI(link).host
                    REPRO_CAST=false
                    REPRO_HOST_VALUE=oneHost
                    val mediaUrl= "https://$oneHost$newUrl"
                    array= arrayOf(
                        "mp4",
                        mediaUrl,
                        mediaUrl
                    )
                }

        }catch (e: Exception){
        }
        return array
    }






}
