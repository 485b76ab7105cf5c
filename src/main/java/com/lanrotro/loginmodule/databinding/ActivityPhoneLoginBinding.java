/*
 * Abstract data-binding base for the activity_phone_login layout: the phone step (number, send
 * button) and the code step (sent-to text, code boxes, resend countdown), each in its Group.
 */
package com.lanrotro.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.loginmodule.R;
import com.tuo.customview.VerificationCodeView;

/**
 * Holds the views that the generated subclass resolves from the layout. The static factories
 * inflate or bind activity_phone_login and return that subclass through data binding.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Phone-number input for the first step.
   */
  @NonNull
  public final EditText etAccount;

  /**
   * Setting a Group's visibility applies it to every view the group references, so one call
   * switches a whole step.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final Group groupSms;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSmsBottom;

  @NonNull
  public final VerificationCodeView vcvSmsCode;

  /**
   * ViewDataBinding uses _localFieldCount to size its field observers; the subclass passes 0.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      Group groupPhone,
      Group groupSms,
      TextView tvGetSmsCode,
      TextView tvPhoneLogin,
      TextView tvSmsBottom,
      VerificationCodeView vcvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.groupPhone = groupPhone;
    this.groupSms = groupSms;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSmsBottom = tvSmsBottom;
    this.vcvSmsCode = vcvSmsCode;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // it, cast to this type. The attach flag is passed through to the inflater.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the XML root are not applied until the
    // caller adds the root to a parent.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_phone_login, because the layout id selects
   * which binding class is created.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
