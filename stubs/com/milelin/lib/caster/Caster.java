// Stand-in for the milelin Caster Chromecast library (not served by any registry). A receiver is a
// device, and this machine has none, so one plain stand-in receiver takes its place: a tap on the
// media route button connects to it, disconnectCaster() leaves it, and while connected getPlayer()
// is its player, which plays the MediaData it is handed and reports the session to the listener.
package com.milelin.lib.caster;

import android.app.Activity;

import androidx.mediarouter.app.MediaRouteButton;

public class Caster {
    private OnConnectChangeListener onConnectChangeListener;
    private OnCastSessionStateChanged onCastSessionStateChanged;
    private CasterPlayer player;

    public Caster create(Activity activity) {
        return this;
    }

    /**
     * A tap on the button connects to the stand-in receiver (the button's own chooser still opens,
     * and lists no device); its visibility is left to the caller.
     */
    public void setupMediaRouteButton(MediaRouteButton mediaRouteButton, boolean visible) {
        mediaRouteButton.setOnClickListener(view -> {
            if (player == null) {
                player = new ReceiverPlayer();
                onConnectChangeListener.onConnected();
            }
        });
    }

    public void addMiniController() {
    }

    public void setOnConnectChangeListener(OnConnectChangeListener listener) {
        onConnectChangeListener = listener;
    }

    public void setOnCastSessionStateChanged(OnCastSessionStateChanged listener) {
        onCastSessionStateChanged = listener;
    }

    public boolean isConnected() {
        return player != null;
    }

    public void disconnectCaster() {
        player = null;
        onConnectChangeListener.onDisconnected();
    }

    /** The connected receiver's player, or null while none is connected. */
    public CasterPlayer getPlayer() {
        return player;
    }

    /** The stand-in receiver's player: it plays the URL of the MediaData it is given. */
    private class ReceiverPlayer implements CasterPlayer {
        private String currentPlayingMediaUrl;

        @Override
        public String getCurrentPlayingMediaUrl() {
            return currentPlayingMediaUrl;
        }

        @Override
        public void loadMediaAndPlay(MediaData mediaData) {
            currentPlayingMediaUrl = mediaData.url;
            onCastSessionStateChanged.onCastSessionBegan();
            onCastSessionStateChanged.onCastSessionPlaying();
        }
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
