/*
 * Holds typed references to the dialog_update layout: a CardView root and one ImageView. inflate
 * loads the layout and passes its root to bind. bind builds the binding only if the ImageView with
 * id imgUpdate is found, and otherwise throws a NullPointerException naming that id.
 */
package com.media.movie.cryptoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.movie.cryptoplayer.R;

/**
 * A class to bind the views in dialog_update layout file.
 */
public final class DialogUpdateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgUpdate;

    private DialogUpdateBinding(@NonNull CardView rootView, @NonNull ImageView imgUpdate) {
        this.rootView = rootView;
        this.imgUpdate = imgUpdate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the root is added to parent below only on request, before bind
        // runs.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a failed bind can only name imgUpdate.
            id = R.id.imgUpdate;
            ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
            if (imgUpdate == null) {
                break missingId;
            }

            return new DialogUpdateBinding((CardView) rootView, imgUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
