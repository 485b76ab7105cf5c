/*
 * Binds the item_rv_video_radio layout, whose root must be a ConstraintLayout, to a holder with
 * two child views, svRadio and tvRadio. inflate creates the tree and passes its root to bind,
 * which looks up both ids and either returns the holder or throws, naming the first one missing.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.widget.RadioStrokeView;
import com.norsanor.usemodule.R;

public final class ItemRvVideoRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioStrokeView svRadio;

    @NonNull
    public final TextView tvRadio;

    private ItemRvVideoRadioBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioStrokeView svRadio, @NonNull TextView tvRadio) {
        this.rootView = rootView;
        this.svRadio = svRadio;
        this.tvRadio = tvRadio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvVideoRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvVideoRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; if attachToParent is true, the root is added to parent afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rv_video_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvVideoRadioBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // sv_radio is checked before tv_radio, so when both are missing the exception names
            // sv_radio.
            id = R.id.sv_radio;
            RadioStrokeView svRadio = rootView.findViewById(id);
            if (svRadio == null) {
                break missingId;
            }

            id = R.id.tv_radio;
            TextView tvRadio = rootView.findViewById(id);
            if (tvRadio == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after both child lookups succeed.
            return new ItemRvVideoRadioBinding((ConstraintLayout) rootView, svRadio, tvRadio);
        }
        // id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
