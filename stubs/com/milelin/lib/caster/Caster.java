// Stand-in for the milelin Caster Chromecast library (not served by any registry). Casting needs a
// receiver device and none is ever found here, so the caster never connects: isConnected() is
// false, getPlayer() is null, and the connection and session listeners are never called (so they
// are not kept).
package com.milelin.lib.caster;

import android.app.Activity;

import androidx.mediarouter.app.MediaRouteButton;

public class Caster {
    public Caster create(Activity activity) {
        return this;
    }

    /** No routes exist, so nothing is attached to the button; its visibility is left to the caller. */
    public void setupMediaRouteButton(MediaRouteButton mediaRouteButton, boolean visible) {
    }

    public void addMiniController() {
    }

    public void setOnConnectChangeListener(OnConnectChangeListener listener) {
    }

    public void setOnCastSessionStateChanged(OnCastSessionStateChanged listener) {
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnectCaster() {
    }

    /** The receiver's player, or null while no device is connected (always, here). */
    public CasterPlayer getPlayer() {
        return null;
    }

    public interface OnConnectChangeListener {
        void onConnected();

        void onDisconnected();
    }

    public interface OnCastSessionStateChanged {
        void onCastSessionBegan();

        void onCastSessionFinished();

        void onCastSessionPlaying();

        void onCastSessionPaused();
    }
}
