/*
 * Wraps the dialog_agree_again layout so callers get typed references to its views without
 * repeated lookups. Both inflate overloads end in bind. bind looks up the choice container, the
 * agree and disagree labels, the two agreement text views and the tips text beneath a root that
 * must be a FrameLayout, and stores them in final fields. Callers can inflate a new tree or bind
 * one that is already inflated. Either way, once an instance exists every field holds a view that
 * was found.
 */
package com.ralneza.mod_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_common.R;

public final class DialogAgreeAgainBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which hands it back typed as FrameLayout rather
     * than a plain View.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout llCommonChoose;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvPrivacyAgreement;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Private, so every instance comes from bind, which has already confirmed that all six views
     * exist before any field is set.
     */
    private DialogAgreeAgainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCommonChoose, @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvTips, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.llCommonChoose = llCommonChoose;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvTips = tvTips;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and nothing attached, so the inflater has no parent from which to
     * build layout params for the root.
     */
    @NonNull
    public static DialogAgreeAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent is given to the inflater so it can create layout params that suit that parent,
     * but attach is always false there. The view is added by hand only when attachToParent is
     * true. In that case parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogAgreeAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_agree_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogAgreeAgainBinding bind(@NonNull View rootView) {
        // The id variable is reused for each lookup so the error branch can name whichever view
        // just failed. The first missing view aborts with a NullPointerException that carries its
        // resource name. For example, if tv_tips is absent, tv_user_agreement is never searched
        // for.
        int id = R.id.ll_common_choose;
        LinearLayout llCommonChoose = ViewBindings.findChildViewById(rootView, id);
        if (llCommonChoose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.tv_disagree;
                TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
                if (tvDisagree == null) {
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.tv_privacy_agreement;
                    TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrivacyAgreement == null) {
                        String missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.tv_tips;
                        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                        if (tvTips == null) {
                            String missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.tv_user_agreement;
                            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
                            if (tvUserAgreement == null) {
                                String missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                // The cast requires a FrameLayout root; any other root type throws
                                // ClassCastException, even after every lookup has succeeded.
                                return new DialogAgreeAgainBinding((FrameLayout)rootView, llCommonChoose, tvAgree, tvDisagree, tvPrivacyAgreement, tvTips, tvUserAgreement);
                            }
                        }
                    }
                }
            }
        }
    }
}
