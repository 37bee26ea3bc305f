/*
 * Holds typed references to the folders screen's views: a constraint-layout root, an inner
 * constraint layout called container, a progress bar, a recycler view and a text view for the
 * folder total. inflate creates the layout and passes the root to bind. bind checks the four
 * children in that order and builds the holder only when all of them exist. The first absent id is
 * named in a thrown NullPointerException.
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
 * A class to bind the views in fragment_folders layout file.
 */
public final class FragmentFoldersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * container is a separate child found by id, not the root itself, even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalFolders;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private FragmentFoldersBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout container,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull TextView totalFolders) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.totalFolders = totalFolders;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Returns the inflated root, since attach is false. The optional addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoldersBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the message after the block names the one that failed.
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

            id = R.id.totalFolders;
            TextView totalFolders = ViewBindings.findChildViewById(rootView, id);
            if (totalFolders == null) {
                break missingId;
            }

            // The outer cast requires the layout's root to be a ConstraintLayout.
            return new FragmentFoldersBinding((ConstraintLayout) rootView, container, progressBar,
                    recyclerView, totalFolders);
        }
        // Example: a layout that lacks only totalFolders passes three lookups and reports
        // totalFolders.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
