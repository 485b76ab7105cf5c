/*
 * Binds the include_float_video_note layout to a holder of typed view references, using the same
 * flow as the camera variant but with fewer views. It has no barrier, groups, control binding or
 * VideoView. inflate builds the tree and passes its root to bind. bind checks each required id in
 * field order and returns a holder only when all are present; otherwise it throws, naming the
 * first missing id. The root doubles as clFloatNote, so the root must be a ConstraintLayout.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.usemodule.R;

public final class IncludeFloatVideoNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgFloatVideoBottom;

    /**
     * Same object as rootView: bind takes it from the root by cast, not by id lookup.
     */
    @NonNull
    public final ConstraintLayout clFloatNote;

    @NonNull
    public final ConstraintLayout clFloatNoteContent;

    @NonNull
    public final EditText etFloatNoteContent;

    @NonNull
    public final ScaleImage ivMove;

    @NonNull
    public final ImageView ivNotePlay;

    @NonNull
    public final ScaleImage ivScale;

    @NonNull
    public final View maskPlay;

    @NonNull
    public final NestedScrollView svNoteContent;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private IncludeFloatVideoNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgFloatVideoBottom, @NonNull ConstraintLayout clFloatNote,
            @NonNull ConstraintLayout clFloatNoteContent, @NonNull EditText etFloatNoteContent,
            @NonNull ScaleImage ivMove, @NonNull ImageView ivNotePlay, @NonNull ScaleImage ivScale,
            @NonNull View maskPlay, @NonNull NestedScrollView svNoteContent) {
        this.rootView = rootView;
        this.bgFloatVideoBottom = bgFloatVideoBottom;
        this.clFloatNote = clFloatNote;
        this.clFloatNoteContent = clFloatNoteContent;
        this.etFloatNoteContent = etFloatNoteContent;
        this.ivMove = ivMove;
        this.ivNotePlay = ivNotePlay;
        this.ivScale = ivScale;
        this.maskPlay = maskPlay;
        this.svNoteContent = svNoteContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFloatVideoNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFloatVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the root's layout parameters; attaching is done
        // separately, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.include_float_video_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFloatVideoNoteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.bg_float_video_bottom;
            View bgFloatVideoBottom = rootView.findViewById(id);
            if (bgFloatVideoBottom == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException before any remaining ids are checked.
            ConstraintLayout clFloatNote = (ConstraintLayout) rootView;

            id = R.id.cl_float_note_content;
            ConstraintLayout clFloatNoteContent = rootView.findViewById(id);
            if (clFloatNoteContent == null) {
                break missingId;
            }

            id = R.id.et_float_note_content;
            EditText etFloatNoteContent = rootView.findViewById(id);
            if (etFloatNoteContent == null) {
                break missingId;
            }

            id = R.id.iv_move;
            ScaleImage ivMove = rootView.findViewById(id);
            if (ivMove == null) {
                break missingId;
            }

            // iv_note_play is looked up where the camera variant of this layout uses iv_play and
            // iv_video_play, so code written against one binding cannot use the other's field
            // names.
            id = R.id.iv_note_play;
            ImageView ivNotePlay = rootView.findViewById(id);
            if (ivNotePlay == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            ScaleImage ivScale = rootView.findViewById(id);
            if (ivScale == null) {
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

            // Every lookup passed; the holder keeps these references, so later changes to the
            // tree, such as removing a view, are not reflected in its fields.
            return new IncludeFloatVideoNoteBinding((ConstraintLayout) rootView, bgFloatVideoBottom,
                    clFloatNote, clFloatNoteContent, etFloatNoteContent, ivMove, ivNotePlay,
                    ivScale, maskPlay, svNoteContent);
        }
        // Only reached by a break, with id holding the first lookup that failed in field order;
        // for a layout missing only mask_play, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
