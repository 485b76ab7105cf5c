/*
 * Abstract data-binding base for the activity_bind_phone layout: phone number, SMS code, the
 * send-code button and the bind button.
 */
package com.lanrotro.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.loginmodule.R;

/**
 * Declares the four typed view fields of activity_bind_phone and the static factories that produce
 * a binding for that layout. The inflate and bind overloads defer to ViewDataBinding helpers keyed
 * on R.layout.activity_bind_phone, which build the concrete class; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are final and are filled once
 * by the constructor.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvBindLogin;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * The arguments are positional, with two EditTexts followed by two TextViews. A subclass must
   * keep this order or the account and code fields, or the two buttons, end up swapped without a
   * compile error.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etSmsCode,
      TextView tvBindLogin,
      TextView tvGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etSmsCode = etSmsCode;
    this.tvBindLogin = tvBindLogin;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached and without parent layout params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library helper returns a general ViewDataBinding.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
