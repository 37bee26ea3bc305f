/*
 * Dagger factory for StartViewModel, which needs only an ApiUseCase. get() resolves the provider
 * at call time and builds a new view model through newInstance.
 */
package com.media.movie.cryptoplayer.ui.activities.splash.viewmodel;

import com.media.movie.cryptoplayer.domain.ApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<ApiUseCase> getApiUseCaseProvider;

  public StartViewModel_Factory(Provider<ApiUseCase> getApiUseCaseProvider) {
    this.getApiUseCaseProvider = getApiUseCaseProvider;
  }

  @Override
  public StartViewModel get() {
    return newInstance(getApiUseCaseProvider.get());
  }

  public static StartViewModel_Factory create(Provider<ApiUseCase> getApiUseCaseProvider) {
    return new StartViewModel_Factory(getApiUseCaseProvider);
  }

  /**
   * Static so a caller with an existing ApiUseCase can skip the provider entirely.
   */
  public static StartViewModel newInstance(ApiUseCase auc) {
    return new StartViewModel(auc);
  }
}
