/*
 * Wraps the static KeyModule.provide in a Dagger Factory of String. get delegates to provide, and
 * create returns one shared, stateless instance.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoldersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoldersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module ever returns null, because a Provides method without a nullable
    // mark must not yield null.
    return Preconditions.checkNotNullFromProvides(FoldersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final FoldersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoldersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
