/*
 * Concrete binding for dialog_pay_way. mapBindings puts the root in slot 0, the id-less close
 * image (tag binding_1) in slot 1 and the views with ids in slots 2-9. Flags: bit 0 vipPriceBean,
 * bit 1 nickName, bit 2 onCloseListener, bit 3 onPayClick, bit 4 invalidate all. executeBindings
 * shows the plan's title and price and the account name, and wires the close and pay clicks.
 */
package com.lanrotro.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.BR;
import com.lanrotro.mymodule.R;
import com.lanrotro.mymodule.core.entity.VipPriceBean;

public class DialogPayWayBindingImpl extends DialogPayWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot; with 10 slots, mapBindings fills index 0 with the root and
        // index 1 with the tagged close image, and the constructor below casts each slot to its
        // view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_alipay, 2);
        sViewsWithIds.put(R.id.cb_wechat_pay, 3);
        sViewsWithIds.put(R.id.ll_alipay, 4);
        sViewsWithIds.put(R.id.ll_wechat_pay, 5);
        sViewsWithIds.put(R.id.tv_jy, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogPayWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding_1 tag that mapBindings used to find this image, leaving it untagged
        // once bound.
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass pushes every value, even those still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone matches every mask in
                // executeBindings: for example, 0x10 & 0x12 = 0x10, which is nonzero, so the other
                // bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller learns that this layout has no such
        // variable; a value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        if (BR.vipPriceBean == variableId) {
            setVipPriceBean((VipPriceBean) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((String) variable);
        }
        else if (BR.onCloseListener == variableId) {
            setOnCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onPayClick == variableId) {
            setOnPayClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipPriceBean(@Nullable VipPriceBean VipPriceBean) {
        this.mVipPriceBean = VipPriceBean;
        synchronized(this) {
            // Only bit 0 is set, so the next pass rewrites just the title and price: 0x1 & 0x12 is
            // 0, which leaves the account name alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipPriceBean);
        super.requestRebind();
    }
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }
    public void setOnCloseListener(@Nullable android.view.View.OnClickListener OnCloseListener) {
        this.mOnCloseListener = OnCloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCloseListener);
        super.requestRebind();
    }
    public void setOnPayClick(@Nullable android.view.View.OnClickListener OnPayClick) {
        this.mOnPayClick = OnPayClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPayClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero local fields), so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during the pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from one snapshot.
        VipPriceBean vipPriceBean = mVipPriceBean;
        java.lang.String nickName = mNickName;
        android.view.View.OnClickListener onCloseListener = mOnCloseListener;
        android.view.View.OnClickListener onPayClick = mOnPayClick;
        java.lang.String vipPriceBeanTitle = null;
        java.lang.String javaLangStringVipPriceBeanMoney = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // With a null plan both strings stay null, so the title and price are cleared
                // instead of keeping their old text.
                if (vipPriceBean != null) {
                    // read vipPriceBean.title
                    vipPriceBeanTitle = vipPriceBean.getTitle();
                    // read "￥" + vipPriceBean.money
                    javaLangStringVipPriceBeanMoney = ("￥") + (vipPriceBean.getMoney());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes the click handler from the close image.
            this.mboundView1.setOnClickListener(onCloseListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvJy.setText(nickName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // If getMoney gives 68, the price reads ￥68.
            this.tvMoney.setText(javaLangStringVipPriceBeanMoney);
            this.tvTitle.setText(vipPriceBeanTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when only the pay listener changed (0x8) or on invalidate-all (0x10).
            this.tvPay.setOnClickListener(onPayClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipPriceBean
        flag 1 (0x2L): nickName
        flag 2 (0x4L): onCloseListener
        flag 3 (0x8L): onPayClick
        flag 4 (0x10L): null
    flag mapping end*/
}
