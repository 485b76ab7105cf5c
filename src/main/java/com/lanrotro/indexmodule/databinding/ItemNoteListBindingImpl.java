/*
 * Concrete binding for item_note_list. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree to fill a 19-slot array, and the private constructor casts
 * each slot to the type the parent constructor expects. The layout declares no variables or
 * observed fields. The dirty-flag methods therefore only track whether a rebind is pending, and
 * executeBindings just clears that state. Every read or write of mDirtyFlags is synchronized on
 * the instance.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public class ItemNoteListBindingImpl extends ItemNoteListBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are filled by id. Slot 0 is the root, which is not listed here, so the
        // array needs 19 entries; that is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_top_time, 2);
        sViewsWithIds.put(R.id.bg_note_item, 3);
        sViewsWithIds.put(R.id.iv_note_type, 4);
        sViewsWithIds.put(R.id.tv_note_title, 5);
        sViewsWithIds.put(R.id.group_note_content, 6);
        sViewsWithIds.put(R.id.tv_note_content, 7);
        sViewsWithIds.put(R.id.tv_use, 8);
        sViewsWithIds.put(R.id.group_note_folder, 9);
        sViewsWithIds.put(R.id.tv_note_folder, 10);
        sViewsWithIds.put(R.id.tv_note_folder_right, 11);
        sViewsWithIds.put(R.id.iv_note_folder_arrow, 12);
        sViewsWithIds.put(R.id.tv_note_time, 13);
        sViewsWithIds.put(R.id.cl_right, 14);
        sViewsWithIds.put(R.id.iv_note_delete, 15);
        sViewsWithIds.put(R.id.tv_note_delete, 16);
        sViewsWithIds.put(R.id.iv_note_top, 17);
        sViewsWithIds.put(R.id.tv_note_top, 18);
    }
    // views
    @NonNull
    private final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout mboundView0;

    public ItemNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * bindings[3] holds the view whose id maps to 3 (bg_note_item), and it goes into the first
     * view parameter, bgNoteItem.
     */
    private ItemNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind is scheduled as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there is nothing finer-grained to
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and always returns true; the value is neither stored nor applied to
     * any view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views; clearing the flags is the whole bind
            // step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
