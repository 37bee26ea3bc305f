/*
 * Declares the single method a component uses to inject FoldersFragment.
 */
package com.media.movie.cryptoplayer.ui.fragments.folders.view;

public interface FoldersFragment_GeneratedInjector {
  void injectFoldersFragment(FoldersFragment foldersFragment);
}
