/*
 * Supplies MediaStore instances to Dagger by reading a Context from the held provider and passing
 * it to the MediaStore constructor. get keeps no instance, so each call returns a new MediaStore.
 */
package com.media.movie.cryptoplayer.data.local.mediastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaStore_Factory implements Factory<MediaStore> {
  private final Provider<Context> appContextProvider;

  public MediaStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaStore get() {
    return newInstance(appContextProvider.get());
  }

  public static MediaStore_Factory create(Provider<Context> appContextProvider) {
    return new MediaStore_Factory(appContextProvider);
  }

  /**
   * Static so component code can construct a MediaStore directly when it already has the Context,
   * without a factory object.
   */
  public static MediaStore newInstance(Context appContext) {
    return new MediaStore(appContext);
  }
}
