/*
 * Binds the item_movies layout, exposing a thumbnail ImageView and a title TextView under a
 * ConstraintLayout root. The three-argument inflate uses the parent only for layout params, adds
 * the view to it only on request, and then calls bind. bind must find both children or it throws,
 * so a returned instance always holds both views.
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

public final class ItemMoviesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TextView tvTitle;
    private ItemMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without layout params from any container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here while keeping attach false lets the inflater fit the layout params
        // to that container. The view is still returned as this layout's own root, which bind
        // relies on.
        View root = inflater.inflate(R.layout.item_movies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMoviesBinding bind(@NonNull View rootView) {
        // The thumbnail is resolved first. A missing iv_thumb aborts before tv_title is searched,
        // with a NullPointerException that names the missing id.
        int id = R.id.iv_thumb;
        ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
        if (ivThumb == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                return new ItemMoviesBinding((ConstraintLayout)rootView, ivThumb, tvTitle);
            }
        }
    }
}
