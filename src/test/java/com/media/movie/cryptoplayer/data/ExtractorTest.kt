/*
 * Drives Extractor.getEmbedUrl with links served by a MockWebServer and checks the three-element
 * list it returns. In every case here that list is either a format followed by the same URL twice,
 * or the defaults. A word in the mock server's path, such as fembed or streamtape, is enough to
 * choose a host's handling. Besides the result, the tests check the requests sent and the header
 * values that getEmbedUrl leaves in Constants for later use.
 */
package com.media.movie.cryptoplayer.data

import androidx.test.core.app.ApplicationProvider
import com.media.movie.cryptoplayer.data.extractors.Extractor
import com.media.movie.cryptoplayer.signApp
import com.media.movie.cryptoplayer.utils.Constants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class ExtractorTest {
    private val server = MockWebServer()
    private val extractor = Extractor(ApplicationProvider.getApplicationContext())
    /**
     * The fallback result: the default format, then the default video twice.
     */
    private val defaults = listOf(Constants.default_video_format, Constants.default_video, Constants.default_video)

    @After
    fun stop() = server.shutdown()

    @Test
    fun invalidOrUnknownLinksGiveTheDefaultVideo() {
        assertEquals(defaults, extractor.getEmbedUrl("not a link"))
        assertEquals(defaults, extractor.getEmbedUrl(server.url("/some/page").toString()))
        // A request count of zero shows that unrecognised links fall back without touching the
        // network.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun oneDriveFollowsTheRedirectOnTheLinksHostKeepingTheCookies() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/personal/u/video.mp4")
            .addHeader("Set-Cookie", "FedAuth=abc; Path=/"))
        val link = server.url("/OdriveBusiness/share").toString()
        val host = URI(link).host
        // The Location header is relative, and the expected URL uses https on the link's own host,
        // even though the mock server speaks http.
        assertEquals(listOf("mp4", "https://$host/personal/u/video.mp4", "https://$host/personal/u/video.mp4"),
            extractor.getEmbedUrl(link))
        assertEquals(host, Constants.REPRO_HOST_VALUE)
        assertTrue(Constants.REPRO_COOKIES_VALUES.contains("FedAuth=abc"))
    }

    @Test
    fun fembedTakesTheLastSourceAndResetsTheHeadersOfTheLinkBefore() {
        // Seeded so the test can show that a fembed lookup clears a host value left by an earlier
        // link.
        Constants.REPRO_HOST_VALUE = "left.from.before"
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[
            {"file":"http://cdn/360.mp4","label":"360p","type":"mp4"},{"file":"http://cdn/720.mp4","label":"720p","type":"mp4"}]}"""))
        assertEquals(listOf("mp4", "http://cdn/720.mp4", "http://cdn/720.mp4"),
            extractor.getEmbedUrl(server.url("/fembed/v/abc123").toString()))
        // The id after /v/ is posted to /api/source/<id>. Of the two sources, the 720p one, which
        // is listed last, is the one returned.
        assertEquals("POST /api/source/abc123 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("", Constants.REPRO_HOST_VALUE)
        assertTrue(Constants.REPRO_CAST)

        // A false success flag, with data as a plain string, falls back to the defaults.
        server.enqueue(MockResponse().setBody("""{"success":false,"data":"Video not found"}"""))
        assertEquals(defaults, extractor.getEmbedUrl(server.url("/fembed/v/gone").toString()))
    }

    @Test
    fun eachHostFamilyFetchesThePageAsItsExtractorDoes() {
        signApp(ApplicationProvider.getApplicationContext())
        server.enqueue(MockResponse().setBody("<html></html>"))
        server.enqueue(MockResponse().setBody("<html></html>"))
        // The backend that reads the pages can't be reached here, so both answer the defaults.
        assertEquals(defaults, extractor.getEmbedUrl(server.url("/streamtape/e/1").toString()))
        assertEquals(defaults, extractor.getEmbedUrl(server.url("/ok.ru/videoembed/2").toString()))
        // Requests are taken in the order sent: the streamtape fetch uses the bare Mozilla agent,
        // and the ok.ru fetch uses a desktop Chrome 115 string.
        assertEquals("Mozilla", server.takeRequest().getHeader("User-Agent"))
        assertTrue(server.takeRequest().getHeader("User-Agent")!!.contains("Chrome/115"))
    }
}
