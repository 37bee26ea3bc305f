/*
 * Holds typed references to the launcher screen's views: a linear root, a native ad template, a
 * play button, a progress bar and two text views. The inflate methods create the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the holder only if
 * every one is found. A missing view makes bind throw, naming the first id that failed.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in activity_launcher layout file.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TemplateView admobNativeadTemplate;

    @NonNull
    public final MaterialButton btnPlayMovie;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView videoText;

    @NonNull
    public final TextView videoTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that each view is
     * non-null.
     */
    private ActivityLauncherBinding(@NonNull LinearLayout rootView,
                                    @NonNull TemplateView admobNativeadTemplate,
                                    @NonNull MaterialButton btnPlayMovie,
                                    @NonNull ProgressBar progressBar, @NonNull TextView videoText,
                                    @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.admobNativeadTemplate = admobNativeadTemplate;
        this.btnPlayMovie = btnPlayMovie;
        this.progressBar = progressBar;
        this.videoText = videoText;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // False is always passed here and the view is added by hand below, so the returned root is
        // the inflated view rather than the parent. attachToParent true with a null parent fails
        // in addView.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so after a break the code below can name the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.admob_nativead_template;
            TemplateView admobNativeadTemplate = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeadTemplate == null) {
                break missingId;
            }

            id = R.id.btnPlayMovie;
            MaterialButton btnPlayMovie = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayMovie == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videoText;
            TextView videoText = ViewBindings.findChildViewById(rootView, id);
            if (videoText == null) {
                break missingId;
            }

            id = R.id.videoTitle;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // The cast assumes the root view is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityLauncherBinding((LinearLayout) rootView, admobNativeadTemplate,
                    btnPlayMovie, progressBar, videoText, videoTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
