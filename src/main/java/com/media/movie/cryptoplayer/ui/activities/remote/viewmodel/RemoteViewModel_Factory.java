/*
 * Creates RemoteViewModel for Hilt from an ExtractorUseCase and the Application. Both are held as
 * providers and resolved in constructor order only when get() runs. newInstance does the
 * construction and also accepts dependencies that are already built.
 */
package com.media.movie.cryptoplayer.ui.activities.remote.viewmodel;

import android.app.Application;

import com.media.movie.cryptoplayer.domain.ExtractorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  private final Provider<ExtractorUseCase> extractorUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public RemoteViewModel_Factory(Provider<ExtractorUseCase> extractorUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.extractorUseCaseProvider = extractorUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteViewModel get() {
    // Nothing is cached, so every call constructs a new view model, with dependency instances
    // determined by the providers' scopes.
    return newInstance(extractorUseCaseProvider.get(), applicationProvider.get());
  }

  public static RemoteViewModel_Factory create(
      Provider<ExtractorUseCase> extractorUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new RemoteViewModel_Factory(extractorUseCaseProvider, applicationProvider);
  }

  /**
   * The parameter order must match RemoteViewModel's constructor: use case first, then
   * Application.
   */
  public static RemoteViewModel newInstance(ExtractorUseCase euc, Application application) {
    return new RemoteViewModel(euc, application);
  }
}
