/*
 * Dagger bindings that build the HTTP stack as singletons. The interceptor feeds the OkHttp
 * client, the client feeds Retrofit, and Retrofit generates the ApiClient implementation.
 */
package com.media.movie.cryptoplayer.di

import com.media.movie.cryptoplayer.data.network.ApiClient
import com.media.movie.cryptoplayer.data.network.interceptor.HeaderInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Gson turns response bodies into the declared return types, and every request goes
        // through the injected client and its interceptor.
        return Retrofit.Builder().baseUrl("https://config.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiClient(retrofit: Retrofit): ApiClient{
        // Retrofit builds the implementation from the interface's annotations at runtime.
        return retrofit.create(ApiClient::class.java)
    }

    @Singleton
    @Provides
    fun provideHeaderInterceptor():Interceptor{
        return HeaderInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(interceptor: Interceptor):OkHttpClient{
        return OkHttpClient.Builder().addInterceptor(interceptor).build()
    }



}
