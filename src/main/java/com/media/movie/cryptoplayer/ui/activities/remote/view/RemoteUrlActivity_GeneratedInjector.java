/*
 * Injection hook that Hilt's component implements to fill RemoteUrlActivity's injected members.
 */
package com.media.movie.cryptoplayer.ui.activities.remote.view;

public interface RemoteUrlActivity_GeneratedInjector {
  void injectRemoteUrlActivity(RemoteUrlActivity remoteUrlActivity);
}
