/*
 * Checks ApiService's configuration request against a MockWebServer, using the OkHttp client and
 * header interceptor that NetworkModule provides, with Retrofit's base URL set to the server's
 * /app/ path. One test serves a JSON body and checks the request path, the User-Agent header and
 * the four parsed fields. The other checks that a 500 and a 204 both come back as
 * NetworkResult.Error.
 */
package com.media.movie.cryptoplayer.data

import com.media.movie.cryptoplayer.data.network.ApiClient
import com.media.movie.cryptoplayer.data.network.ApiService
import com.media.movie.cryptoplayer.data.network.result.NetworkResult
import com.media.movie.cryptoplayer.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceTest {
    private val server = MockWebServer()

    private fun service(): ApiService {
        // The module's own interceptor is used so that the recorded request carries the same
        // User-Agent the app sends.
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideHeaderInterceptor())
        val retrofit = Retrofit.Builder().baseUrl(server.url("/app/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        return ApiService(NetworkModule.provideApiClient(retrofit))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun servedConfigurationIsSuccessWithItsFourFields() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"img_click":true,"update_enable":true,
            "update_image":"http://img/update.png","update_url":"http://store/app"}"""))
        val result = service().getConfiguration()
        val request = server.takeRequest()
        // The base URL ends in /app/, yet the recorded path is /data.json, so the endpoint is
        // resolved from the host root and not from the base path.
        assertEquals("/data.json", request.path)
        assertTrue(request.headers.values("User-Agent").contains("AppRequest/1/0/0"))
        assertTrue(result is NetworkResult.Success)
        val config = result.data!!
        assertTrue(config.imgClick && config.updateEnable)
        assertEquals("http://img/update.png", config.updateImage)
        assertEquals("http://store/app", config.updateUrl)
    }

    @Test
    fun serverErrorAndEmptyBodyAreErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(service().getConfiguration() is NetworkResult.Error)
        // A 204 has no body, so there is no configuration to return, and that must also be an
        // Error rather than a Success.
        server.enqueue(MockResponse().setResponseCode(204))
        assertTrue(service().getConfiguration() is NetworkResult.Error)
    }
}
