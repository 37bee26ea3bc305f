/*
 * Dagger factory for VideosUseCase, built on the same MediaStoreRepository type as
 * FoldersUseCase_Factory; get() resolves the repository and builds a new use case each time it is
 * called.
 */
package com.media.movie.cryptoplayer.domain;

import com.media.movie.cryptoplayer.data.repositories.MediaStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosUseCase_Factory implements Factory<VideosUseCase> {
  private final Provider<MediaStoreRepository> repositoryProvider;

  public VideosUseCase_Factory(Provider<MediaStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosUseCase get() {
    // No caching here, so a second get() returns a distinct VideosUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static VideosUseCase_Factory create(Provider<MediaStoreRepository> repositoryProvider) {
    return new VideosUseCase_Factory(repositoryProvider);
  }

  public static VideosUseCase newInstance(MediaStoreRepository repository) {
    return new VideosUseCase(repository);
  }
}
