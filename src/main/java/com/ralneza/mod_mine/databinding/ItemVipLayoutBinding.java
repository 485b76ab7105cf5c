/*
 * Holds direct references to the views of the item_vip_layout layout, so callers skip repeated id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each of the seven required children by id and builds an instance only when all are found.
 * Otherwise it throws, naming the first id it could not find. getRoot returns the view that bind
 * received, typed as a ConstraintLayout.
 */
package com.ralneza.mod_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_mine.R;

public final class ItemVipLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemLayout;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView tvMarker;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so an instance exists only after bind has found every required view.
     */
    private ItemVipLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clItemLayout, @NonNull LinearLayout llMoney,
        @NonNull TextView tvMarker, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
        @NonNull TextView tvSymbol, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clItemLayout = clItemLayout;
        this.llMoney = llMoney;
        this.tvMarker = tvMarker;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvSymbol = tvSymbol;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards. With true,
        // LayoutInflater would return the parent instead of the layout root, and bind needs the
        // root.
        View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. Only a run in
        // which all lookups succeed reaches the return.
        missingId: {
            id = R.id.cl_item_layout;
            // Looks up the view with this id under rootView and yields null when no such view
            // exists.
            ConstraintLayout clItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (clItemLayout == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.tv_marker;
            TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
            if (tvMarker == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemVipLayoutBinding((ConstraintLayout) rootView, clItemLayout, llMoney,
                tvMarker, tvOriginalPrice, tvPrice, tvSymbol, tvType);
        }
        // id still holds the id of the lookup that failed. For example, if tv_price is absent, the
        // message names R.id.tv_price's resource name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
