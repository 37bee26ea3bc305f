/*
 * Supplies the header Interceptor from NetworkModule.provideHeaderInterceptor, which needs no
 * inputs, so the factory keeps no fields.
 */
package com.media.movie.cryptoplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Stateless, so create() hands out a single shared instance.
 */
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHeaderInterceptor();
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHeaderInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor());
  }

  /**
   * The holder class is initialised only when create() first touches it, which gives a lazily
   * built, thread-safe single instance without any locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHeaderInterceptorFactory INSTANCE = new NetworkModule_ProvideHeaderInterceptorFactory();
  }
}
