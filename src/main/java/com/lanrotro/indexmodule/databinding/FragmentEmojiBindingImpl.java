/*
 * Concrete binding for fragment_emoji. mapBindings walks the tree and fills eight slots: slot 0 is
 * the root NestedScrollView and slots 1 to 7 are the views listed in sViewsWithIds. The private
 * constructor casts each slot into the superclass fields. The layout has no variables or observed
 * fields, so invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.lanrotro.indexmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public class FragmentEmojiBindingImpl extends FragmentEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index the constructor reads. For example,
        // R.id.rv_battle_picture is slot 7, so bindings[7] becomes rvBattlePicture.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_hot_recommend, 2);
        sViewsWithIds.put(R.id.iv_more_hot_recommend, 3);
        sViewsWithIds.put(R.id.rv_hot_recommend, 4);
        sViewsWithIds.put(R.id.tv_battle_picture, 5);
        sViewsWithIds.put(R.id.iv_more_battle_picture, 6);
        sViewsWithIds.put(R.id.rv_battle_picture, 7);
    }

    public FragmentEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indexes jump: 1, 6, 3, 7, 4, 0,
        // 5, 2.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // scrollView is the root (slot 0), so this clears the root's tag before setRootTag links
        // this binding to root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones as a field initializer that runs after super() returns. The constructor
     * body then sets it to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
