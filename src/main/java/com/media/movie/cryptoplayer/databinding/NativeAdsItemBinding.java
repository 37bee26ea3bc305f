/*
 * Holds typed references to a list item that shows a native ad: a frame-layout root and the ad
 * template view inside it. inflate creates the layout and passes its root to bind. bind finds the
 * template by id and throws, naming that id, if the layout lacks it.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in native_ads_item layout file.
 */
public final class NativeAdsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TemplateView admobNativeadTemplate;

    private NativeAdsItemBinding(@NonNull FrameLayout rootView,
                                 @NonNull TemplateView admobNativeadTemplate) {
        this.rootView = rootView;
        this.admobNativeadTemplate = admobNativeadTemplate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the item is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the item root as the inflated result. The manual addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.native_ads_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.admob_nativead_template;
            TemplateView admobNativeadTemplate = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeadTemplate == null) {
                break missingId;
            }

            // A root other than a FrameLayout makes this cast throw.
            return new NativeAdsItemBinding((FrameLayout) rootView, admobNativeadTemplate);
        }
        // Reached only when the template lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
