/*
 * Binds the view_empty_list layout: an image and a message text inside a ConstraintLayout. That
 * root is itself cl_empty, so it is stored twice, as rootView and as clEmpty. inflate builds the
 * tree, optionally attaches it, then calls bind, which looks up the two children and throws on the
 * first one missing.
 */
package com.ralneza.mod_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_common.R;

public final class ViewEmptyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Always the same object as rootView, so changes to one, such as visibility, apply to the
     * other.
     */
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvMessage;
    private ViewEmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivImg, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.ivImg = ivImg;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means root is this layout's root, which is what bind casts
        // to ConstraintLayout. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewEmptyListBinding bind(@NonNull View rootView) {
        // The root layout doubles as cl_empty
        ConstraintLayout clEmpty = (ConstraintLayout)rootView;
        // cl_empty needs no lookup because it is the root, so it can never be reported missing. A
        // root of any other type has already thrown ClassCastException before this point. The
        // lookups then run image first, then message.
        int id = R.id.iv_img;
        ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // Passing clEmpty twice fills both the root field and the public field with the
                // one instance.
                return new ViewEmptyListBinding(clEmpty, clEmpty, ivImg, tvMessage);
            }
        }
    }
}
