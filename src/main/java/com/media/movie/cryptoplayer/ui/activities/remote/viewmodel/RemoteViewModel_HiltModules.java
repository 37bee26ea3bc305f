/*
 * Registers RemoteViewModel with Hilt's view model lookup. BindsModule enters the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * string to the key set.
 */
package com.media.movie.cryptoplayer.ui.activities.remote.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RemoteViewModel_HiltModules {
  private RemoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.media.movie.cryptoplayer.ui.activities.remote.viewmodel.RemoteViewModel")
    public abstract ViewModel binds(RemoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.activities.remote.viewmodel.RemoteViewModel";
    }
  }
}
