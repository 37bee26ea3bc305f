/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed User-Agent header before
 * passing it down the chain.
 */
package com.media.movie.cryptoplayer.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so any User-Agent already set stays alongside
        // this one.
        requestBuilder.addHeader(
            "User-Agent",
            "AppRequest/1/0/0"
        )
        return chain.proceed(requestBuilder.build());
    }
}
