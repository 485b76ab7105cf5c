/*
 * Abstract data-binding base for the dialog_pay_way layout. It exposes two payment checkboxes,
 * their container rows, and several texts, and it declares four bindable variables: a
 * VipPriceBean, a nickname, a close listener and a pay click listener. Each variable is set
 * through an abstract setter that the implementing subclass provides, and read back through a
 * plain getter. The inflate and bind overloads route through ViewDataBinding with the default or
 * given component.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;
import com.lanrotro.mymodule.core.entity.VipPriceBean;

public abstract class DialogPayWayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getVipPriceBean; null until a value is set, and a null may also be set
   * deliberately.
   */
  @Bindable
  protected VipPriceBean mVipPriceBean;

  /**
   * Holds the last nickname passed to setNickName, or null if none has been set.
   */
  @Bindable
  protected String mNickName;

  /**
   * A bindable close listener, kept apart from the pay listener so the two actions can be wired
   * independently.
   */
  @Bindable
  protected View.OnClickListener mOnCloseListener;

  @Bindable
  protected View.OnClickListener mOnPayClick;

  protected DialogPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlipay, CheckBox cbWechatPay, LinearLayout llAlipay, LinearLayout llWechatPay,
      TextView tvJy, TextView tvMoney, TextView tvPay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbWechatPay = cbWechatPay;
    this.llAlipay = llAlipay;
    this.llWechatPay = llWechatPay;
    this.tvJy = tvJy;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract so the concrete binding can record the change and schedule a rebind; the
   * getter only returns the stored value.
   */
  public abstract void setVipPriceBean(@Nullable VipPriceBean vipPriceBean);

  @Nullable
  public VipPriceBean getVipPriceBean() {
    return mVipPriceBean;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setOnCloseListener(@Nullable View.OnClickListener onCloseListener);

  @Nullable
  public View.OnClickListener getOnCloseListener() {
    return mOnCloseListener;
  }

  public abstract void setOnPayClick(@Nullable View.OnClickListener onPayClick);

  @Nullable
  public View.OnClickListener getOnPayClick() {
    return mOnPayClick;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the path the non-deprecated overloads take.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_pay_way and returns its binding; attachToRoot behaves as in
    // LayoutInflater.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent, so the root's layout parameters are not
    // resolved for any container.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, null, false, component);
  }

  public static DialogPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_pay_way.
    return (DialogPayWayBinding)bind(component, view, R.layout.dialog_pay_way);
  }
}
