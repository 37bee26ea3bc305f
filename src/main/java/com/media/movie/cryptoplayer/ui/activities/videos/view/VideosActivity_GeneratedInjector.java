/*
 * Declares the single method a component uses to inject VideosActivity.
 */
package com.media.movie.cryptoplayer.ui.activities.videos.view;

public interface VideosActivity_GeneratedInjector {
  void injectVideosActivity(VideosActivity videosActivity);
}
