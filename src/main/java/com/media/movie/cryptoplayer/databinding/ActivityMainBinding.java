/*
 * Holds typed references to the main screen's views: a constraint-layout root, a bottom navigation
 * view and a frame layout that serves as the fragment host. inflate creates the layout and hands
 * its root to bind. bind looks up the two children by id in that order and throws, naming the
 * first one it cannot find.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in activity_main layout file.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FrameLayout hostFragment;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BottomNavigationView bottomNav,
                                @NonNull FrameLayout hostFragment) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.hostFragment = hostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the inflated root as the returned view.
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.hostFragment;
            FrameLayout hostFragment = ViewBindings.findChildViewById(rootView, id);
            if (hostFragment == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, hostFragment);
        }
        // Reached only after a break, when id still holds the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
