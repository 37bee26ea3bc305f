/*
 * Registers the fragment-level VideosViewModel with Hilt. BindsModule puts it into the ViewModel
 * map under its fully qualified name, and KeyModule adds that name to the key set. It shares a
 * simple name with the activity-level class, so the full package string is what tells their keys
 * apart.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds adds no code; Dagger uses the injectable VideosViewModel as the value for this key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Static, so it can be called without creating the module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel";
    }
  }
}
