/*
 * Holds typed references to the views of the custom_control_view layout: a ConstraintLayout root
 * holding many ImageButtons, two SeekBars, text views, an ExoPlayer DefaultTimeBar and a
 * MediaRouteButton. inflate loads the layout and passes its root to bind. bind looks up
 * thirty-three children by id in a fixed order, taking four of the ids from the
 * com.github.vkay94.dtpv library's R class, and reuses the root itself as customPlayer. Only when
 * every lookup succeeds does bind call the private constructor; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in custom_control_view layout file.
 */
public final class CustomControlViewBinding implements ViewBinding {
    /**
     * Same object as customPlayer: bind passes the root view for both, so getRoot and customPlayer
     * are two handles on one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton audioTrackBtn;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final LinearLayout bottomController;

    @NonNull
    public final ImageButton brightnessBtn;

    @NonNull
    public final LinearLayout brightnessLayout;

    /**
     * Found through R.id.brightness_seekbar; bind also maps other snake_case ids, such as
     * brightness_layout, brightness_tv, chrome_cast_tv and play_pause_layout, to camel-case field
     * names.
     */
    @NonNull
    public final SeekBar brightnessSeekbar;

    @NonNull
    public final TextView brightnessTitle;

    @NonNull
    public final TextView brightnessTv;

    /**
     * An ImageButton found through R.id.castTV, separate from mediaRouteBtn; both are required, so
     * removing either from the layout makes bind throw.
     */
    @NonNull
    public final ImageButton castTV;

    @NonNull
    public final TextView chromeCastTv;

    @NonNull
    public final LinearLayout controls;

    /**
     * Not found by id: bind casts the root view itself and stores it here, so this view is never
     * reported missing, while each of the other thirty-three can be.
     */
    @NonNull
    public final ConstraintLayout customPlayer;

    @NonNull
    public final ImageButton downloadBtn;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * Unlike the four exo fields above it, its id is taken from the app's own R class.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final ImageButton fullScreenBtn;

    @NonNull
    public final ImageButton lockButton;

    @NonNull
    public final MediaRouteButton mediaRouteBtn;

    @NonNull
    public final ImageButton orientationBtn;

    @NonNull
    public final LinearLayout playPauseLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView semiColon;

    @NonNull
    public final ImageButton subtitleTrackBtn;

    @NonNull
    public final LinearLayout topController;

    @NonNull
    public final TextView videoTitle;

    /**
     * One of three track buttons, with audioTrackBtn and subtitleTrackBtn; each is looked up
     * separately and all must exist.
     */
    @NonNull
    public final ImageButton videoTrackBtn;

    @NonNull
    public final ImageButton volumeBtn;

    @NonNull
    public final LinearLayout volumeLayout;

    /**
     * Found through R.id.volume_seekbar; volumeLayout and volumeTv likewise use the snake_case ids
     * volume_layout and volume_tv.
     */
    @NonNull
    public final SeekBar volumeSeekbar;

    @NonNull
    public final TextView volumeTitle;

    @NonNull
    public final TextView volumeTv;

    /**
     * Takes the root and the thirty-four views in the order bind passes them. With this many
     * parameters of repeated types, a reordered argument still compiles but binds the wrong view,
     * so the order here and in the call from bind must match.
     */
    private CustomControlViewBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageButton audioTrackBtn, @NonNull ImageButton backBtn,
                                     @NonNull LinearLayout bottomController,
                                     @NonNull ImageButton brightnessBtn,
                                     @NonNull LinearLayout brightnessLayout,
                                     @NonNull SeekBar brightnessSeekbar,
                                     @NonNull TextView brightnessTitle, @NonNull TextView brightnessTv,
                                     @NonNull ImageButton castTV, @NonNull TextView chromeCastTv,
                                     @NonNull LinearLayout controls,
                                     @NonNull ConstraintLayout customPlayer,
                                     @NonNull ImageButton downloadBtn, @NonNull TextView exoDuration,
                                     @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
                                     @NonNull TextView exoPosition,
                                     @NonNull DefaultTimeBar exoProgress,
                                     @NonNull ImageButton fullScreenBtn,
                                     @NonNull ImageButton lockButton,
                                     @NonNull MediaRouteButton mediaRouteBtn,
                                     @NonNull ImageButton orientationBtn,
                                     @NonNull LinearLayout playPauseLayout, @NonNull ProgressBar progress,
                                     @NonNull TextView semiColon,
                                     @NonNull ImageButton subtitleTrackBtn,
                                     @NonNull LinearLayout topController, @NonNull TextView videoTitle,
                                     @NonNull ImageButton videoTrackBtn,
                                     @NonNull ImageButton volumeBtn,
                                     @NonNull LinearLayout volumeLayout,
                                     @NonNull SeekBar volumeSeekbar,
                                     @NonNull TextView volumeTitle, @NonNull TextView volumeTv) {
        this.rootView = rootView;
        this.audioTrackBtn = audioTrackBtn;
        this.backBtn = backBtn;
        this.bottomController = bottomController;
        this.brightnessBtn = brightnessBtn;
        this.brightnessLayout = brightnessLayout;
        this.brightnessSeekbar = brightnessSeekbar;
        this.brightnessTitle = brightnessTitle;
        this.brightnessTv = brightnessTv;
        this.castTV = castTV;
        this.chromeCastTv = chromeCastTv;
        this.controls = controls;
        this.customPlayer = customPlayer;
        this.downloadBtn = downloadBtn;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.fullScreenBtn = fullScreenBtn;
        this.lockButton = lockButton;
        this.mediaRouteBtn = mediaRouteBtn;
        this.orientationBtn = orientationBtn;
        this.playPauseLayout = playPauseLayout;
        this.progress = progress;
        this.semiColon = semiColon;
        this.subtitleTrackBtn = subtitleTrackBtn;
        this.topController = topController;
        this.videoTitle = videoTitle;
        this.videoTrackBtn = videoTrackBtn;
        this.volumeBtn = volumeBtn;
        this.volumeLayout = volumeLayout;
        this.volumeSeekbar = volumeSeekbar;
        this.volumeTitle = volumeTitle;
        this.volumeTv = volumeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, and the inflater builds no layout params for
        // it from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is done by addView on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so when it throws, the root has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static CustomControlViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first lookup; id is overwritten before every search, so at any break it holds
            // the id that came back null.
            id = R.id.audioTrackBtn;
            ImageButton audioTrackBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioTrackBtn == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bottomController;
            // findChildViewById searches each child of the root and that child's descendants, so
            // bottomController and the views inside it are found at any depth; the root itself is
            // never matched.
            LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
            if (bottomController == null) {
                break missingId;
            }

            id = R.id.brightnessBtn;
            ImageButton brightnessBtn = ViewBindings.findChildViewById(rootView, id);
            if (brightnessBtn == null) {
                break missingId;
            }

            id = R.id.brightness_layout;
            LinearLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLayout == null) {
                break missingId;
            }

            id = R.id.brightness_seekbar;
            // The result is cast to the variable's type, so a view with this id that isn't a
            // SeekBar fails with a ClassCastException rather than the NullPointerException below.
            SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeekbar == null) {
                break missingId;
            }

            id = R.id.brightnessTitle;
            TextView brightnessTitle = ViewBindings.findChildViewById(rootView, id);
            if (brightnessTitle == null) {
                break missingId;
            }

            id = R.id.brightness_tv;
            TextView brightnessTv = ViewBindings.findChildViewById(rootView, id);
            if (brightnessTv == null) {
                break missingId;
            }

            id = R.id.castTV;
            ImageButton castTV = ViewBindings.findChildViewById(rootView, id);
            if (castTV == null) {
                break missingId;
            }

            id = R.id.chrome_cast_tv;
            TextView chromeCastTv = ViewBindings.findChildViewById(rootView, id);
            if (chromeCastTv == null) {
                break missingId;
            }

            id = R.id.controls;
            LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly, so a root that isn't a
            // ConstraintLayout throws a ClassCastException here, before the cast at the
            // constructor call.
            ConstraintLayout customPlayer = (ConstraintLayout) rootView;

            id = R.id.downloadBtn;
            ImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            // This id and the next three come from the com.github.vkay94.dtpv library's R class
            // rather than the app's, so these lookups depend on constants defined there.
            id = com.github.vkay94.dtpv.R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = com.github.vkay94.dtpv.R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = com.github.vkay94.dtpv.R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = com.github.vkay94.dtpv.R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            // Back to the app's R class; a missing time bar reports the name of this id.
            id = R.id.exo_progress;
            // Assigned as ExoPlayer's DefaultTimeBar, so the view with id exo_progress must be
            // that class or a subclass.
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.fullScreenBtn;
            ImageButton fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenBtn == null) {
                break missingId;
            }

            id = R.id.lockButton;
            ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton == null) {
                break missingId;
            }

            id = R.id.mediaRouteBtn;
            MediaRouteButton mediaRouteBtn = ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteBtn == null) {
                break missingId;
            }

            id = R.id.orientationBtn;
            ImageButton orientationBtn = ViewBindings.findChildViewById(rootView, id);
            if (orientationBtn == null) {
                break missingId;
            }

            id = R.id.play_pause_layout;
            LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
            if (playPauseLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            // Looked up by R.id.progress, a separate view and id from the time bar exoProgress.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.semiColon;
            TextView semiColon = ViewBindings.findChildViewById(rootView, id);
            if (semiColon == null) {
                break missingId;
            }

            id = R.id.subtitleTrackBtn;
            ImageButton subtitleTrackBtn = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTrackBtn == null) {
                break missingId;
            }

            // When several views are missing, only the earliest in this lookup order appears in
            // the error.
            id = R.id.topController;
            LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
            if (topController == null) {
                break missingId;
            }

            id = R.id.videoTitle;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.videoTrackBtn;
            ImageButton videoTrackBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoTrackBtn == null) {
                break missingId;
            }

            id = R.id.volumeBtn;
            ImageButton volumeBtn = ViewBindings.findChildViewById(rootView, id);
            if (volumeBtn == null) {
                break missingId;
            }

            id = R.id.volume_layout;
            LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (volumeLayout == null) {
                break missingId;
            }

            id = R.id.volume_seekbar;
            SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekbar == null) {
                break missingId;
            }

            id = R.id.volumeTitle;
            TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
            if (volumeTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all thirty-three searches found a view.
            id = R.id.volume_tv;
            TextView volumeTv = ViewBindings.findChildViewById(rootView, id);
            if (volumeTv == null) {
                break missingId;
            }

            // Passes rootView twice, as the root and as customPlayer; the cast already succeeded
            // at the customPlayer step.
            return new CustomControlViewBinding((ConstraintLayout) rootView, audioTrackBtn, backBtn,
                    bottomController, brightnessBtn, brightnessLayout, brightnessSeekbar,
                    brightnessTitle, brightnessTv, castTV, chromeCastTv, controls, customPlayer,
                    downloadBtn, exoDuration, exoPause, exoPlay, exoPosition, exoProgress,
                    fullScreenBtn, lockButton, mediaRouteBtn, orientationBtn, playPauseLayout,
                    progress, semiColon, subtitleTrackBtn, topController, videoTitle,
                    videoTrackBtn, volumeBtn, volumeLayout, volumeSeekbar, volumeTitle, volumeTv);
        }
        // Reached only through a break. getResourceName gives the full name of the missing id, for
        // example one ending in id/volume_tv if that view were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
