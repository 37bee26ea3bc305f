/*
 * Supplies Extractor instances to Dagger by passing a Context from the held provider to the
 * Extractor constructor. The provider is read on each get, and get has no caching, so every call
 * builds a new Extractor.
 */
package com.media.movie.cryptoplayer.data.extractors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Extractor_Factory implements Factory<Extractor> {
  private final Provider<Context> appContextProvider;

  public Extractor_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Extractor get() {
    // Reads the Context at call time rather than at construction, so the provider can be wired
    // before the Context exists.
    return newInstance(appContextProvider.get());
  }

  public static Extractor_Factory create(Provider<Context> appContextProvider) {
    return new Extractor_Factory(appContextProvider);
  }

  public static Extractor newInstance(Context appContext) {
    return new Extractor(appContext);
  }
}
