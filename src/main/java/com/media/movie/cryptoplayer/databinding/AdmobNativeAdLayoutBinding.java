/*
 * Holds typed references to the views of the admob_native_ad_layout layout, whose root is a
 * LinearLayout holding, among others, a TemplateView from the Google native templates library.
 * inflate loads the layout and passes its root to bind. bind checks five children by id in order
 * and calls the private constructor only when all are present. The first child found missing
 * aborts binding with a NullPointerException that names its resource id.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in admob_native_ad_layout layout file.
 */
public final class AdmobNativeAdLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting its argument, so the layout's top element has
     * to stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adViewBanner;

    @NonNull
    public final RelativeLayout adViewPause;

    /**
     * Found through R.id.admob_native_ad_container_pause; the field name is the camel-case form of
     * that id, as with img_close and imgClose.
     */
    @NonNull
    public final RelativeLayout admobNativeAdContainerPause;

    @NonNull
    public final TemplateView admobNativeadTemplatePause;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Private, so instances come only from bind after all five lookups succeed; the constructor
     * itself checks nothing.
     */
    private AdmobNativeAdLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout adViewBanner,
                                       @NonNull RelativeLayout adViewPause,
                                       @NonNull RelativeLayout admobNativeAdContainerPause,
                                       @NonNull TemplateView admobNativeadTemplatePause,
                                       @NonNull AppCompatImageView imgClose) {
        this.rootView = rootView;
        this.adViewBanner = adViewBanner;
        this.adViewPause = adViewPause;
        this.admobNativeAdContainerPause = admobNativeAdContainerPause;
        this.admobNativeadTemplatePause = admobNativeadTemplatePause;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdmobNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the inflater builds no
        // layout params for it from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdmobNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the root is added to
        // parent afterwards and goes through the same bind path either way. In that case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.admob_native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdmobNativeAdLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first; a null result breaks out of the block with id naming
        // the missing view.
        missingId: {
            id = R.id.adViewBanner;
            LinearLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewBanner == null) {
                break missingId;
            }

            id = R.id.adViewPause;
            RelativeLayout adViewPause = ViewBindings.findChildViewById(rootView, id);
            if (adViewPause == null) {
                break missingId;
            }

            id = R.id.admob_native_ad_container_pause;
            RelativeLayout admobNativeAdContainerPause = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeAdContainerPause == null) {
                break missingId;
            }

            id = R.id.admob_nativead_template_pause;
            TemplateView admobNativeadTemplatePause = ViewBindings.findChildViewById(rootView, id);
            if (admobNativeadTemplatePause == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            return new AdmobNativeAdLayoutBinding((LinearLayout) rootView, adViewBanner, adViewPause,
                    admobNativeAdContainerPause, admobNativeadTemplatePause, imgClose);
        }
        // getResourceName expands the int id into a full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
