/*
 * Holds typed references to the videos screen's views: a constraint-layout root, an inner
 * constraint layout called container, a progress bar, a recycler view and a text view for the
 * video total. inflate creates the layout and hands its root to bind. bind looks up the four
 * children in that order and returns a holder only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
 * A class to bind the views in fragment_videos layout file.
 */
public final class FragmentVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * container is its own child view looked up by id; it is distinct from the root, though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalVideos;

    /**
     * Private, so only bind builds instances, once all four lookups are non-null.
     */
    private FragmentVideosBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull TextView totalVideos) {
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
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Because attach is false, the inflated root is what gets bound. The manual addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failing one can be reported after the block.
        int id;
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

            // This cast throws if the layout's root is not a ConstraintLayout.
            return new FragmentVideosBinding((ConstraintLayout) rootView, container, progressBar,
                    recyclerView, totalVideos);
        }
        // Example: a layout missing only totalVideos clears three lookups and reports totalVideos.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
