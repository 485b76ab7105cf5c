/*
 * Binds the item_rv_bottom_list layout, holding a divider view and an item TextView under a
 * ConstraintLayout root. Either inflate overload ends in bind, which requires both children and
 * throws a NullPointerException naming the first one absent. The bound fields are final, so a
 * returned instance always carries both views.
 */
package com.ralneza.mod_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_common.R;

public final class ItemRvBottomListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so the element with id line may be any kind of view.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvItem;
    private ItemRvBottomListBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.line = line;
        this.tvItem = tvItem;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRvBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the row is left detached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemRvBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_rv_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemRvBottomListBinding bind(@NonNull View rootView) {
        // line is looked up before tv_item. If line is missing, the error names it and tv_item is
        // never searched for.
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // A root that is not a ConstraintLayout throws ClassCastException here.
                return new ItemRvBottomListBinding((ConstraintLayout)rootView, line, tvItem);
            }
        }
    }
}
