/*
 * Puts FoldersViewModel into Hilt's ViewModel map, keyed by its fully qualified class name, and
 * adds the same name to Hilt's key set. The string in StringKey and the one returned by provide
 * must stay identical when the class moves or is renamed.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FoldersViewModel_HiltModules {
  private FoldersViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds maps the key to the injected FoldersViewModel, and Dagger supplies the constructor
     * arguments.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel.FoldersViewModel")
    public abstract ViewModel binds(FoldersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The private constructor means only this static method is used.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.media.movie.cryptoplayer.ui.fragments.folders.viewmodel.FoldersViewModel";
    }
  }
}
