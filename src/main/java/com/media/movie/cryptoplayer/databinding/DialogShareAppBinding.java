/*
 * Holds typed references to the views of the dialog_share_app layout, whose root is a CardView
 * holding two MaterialButtons, two TextViews and an ImageView. inflate loads the layout and passes
 * its root to bind. bind looks up the five children by id in a fixed order and only then calls the
 * private constructor. A child not found stops bind with a NullPointerException naming that
 * child's resource id.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in dialog_share_app layout file.
 */
public final class DialogShareAppBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to CardView, so the layout's top element must
     * stay a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as MaterialButton, so a view with id btnCancel whose class isn't MaterialButton or a
     * subclass fails the cast in bind with a ClassCastException, not a NullPointerException.
     */
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final TextView contentTextShare;

    @NonNull
    public final ImageView imgBig;

    @NonNull
    public final TextView titleTextShare;

    private DialogShareAppBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
                                  @NonNull MaterialButton btnShare,
                                  @NonNull TextView contentTextShare, @NonNull ImageView imgBig,
                                  @NonNull TextView titleTextShare) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnShare = btnShare;
        this.contentTextShare = contentTextShare;
        this.imgBig = imgBig;
        this.titleTextShare = titleTextShare;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, returning the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root afterwards when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            // The id is content_text_share while the field is contentTextShare; img_big and
            // title_text_share follow the same snake_case-to-camel-case mapping.
            id = R.id.content_text_share;
            TextView contentTextShare = ViewBindings.findChildViewById(rootView, id);
            if (contentTextShare == null) {
                break missingId;
            }

            id = R.id.img_big;
            ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
            if (imgBig == null) {
                break missingId;
            }

            id = R.id.title_text_share;
            TextView titleTextShare = ViewBindings.findChildViewById(rootView, id);
            if (titleTextShare == null) {
                break missingId;
            }

            return new DialogShareAppBinding((CardView) rootView, btnCancel, btnShare,
                    contentTextShare, imgBig, titleTextShare);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null;
        // getResourceName spells it out for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
