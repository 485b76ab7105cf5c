/*
 * Binds the layout_video_control_white layout to a holder whose root doubles as clControl. Its
 * five children, the group, seek bar, two text views and viewEmpty, are found by id. inflate
 * builds the tree and hands its root to bind. bind either returns a holder with every field set or
 * throws, naming the first missing id.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;

public final class LayoutVideoControlWhiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up: bind assigns the root itself here, so clControl and getRoot() return the same
     * view.
     */
    @NonNull
    public final ConstraintLayout clControl;

    @NonNull
    public final Group groupControl;

    @NonNull
    public final AppCompatSeekBar sbVideoTime;

    @NonNull
    public final TextView tvAllTime;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final View viewEmpty;

    private LayoutVideoControlWhiteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clControl, @NonNull Group groupControl,
            @NonNull AppCompatSeekBar sbVideoTime, @NonNull TextView tvAllTime,
            @NonNull TextView tvCurrentTime, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.clControl = clControl;
        this.groupControl = groupControl;
        this.sbVideoTime = sbVideoTime;
        this.tvAllTime = tvAllTime;
        this.tvCurrentTime = tvCurrentTime;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoControlWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // places it in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoControlWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_video_control_white, parent, false);
        // Adding with addView instead of inflating attached keeps the value passed to bind equal
        // to the layout's own root; the inflater returns the parent when it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoControlWhiteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // The cast runs before any id is assigned, so a wrong root type fails with
            // ClassCastException rather than with the missing-view exception below.
            ConstraintLayout clControl = (ConstraintLayout) rootView;

            id = R.id.group_control;
            Group groupControl = rootView.findViewById(id);
            if (groupControl == null) {
                break missingId;
            }

            id = R.id.sb_video_time;
            AppCompatSeekBar sbVideoTime = rootView.findViewById(id);
            if (sbVideoTime == null) {
                break missingId;
            }

            id = R.id.tv_all_time;
            TextView tvAllTime = rootView.findViewById(id);
            if (tvAllTime == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = rootView.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }

            return new LayoutVideoControlWhiteBinding((ConstraintLayout) rootView, clControl,
                    groupControl, sbVideoTime, tvAllTime, tvCurrentTime, viewEmpty);
        }
        // Control reaches here only through a break, so id always holds the failed lookup; for
        // example, a layout lacking tv_all_time but having everything else reports tv_all_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
