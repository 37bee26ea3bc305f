// Stand-in for the DoubleTapPlayerView library's YouTube-style overlay (not served by any
// registry). On a double tap reported by DoubleTapPlayerView it seeks the player 10 s back (left
// half) or forward (right half), wrapped in the PerformListener's start and end calls; it draws
// no seek animation of its own.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public class YouTubeOverlay extends FrameLayout {
    private static final long SEEK_MS = 10_000;

    private Player player;
    private PerformListener performListener;

    public YouTubeOverlay(Context context) {
        super(context);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeOverlay player(Player player) {
        this.player = player;
        return this;
    }

    public YouTubeOverlay performListener(PerformListener listener) {
        this.performListener = listener;
        return this;
    }

    /** Called by DoubleTapPlayerView for a double tap at x in a view that is width pixels wide. */
    public void handleDoubleTap(float x, float width) {
        if (player == null) {
            return;
        }
        if (performListener != null) {
            performListener.onAnimationStart();
        }
        long position = x < width / 2 ? player.getCurrentPosition() - SEEK_MS
                : player.getCurrentPosition() + SEEK_MS;
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.seekTo(Math.max(position, 0));
        if (performListener != null) {
            performListener.onAnimationEnd();
        }
    }

    public interface PerformListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
