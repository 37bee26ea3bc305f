/*
 * Supplies ExtractorUseCase objects to the injection graph. The provider field holds the
 * repository source, get() resolves it on demand, and newInstance does the actual construction.
 */
package com.media.movie.cryptoplayer.domain;

import com.media.movie.cryptoplayer.data.repositories.ExtractorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractorUseCase_Factory implements Factory<ExtractorUseCase> {
  private final Provider<ExtractorRepository> extractorRepositoryProvider;

  public ExtractorUseCase_Factory(Provider<ExtractorRepository> extractorRepositoryProvider) {
    this.extractorRepositoryProvider = extractorRepositoryProvider;
  }

  @Override
  public ExtractorUseCase get() {
    return newInstance(extractorRepositoryProvider.get());
  }

  public static ExtractorUseCase_Factory create(
      Provider<ExtractorRepository> extractorRepositoryProvider) {
    return new ExtractorUseCase_Factory(extractorRepositoryProvider);
  }

  /**
   * Static, so code that already holds an ExtractorRepository can build the use case directly
   * without a Provider or a factory instance.
   */
  public static ExtractorUseCase newInstance(ExtractorRepository extractorRepository) {
    return new ExtractorUseCase(extractorRepository);
  }
}
