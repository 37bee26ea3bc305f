/*
 * Holds typed references to the views of the activity_videos layout. Both inflate overloads load
 * the layout and hand its root to bind. bind finds each child by id in a fixed order and builds
 * the binding through the private constructor. bind also works on a view inflated elsewhere from
 * the same layout. A missing child makes bind throw a NullPointerException naming its id, so a
 * returned binding never has a null field.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in activity_videos layout file.
 */
public final class ActivityVideosBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot; a root of another
     * type makes bind throw a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalVideos;

    private ActivityVideosBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
                                 @NonNull RecyclerView recyclerView, @NonNull TextView totalVideos) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.totalVideos = totalVideos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next step and done only on request, which needs a non-null
        // parent since addView is called on it.
        View root = inflater.inflate(R.layout.activity_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideosBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found,
        // and control skips the return to reach the error code.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.totalVideos;
            TextView totalVideos = ViewBindings.findChildViewById(rootView, id);
            if (totalVideos == null) {
                break missingId;
            }

            return new ActivityVideosBinding((ConstraintLayout) rootView, container, progressBar,
                    recyclerView, totalVideos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
