/*
 * Registers LauncherViewModel with Hilt's view model lookup. BindsModule maps the class-name key
 * to the instance as a ViewModel, and KeyModule adds the identical name to the key set, so both
 * entries match.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LauncherViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being created; it only groups the two modules.
   */
  private LauncherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel.LauncherViewModel")
    public abstract ViewModel binds(LauncherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.activities.launcher.viewmodel.LauncherViewModel";
    }
  }
}
