/*
 * Injection hook that Hilt's component implements to fill MainActivity's injected members.
 */
package com.media.movie.cryptoplayer.ui.activities.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
