/*
 * Declares the single method a component uses to inject VideosFragment.
 */
package com.media.movie.cryptoplayer.ui.fragments.videos.view;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
