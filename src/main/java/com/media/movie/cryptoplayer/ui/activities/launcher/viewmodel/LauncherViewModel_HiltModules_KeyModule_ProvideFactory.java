/*
 * Exposes KeyModule.provide() as a Factory<String> for the launcher view model's key. create()
 * returns one shared instance, and provide() rejects a null key.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(LauncherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: INSTANCE is built when InstanceHolder is first loaded, which is the
     * first call to create().
     */
    private static final LauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
