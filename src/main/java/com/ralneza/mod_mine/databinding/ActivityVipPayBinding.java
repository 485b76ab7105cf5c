/*
 * Holds typed references to every view the VIP payment layout needs: three ConstraintLayout
 * sections, two images, two RecyclerViews, the included title bar and a set of text views. inflate
 * builds the layout and hands its root to bind. bind resolves each child by id in a fixed sequence
 * and stops at the first one it cannot find, reporting it by resource name. If all are found, it
 * passes them to the private constructor, and callers then read the public final fields, which
 * never change for the life of the object.
 */
package com.ralneza.mod_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_base.databinding.IncludeCommonTitleBinding;
import com.ralneza.mod_mine.R;

public final class ActivityVipPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEquity;

  @NonNull
  public final ConstraintLayout clPayLayout;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Unlike the other fields this is a binding object, not a view; it is built from the view found
   * under R.id.toolbar, and the title bar's own children are reached through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvBlackLine;

  @NonNull
  public final TextView tvBlackLine2;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvEquityTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvWarmReminder;

  @NonNull
  public final TextView tvWarmReminderContent;

  private ActivityVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEquity, @NonNull ConstraintLayout clPayLayout,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivAvatar, @NonNull ImageView ivVipTag,
      @NonNull RecyclerView rvEquity, @NonNull RecyclerView rvPrice,
      @NonNull IncludeCommonTitleBinding toolbar, @NonNull TextView tvBlackLine,
      @NonNull TextView tvBlackLine2, @NonNull TextView tvEquity, @NonNull TextView tvEquityTip,
      @NonNull TextView tvPay, @NonNull TextView tvPayTip, @NonNull TextView tvUser,
      @NonNull TextView tvValidityPeriod, @NonNull TextView tvWarmReminder,
      @NonNull TextView tvWarmReminderContent) {
    this.rootView = rootView;
    this.clEquity = clEquity;
    this.clPayLayout = clPayLayout;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivVipTag = ivVipTag;
    this.rvEquity = rvEquity;
    this.rvPrice = rvPrice;
    this.toolbar = toolbar;
    this.tvBlackLine = tvBlackLine;
    this.tvBlackLine2 = tvBlackLine2;
    this.tvEquity = tvEquity;
    this.tvEquityTip = tvEquityTip;
    this.tvPay = tvPay;
    this.tvPayTip = tvPayTip;
    this.tvUser = tvUser;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvWarmReminder = tvWarmReminder;
    this.tvWarmReminderContent = tvWarmReminderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is consulted for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return the parent instead of the layout root, which
    // bind could not use, so the addView below attaches instead. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when the block is left early the code after it
    // knows which view was missing.
    int id;
    // Lookups run in this order and the first miss wins: if both rv_price and tv_pay were absent,
    // the exception would name rv_price alone.
    missingId: {
      id = R.id.cl_equity;
      // The target type comes from the variable, so a view with this id but an unrelated class
      // fails with ClassCastException rather than returning null.
      ConstraintLayout clEquity = ViewBindings.findChildViewById(rootView, id);
      if (clEquity == null) {
        break missingId;
      }

      id = R.id.cl_pay_layout;
      ConstraintLayout clPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPayLayout == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of the included title layout; its typed
      // children come from the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // later views here are checked.
      IncludeCommonTitleBinding binding_toolbar = IncludeCommonTitleBinding.bind(toolbar);

      id = R.id.tv_black_line;
      TextView tvBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackLine == null) {
        break missingId;
      }

      id = R.id.tv_black_line2;
      TextView tvBlackLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackLine2 == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_equity_tip;
      TextView tvEquityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tv_warm_reminder;
      TextView tvWarmReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmReminder == null) {
        break missingId;
      }

      id = R.id.tv_warm_reminder_content;
      TextView tvWarmReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmReminderContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityVipPayBinding((ConstraintLayout) rootView, clEquity, clPayLayout, clUser,
          ivAvatar, ivVipTag, rvEquity, rvPrice, binding_toolbar, tvBlackLine, tvBlackLine2,
          tvEquity, tvEquityTip, tvPay, tvPayTip, tvUser, tvValidityPeriod, tvWarmReminder,
          tvWarmReminderContent);
    }
    // Converts the remembered id into a readable name for the exception, so a missing tv_pay
    // yields a message ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
