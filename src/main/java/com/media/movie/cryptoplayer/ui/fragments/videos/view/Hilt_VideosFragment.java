/*
 * Injects VideosFragment's fields when it attaches. onAttach calls inject(), which takes the
 * component from a lazily built FragmentComponentManager and passes the fragment to
 * injectVideosFragment. The default view model factory is wrapped in Hilt's fragment factory.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class VideosFragment:
 * it injects the fragment when it attaches and hands out Hilt's view model factory.
 */
public abstract class Hilt_VideosFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideosFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so the fragment is attached to its host before its component is
    // looked up.
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because two threads can both pass the outer test; only the
        // first of them creates the manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // onAttach runs again when the fragment is re-attached, and this flag limits injection to
      // the first time.
      injected = true;
      ((VideosFragment_GeneratedInjector) this.generatedComponent()).injectVideosFragment(UnsafeCasts.<VideosFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
