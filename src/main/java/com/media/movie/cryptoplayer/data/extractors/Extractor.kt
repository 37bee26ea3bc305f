/*
 * Picks an extractor for a page URL by substring and returns its result as a list of three
 * strings: a format label followed by two media URLs. Branches are tested in order and the first
 * substring found wins, so a URL matching several branches only reaches the earliest one.
 * Extractors pass playback headers and a cast flag through shared mutable fields on Constants,
 * which resetHeaders clears before dispatch.
 */
package com.media.movie.cryptoplayer.data.extractors

import android.content.Context
import android.webkit.URLUtil
import com.media.movie.cryptoplayer.utils.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class Extractor @Inject constructor(@ApplicationContext private val appContext: Context) {

    /**
     * Returns the Constants default triple when the URL fails validation, when no branch matches,
     * or when the chosen extractor falls back to its own default.
     */
    fun getEmbedUrl(url: String): List<String> {
        var array = arrayOf(
            Constants.default_video_format,
            Constants.default_video,
            Constants.default_video,

        )

        // Invalid URLs skip the reset, so header fields left by an earlier call stay as they were.
        if (URLUtil.isValidUrl(url)) {
            resetHeaders()
            when {
                url.contains("fembed")->{
                    array=FEmbed().getLink(url)
                }

                url.contains("OdriveBusiness")->{
                    array=OneDrive().getLink(url)
                }

                url.contains("streamtape")->{
                    array=StreamTape().getLink(url,appContext)
                }

                url.contains("sbplay") || url.contains("playersb") || url.contains("streamsb")
                        || url.contains("embedsb") || url.contains("sbthe") || url.contains("sbbrisk")
                        || url.contains("cloudemb") || url.contains("sbfull") || url.contains("ssbstream")
                        || url.contains("sbflix") || url.contains("streamsss") || url.contains("sbspeed")
                        || url.contains("sblongvu") || url.contains("watchsb")->{

                    array=StreamSb().getLink(url,appContext)
                }

                url.contains("streamwish") || url.contains("streamhub")|| url.contains("embedwish")->{
                    array=StreamWish().getLink(url,appContext)
                }

                url.contains("streamhide")->{
                    array=StreamHide().getLink(url,appContext)
                }

                url.contains("ok.ru")->{
                    array=OkRu().getLink(url,appContext)
                }

                url.contains("filemoon")->{
                    array=FileMoon().getLink(url,appContext)
                }

                url.contains("okru.link")->{
                    array=OkRuLink().getLink(url)
                }
            }
        }
        return  array.toList()

    }

    /**
     * Each extractor sets only the fields it needs, so clearing all of them first keeps values
     * from a previous source out of this one's playback.
     */
    private fun resetHeaders(){
        Constants.REPRO_COOKIES_VALUES=""
        Constants.REPRO_HOST_VALUE=""
        Constants.REPRO_ORIGIN_VALUE=""
        Constants.REPRO_REFERER_VALUE=""
        Constants.REPRO_LANGUAGE_VALUE=""
        Constants.REPRO_AGENT_VALUE=""
        Constants.REPRO_CAST=false
    }

}
