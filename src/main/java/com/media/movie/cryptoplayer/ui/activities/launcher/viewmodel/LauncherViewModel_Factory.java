/*
 * Creates LauncherViewModel for Hilt from three dependencies: the extractor and API use cases plus
 * the Application. The providers are kept as fields and resolved only inside get(), in the order
 * extractor, API, application, which matches the constructor's parameter order. newInstance
 * carries out construction and can also be called directly with dependencies that already exist.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel;

import android.app.Application;

import com.media.movie.cryptoplayer.domain.ApiUseCase;
import com.media.movie.cryptoplayer.domain.ExtractorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<ExtractorUseCase> extractorUseCaseProvider;

  private final Provider<ApiUseCase> getApiUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public LauncherViewModel_Factory(Provider<ExtractorUseCase> extractorUseCaseProvider,
      Provider<ApiUseCase> getApiUseCaseProvider, Provider<Application> applicationProvider) {
    this.extractorUseCaseProvider = extractorUseCaseProvider;
    this.getApiUseCaseProvider = getApiUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Each get() resolves all three providers again, so each new view model receives whatever
    // instances their scopes supply.
    return newInstance(extractorUseCaseProvider.get(), getApiUseCaseProvider.get(), applicationProvider.get());
  }

  public static LauncherViewModel_Factory create(
      Provider<ExtractorUseCase> extractorUseCaseProvider,
      Provider<ApiUseCase> getApiUseCaseProvider, Provider<Application> applicationProvider) {
    return new LauncherViewModel_Factory(extractorUseCaseProvider, getApiUseCaseProvider, applicationProvider);
  }

  public static LauncherViewModel newInstance(ExtractorUseCase euc, ApiUseCase auc,
      Application application) {
    return new LauncherViewModel(euc, auc, application);
  }
}
