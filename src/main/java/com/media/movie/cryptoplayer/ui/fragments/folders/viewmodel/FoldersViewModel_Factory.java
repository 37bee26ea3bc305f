/*
 * Makes FoldersViewModel for Dagger. get pulls a FoldersUseCase from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider, and newInstance
 * can be used directly when a use case is already at hand.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel;

import com.media.movie.cryptoplayer.domain.FoldersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoldersViewModel_Factory implements Factory<FoldersViewModel> {
  private final Provider<FoldersUseCase> getFoldersUseCaseProvider;

  public FoldersViewModel_Factory(Provider<FoldersUseCase> getFoldersUseCaseProvider) {
    this.getFoldersUseCaseProvider = getFoldersUseCaseProvider;
  }

  @Override
  public FoldersViewModel get() {
    // Each call asks the provider again and builds a fresh ViewModel. Whether the use case is
    // shared across calls depends on how it is bound.
    return newInstance(getFoldersUseCaseProvider.get());
  }

  public static FoldersViewModel_Factory create(
      Provider<FoldersUseCase> getFoldersUseCaseProvider) {
    return new FoldersViewModel_Factory(getFoldersUseCaseProvider);
  }

  public static FoldersViewModel newInstance(FoldersUseCase getFoldersUseCase) {
    return new FoldersViewModel(getFoldersUseCase);
  }
}
