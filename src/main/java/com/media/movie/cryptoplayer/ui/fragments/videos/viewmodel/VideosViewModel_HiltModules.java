package com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {}

  /**
   * The key here differs from the activity-package VideosViewModel, so both ViewModels can coexist
   * in one map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.fragments.videos.viewmodel.VideosViewModel";
    }
  }
}
