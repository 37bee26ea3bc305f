/*
 * Dagger factory for FoldersUseCase that wraps a MediaStoreRepository provider; get() fetches the
 * repository and passes it through newInstance, creating a new use case on every call.
 */
package com.media.movie.cryptoplayer.domain;

import com.media.movie.cryptoplayer.data.repositories.MediaStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldersUseCase_Factory implements Factory<FoldersUseCase> {
  private final Provider<MediaStoreRepository> repositoryProvider;

  public FoldersUseCase_Factory(Provider<MediaStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoldersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the entry point the component uses; it only stores the provider and resolves nothing
   * until get() runs.
   */
  public static FoldersUseCase_Factory create(Provider<MediaStoreRepository> repositoryProvider) {
    return new FoldersUseCase_Factory(repositoryProvider);
  }

  public static FoldersUseCase newInstance(MediaStoreRepository repository) {
    return new FoldersUseCase(repository);
  }
}
