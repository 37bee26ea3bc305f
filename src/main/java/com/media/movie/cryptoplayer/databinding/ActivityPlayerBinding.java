/*
 * Holds typed references to the player screen's views: a frame-layout root, a double-tap player
 * view and a YouTube-style overlay. inflate creates the layout and passes its root to bind. bind
 * finds the player view first and then the overlay, and throws naming the first id it cannot find.
 * A returned holder therefore always has both views.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in activity_player layout file.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DoubleTapPlayerView playerView;

    @NonNull
    public final YouTubeOverlay ytOverlay;

    private ActivityPlayerBinding(@NonNull FrameLayout rootView,
                                  @NonNull DoubleTapPlayerView playerView,
                                  @NonNull YouTubeOverlay ytOverlay) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.ytOverlay = ytOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with false keeps the inflated root as the returned view. The manual addView
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are missing, the exception names playerView because it is checked
            // first.
            id = R.id.playerView;
            DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.ytOverlay;
            YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ytOverlay == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw.
            return new ActivityPlayerBinding((FrameLayout) rootView, playerView, ytOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a lookup error, signals a layout that lacks an expected
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
