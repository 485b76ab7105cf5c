/*
 * Binds the include_float_video_camera_note layout to a holder of typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up each required view by id under
 * that root and either returns a fully filled holder or throws, naming the first id it could not
 * find. The root itself serves as both rootView and clFloatNote. The view with id cl_video_control
 * is wrapped in a nested LayoutVideoControlBinding, so its children are reached through that
 * object. Call inflate or bind once per view tree and then read the public final fields, since
 * nothing is looked up again later.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.LayoutVideoControlBinding;
import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.usemodule.R;

public final class IncludeFloatVideoCameraNoteBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
     * clFloatNote, so both refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierVideo;

    @NonNull
    public final View bgFloatVideoBottom;

    @NonNull
    public final ConstraintLayout clFloatNote;

    @NonNull
    public final ConstraintLayout clFloatNoteContent;

    /**
     * Holds a nested binding rather than a view: bind finds the view with id cl_video_control and
     * hands it to LayoutVideoControlBinding.bind, so its children are reached through that
     * object's own fields.
     */
    @NonNull
    public final LayoutVideoControlBinding clVideoControl;

    @NonNull
    public final EditText etFloatNoteContent;

    @NonNull
    public final Group groupIvVideo;

    @NonNull
    public final Group groupVideo;

    @NonNull
    public final ScaleImage ivMove;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ScaleImage ivScale;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVideoThumb;

    @NonNull
    public final View maskPlay;

    @NonNull
    public final NestedScrollView svNoteContent;

    @NonNull
    public final TextView tvFloatNoteTitle;

    @NonNull
    public final VideoView vvVideo;

    /**
     * Private, so instances come only from bind, which has checked every argument for null first;
     * the fields are final and never reassigned afterwards.
     */
    private IncludeFloatVideoCameraNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierVideo, @NonNull View bgFloatVideoBottom,
            @NonNull ConstraintLayout clFloatNote, @NonNull ConstraintLayout clFloatNoteContent,
            @NonNull LayoutVideoControlBinding clVideoControl, @NonNull EditText etFloatNoteContent,
            @NonNull Group groupIvVideo, @NonNull Group groupVideo, @NonNull ScaleImage ivMove,
            @NonNull ImageView ivPlay, @NonNull ScaleImage ivScale,
            @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoThumb, @NonNull View maskPlay,
            @NonNull NestedScrollView svNoteContent, @NonNull TextView tvFloatNoteTitle,
            @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.barrierVideo = barrierVideo;
        this.bgFloatVideoBottom = bgFloatVideoBottom;
        this.clFloatNote = clFloatNote;
        this.clFloatNoteContent = clFloatNoteContent;
        this.clVideoControl = clVideoControl;
        this.etFloatNoteContent = etFloatNoteContent;
        this.groupIvVideo = groupIvVideo;
        this.groupVideo = groupVideo;
        this.ivMove = ivMove;
        this.ivPlay = ivPlay;
        this.ivScale = ivScale;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoThumb = ivVideoThumb;
        this.maskPlay = maskPlay;
        this.svNoteContent = svNoteContent;
        this.tvFloatNoteTitle = tvFloatNoteTitle;
        this.vvVideo = vvVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFloatVideoCameraNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout parameters from, so
        // the layout_ attributes on the root element are not applied until the caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFloatVideoCameraNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the parent create the root's layout parameters while
        // leaving attachment to the next step; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.include_float_video_camera_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFloatVideoCameraNoteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.barrier_video;
            Barrier barrierVideo = rootView.findViewById(id);
            if (barrierVideo == null) {
                break missingId;
            }

            id = R.id.bg_float_video_bottom;
            View bgFloatVideoBottom = rootView.findViewById(id);
            if (bgFloatVideoBottom == null) {
                break missingId;
            }

            // The root itself is clFloatNote, taken by cast rather than by lookup, so it has no
            // null check; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout clFloatNote = (ConstraintLayout) rootView;

            id = R.id.cl_float_note_content;
            ConstraintLayout clFloatNoteContent = rootView.findViewById(id);
            if (clFloatNoteContent == null) {
                break missingId;
            }

            id = R.id.cl_video_control;
            View clVideoControl = rootView.findViewById(id);
            if (clVideoControl == null) {
                break missingId;
            }
            // The nested bind checks the control layout's own required views and throws its own
            // missing-view exception if one is absent, before any later id here is checked.
            LayoutVideoControlBinding binding_clVideoControl = LayoutVideoControlBinding.bind(clVideoControl);

            id = R.id.et_float_note_content;
            EditText etFloatNoteContent = rootView.findViewById(id);
            if (etFloatNoteContent == null) {
                break missingId;
            }

            id = R.id.group_iv_video;
            Group groupIvVideo = rootView.findViewById(id);
            if (groupIvVideo == null) {
                break missingId;
            }

            id = R.id.group_video;
            Group groupVideo = rootView.findViewById(id);
            if (groupVideo == null) {
                break missingId;
            }

            id = R.id.iv_move;
            ScaleImage ivMove = rootView.findViewById(id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            ScaleImage ivScale = rootView.findViewById(id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = rootView.findViewById(id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.iv_video_thumb;
            ImageView ivVideoThumb = rootView.findViewById(id);
            if (ivVideoThumb == null) {
                break missingId;
            }

            id = R.id.mask_play;
            View maskPlay = rootView.findViewById(id);
            if (maskPlay == null) {
                break missingId;
            }

            id = R.id.sv_note_content;
            NestedScrollView svNoteContent = rootView.findViewById(id);
            if (svNoteContent == null) {
                break missingId;
            }

            id = R.id.tv_float_note_title;
            TextView tvFloatNoteTitle = rootView.findViewById(id);
            if (tvFloatNoteTitle == null) {
                break missingId;
            }

            id = R.id.vv_video;
            VideoView vvVideo = rootView.findViewById(id);
            if (vvVideo == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; findViewById searches the root and all its
            // descendants, so a matching id anywhere in the tree satisfies a check.
            return new IncludeFloatVideoCameraNoteBinding((ConstraintLayout) rootView, barrierVideo,
                    bgFloatVideoBottom, clFloatNote, clFloatNoteContent, binding_clVideoControl,
                    etFloatNoteContent, groupIvVideo, groupVideo, ivMove, ivPlay, ivScale,
                    ivVideoPlay, ivVideoThumb, maskPlay, svNoteContent, tvFloatNoteTitle, vvVideo);
        }
        // Reached only through a break, with id left at the lookup that failed; since checks run
        // in field order and stop at the first miss, a layout lacking both iv_play and vv_video
        // reports iv_play.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:type/entry form, for example
        // ending in id/iv_play.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
