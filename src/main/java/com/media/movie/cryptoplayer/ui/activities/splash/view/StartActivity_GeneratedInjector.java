/*
 * Injection hook that Hilt's component implements to fill StartActivity's injected members.
 */
package com.media.movie.cryptoplayer.ui.activities.splash.view;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
