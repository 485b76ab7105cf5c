/*
 * Abstract data-binding base for the activity_vip_code layout. It exposes the code input and the
 * divider view, and it holds one bindable variable, the confirm click listener, whose setter the
 * implementing subclass supplies. The inflate and bind overloads all go through ViewDataBinding,
 * which builds the concrete binding registered for R.layout.activity_vip_code.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ActivityVipCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final View line;

  /**
   * Stores the latest listener for the getter. It is written through setConfirmClickListener so
   * that the change is flagged and a rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mConfirmClickListener;

  protected ActivityVipCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.line = line;
  }

  public abstract void setConfirmClickListener(@Nullable View.OnClickListener confirmClickListener);

  @Nullable
  public View.OnClickListener getConfirmClickListener() {
    return mConfirmClickListener;
  }

  @NonNull
  public static ActivityVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is what the non-deprecated overloads
    // rely on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The generic type only
    // fixes the static return type.
    return ViewDataBinding.<ActivityVipCodeBinding>inflateInternal(inflater, R.layout.activity_vip_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCodeBinding>inflateInternal(inflater, R.layout.activity_vip_code, null, false, component);
  }

  public static ActivityVipCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vip_code; binding a view from another
    // layout does not yield this type.
    return (ActivityVipCodeBinding)bind(component, view, R.layout.activity_vip_code);
  }
}
