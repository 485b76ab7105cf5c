/*
 * Gives typed access to the views of the dialog_agree layout: a choice container, agree and
 * disagree labels, a content text and a tips text. inflate creates the view tree, optionally
 * attaches it, and then delegates to bind. bind resolves each required view below the root and
 * builds an instance only when all of them are present. Every public field is final and set once,
 * so a reference obtained here stays valid for the life of the binding.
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

public final class DialogAgreeBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its concrete FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout llCommonChoose;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvTips;
    /**
     * Reachable only from bind, which supplies the views after checking each of them for null.
     */
    private DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCommonChoose, @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.llCommonChoose = llCommonChoose;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form equivalent to inflate(inflater, null, false): detached and with no parent
     * layout params.
     */
    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Attachment is done here rather than by the inflater, so bind always receives the layout's
     * own root view. With attachToParent true, parent must not be null.
     */
    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogAgreeBinding bind(@NonNull View rootView) {
        // Views are resolved in a fixed order: container, agree, content, disagree, tips. A layout
        // missing any of them fails at the first gap, with a NullPointerException whose message
        // ends with that id's resource name.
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
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.tv_disagree;
                    TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
                    if (tvDisagree == null) {
                        String missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.tv_tips;
                        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                        if (tvTips == null) {
                            String missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            // If the root is not a FrameLayout, this cast throws
                            // ClassCastException.
                            return new DialogAgreeBinding((FrameLayout)rootView, llCommonChoose, tvAgree, tvContent, tvDisagree, tvTips);
                        }
                    }
                }
            }
        }
    }
}
