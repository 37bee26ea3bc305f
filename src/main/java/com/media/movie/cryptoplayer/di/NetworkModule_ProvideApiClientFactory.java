/*
 * Builds the ApiClient by taking a Retrofit from the injected provider and passing it to the
 * NetworkModule singleton's provideApiClient. Nothing is cached here: each get() asks the provider
 * again and calls the module again.
 */
package com.media.movie.cryptoplayer.di;

import com.media.movie.cryptoplayer.data.network.ApiClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ApiClient of NetworkModule.provideApiClient from its Retrofit provider.
 */
public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientFactory(retrofitProvider);
  }

  public static ApiClient provideApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so no caller ever receives a
    // null ApiClient.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient(retrofit));
  }
}
