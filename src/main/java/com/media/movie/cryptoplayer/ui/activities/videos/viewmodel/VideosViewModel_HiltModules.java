/*
 * Registers the activity-level VideosViewModel with Hilt through two Dagger modules. One binds the
 * class into the ViewModel map under its fully qualified name, and the other adds that same name
 * to the key set. Both strings must match, so a rename has to update both.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.viewmodel;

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
     * Binds makes the injectable VideosViewModel the map value for this key, so Dagger builds it
     * and no factory method is needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.media.movie.cryptoplayer.ui.activities.videos.viewmodel.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Being static, provide can be called without a module instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.activities.videos.viewmodel.VideosViewModel";
    }
  }
}
