/*
 * Holds typed references to the remote URL screen's views: a linear root, a native ad template,
 * clear and play buttons, a progress bar, and a text input layout with its edit field. inflate
 * creates the layout and hands the root to bind. bind looks up the six children in a fixed order
 * and builds the holder only when all are present. The first missing id stops the lookup and is
 * named in the exception, so later views are never checked.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in activity_remote_url layout file.
 */
public final class ActivityRemoteUrlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TemplateView admobNativeadTemplate;

    @NonNull
    public final MaterialButton btnClear;

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * remoteUrl is the TextInputLayout wrapper and remoteUrlInput is the TextInputEditText. Both
     * are looked up directly from the root, not through each other.
     */
    @NonNull
    public final TextInputLayout remoteUrl;

    @NonNull
    public final TextInputEditText remoteUrlInput;

    /**
     * Private, so each instance comes from bind after all six lookups have succeeded.
     */
    private ActivityRemoteUrlBinding(@NonNull LinearLayout rootView,
                                     @NonNull TemplateView admobNativeadTemplate,
                                     @NonNull MaterialButton btnClear,
                                     @NonNull MaterialButton btnPlay,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull TextInputLayout remoteUrl,
                                     @NonNull TextInputEditText remoteUrlInput) {
        this.rootView = rootView;
        this.admobNativeadTemplate = admobNativeadTemplate;
        this.btnClear = btnClear;
        this.btnPlay = btnPlay;
        this.progressBar = progressBar;
        this.remoteUrl = remoteUrl;
        this.remoteUrlInput = remoteUrlInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemoteUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the view is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemoteUrlBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False keeps the inflated root as the return value. The attach is done by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_remote_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemoteUrlBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so the code after the block knows which id failed.
        int id;
        missingId: {
            id = R.id.admob_nativead_template;
            TemplateView admobNativeadTemplate = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeadTemplate == null) {
                break missingId;
            }

            id = R.id.btnClear;
            MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.remoteUrl;
            TextInputLayout remoteUrl = ViewBindings.findChildViewById(rootView, id);
            if (remoteUrl == null) {
                break missingId;
            }

            id = R.id.remoteUrlInput;
            // Example: if only the edit field is absent, the five earlier lookups succeed and the
            // message names remoteUrlInput.
            TextInputEditText remoteUrlInput = ViewBindings.findChildViewById(rootView, id);
            if (remoteUrlInput == null) {
                break missingId;
            }

            return new ActivityRemoteUrlBinding((LinearLayout) rootView, admobNativeadTemplate,
                    btnClear, btnPlay, progressBar, remoteUrl, remoteUrlInput);
        }
        // getResourceName gives the full resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
