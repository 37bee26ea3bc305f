/*
 * Builds ApiUseCase instances for Dagger: get() pulls an ApiRepository from the stored provider
 * and hands it to newInstance, so each call returns a new use case.
 */
package com.media.movie.cryptoplayer.domain;

import com.media.movie.cryptoplayer.data.repositories.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUseCase_Factory implements Factory<ApiUseCase> {
  private final Provider<ApiRepository> repositoryProvider;

  public ApiUseCase_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiUseCase get() {
    // The repository is resolved at call time, not at construction, so the provider's scope
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static ApiUseCase_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new ApiUseCase_Factory(repositoryProvider);
  }

  public static ApiUseCase newInstance(ApiRepository repository) {
    return new ApiUseCase(repository);
  }
}
