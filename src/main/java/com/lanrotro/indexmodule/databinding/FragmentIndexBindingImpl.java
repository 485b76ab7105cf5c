/*
 * Concrete binding for fragment_index. mapBindings puts the root in slot 0 and each view with an
 * id in its slot; the layout declares no variables.
 */
package com.lanrotro.indexmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

/**
 * Builds the concrete binding in two steps. First, mapBindings walks the inflated tree into a
 * 12-slot array. Then slots 1 to 11 are handed to the parent constructor in field order. A single
 * dirty-flag word records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings reads and clears it. The layout has no variables or observed fields,
 * so setVariable, onFieldChange and executeBindings never touch a view.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses no include tags, so there are no included layouts to describe.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. There are 11 entries here, and slot
        // 0 holds the root, which together give the size 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.et_search_note, 2);
        sViewsWithIds.put(R.id.group_my_note, 3);
        sViewsWithIds.put(R.id.group_search, 4);
        sViewsWithIds.put(R.id.iv_float_note_add, 5);
        sViewsWithIds.put(R.id.iv_float_note_top, 6);
        sViewsWithIds.put(R.id.iv_index_search, 7);
        sViewsWithIds.put(R.id.rv_note_list, 8);
        sViewsWithIds.put(R.id.srl_index_list, 9);
        sViewsWithIds.put(R.id.tv_note_search, 10);
        sViewsWithIds.put(R.id.tv_note_search_cancel, 11);
    }

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot index. Giving a new view slot 12 would
        // require 13 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; it is 0 because nothing observable is tracked. Each cast
        // takes the slot that sViewsWithIds assigned to that id.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags the root with this binding so that the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared under the same lock that invalidateAll uses. A
            // concurrent invalidation therefore either lands before the read or leaves a fresh
            // flag behind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
