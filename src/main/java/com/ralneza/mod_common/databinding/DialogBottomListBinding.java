/*
 * Binds the dialog_bottom_list layout, whose ConstraintLayout root holds a bottom Space and a
 * cancel text view. inflate builds and optionally attaches the tree, then passes the root to bind.
 * bind looks up both children and returns an instance only if both are found, throwing otherwise.
 * The fields are final and never reassigned.
 */
package com.ralneza.mod_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_common.R;

public final class DialogBottomListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as Space, so the view under space_bottom must be a Space or a subclass of it.
     */
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final TextView tvCancel;
    private DialogBottomListBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceBottom, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.spaceBottom = spaceBottom;
        this.tvCancel = tvCancel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false at inflate time, so bind receives this layout's root and not the
        // parent. Asking to attach with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogBottomListBinding bind(@NonNull View rootView) {
        // Checks space_bottom before tv_cancel, so if both are missing the error names
        // space_bottom. The message is built from the resource name of the failing id.
        int id = R.id.space_bottom;
        Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
        if (spaceBottom == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
                return new DialogBottomListBinding((ConstraintLayout)rootView, spaceBottom, tvCancel);
            }
        }
    }
}
