/*
 * Holds typed references to a video list item: a constraint-layout root with duration, folder name
 * and video name text views and an image view. inflate creates the layout and hands the root to
 * bind. bind looks up the four children in a fixed order and returns a holder only when all are
 * found. Otherwise it throws with the name of the first missing id.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in video_item layout file.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView folderName;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView videoName;

    /**
     * Private, so only bind constructs it, once all four views are non-null.
     */
    private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
                             @NonNull TextView folderName, @NonNull ImageView image,
                             @NonNull TextView videoName) {
        this.rootView = rootView;
        this.duration = duration;
        this.folderName = folderName;
        this.image = image;
        this.videoName = videoName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the item is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated item root as the bound view. The addView below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // id records the current lookup so the exception below can name the one that failed.
        int id;
        missingId: {
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.folderName;
            TextView folderName = ViewBindings.findChildViewById(rootView, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.videoName;
            TextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new VideoItemBinding((ConstraintLayout) rootView, duration, folderName, image,
                    videoName);
        }
        // Example: with image absent, duration and folderName pass and the message names image;
        // videoName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
