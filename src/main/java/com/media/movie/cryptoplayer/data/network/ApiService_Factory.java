/*
 * Supplies ApiService instances to Dagger by taking an ApiClient from the held provider and
 * passing it to the ApiService constructor. Each get builds a new ApiService.
 */
package com.media.movie.cryptoplayer.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<ApiClient> apiProvider;

  public ApiService_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiService get() {
    // The ApiClient is fetched on every call, so scoping it or not is decided by the binding
    // behind the provider.
    return newInstance(apiProvider.get());
  }

  public static ApiService_Factory create(Provider<ApiClient> apiProvider) {
    return new ApiService_Factory(apiProvider);
  }

  public static ApiService newInstance(ApiClient api) {
    return new ApiService(api);
  }
}
