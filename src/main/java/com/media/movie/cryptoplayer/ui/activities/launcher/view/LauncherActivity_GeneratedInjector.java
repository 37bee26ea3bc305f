/*
 * Injection hook that Hilt's component implements to fill LauncherActivity's injected members.
 */
package com.media.movie.cryptoplayer.ui.activities.launcher.view;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
