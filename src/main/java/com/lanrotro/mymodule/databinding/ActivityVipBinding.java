/*
 * Gives typed access to every view in the activity_vip layout, including a nested binding for the
 * included toolbar. Both inflate overloads end in bind, which looks up each required id under the
 * root in turn. If any id is missing, bind throws a NullPointerException naming that id. Otherwise
 * it passes all the views to the private constructor. The instance holds only final references, so
 * once it is built every field is non-null and never changes.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.IncludeToolbarRightBinding;
import com.lanrotro.mymodule.R;

/**
 * Immutable holder of view references; obtain one only through inflate or bind, because the
 * constructor is private and is reached only after every lookup has succeeded.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so the layout root must be a
   * ConstraintLayout or bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgVipBottom;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivBottomBtn;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfoCard;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivTagVip;

  @NonNull
  public final ImageView ivTopArc;

  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final RecyclerView rvVipPrice;

  @NonNull
  public final RecyclerView rvVipRight;

  /**
   * A nested binding rather than a View: reach the included layout's children through its fields,
   * and the included root through toolbar.getRoot().
   */
  @NonNull
  public final IncludeToolbarRightBinding toolbar;

  @NonNull
  public final TextView tvExpiresTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHeader;

  @NonNull
  public final TextView tvPricePackage;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTryVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipAgreementHint;

  @NonNull
  public final TextView tvVipExpiresTime;

  @NonNull
  public final TextView tvVipRight;

  @NonNull
  public final WebView wvVipRight;

  /**
   * Reached only from bind, after every findViewById result has been checked for null, so the
   * NonNull annotations hold for every field.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgVipBottom,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivBottomBtn, @NonNull ImageView ivHead,
      @NonNull ImageView ivInfoCard, @NonNull ImageView ivLimitTime, @NonNull ImageView ivTagVip,
      @NonNull ImageView ivTopArc, @NonNull NestedScrollView nsvVip,
      @NonNull RecyclerView rvVipPrice, @NonNull RecyclerView rvVipRight,
      @NonNull IncludeToolbarRightBinding toolbar, @NonNull TextView tvExpiresTime,
      @NonNull TextView tvNickname, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHeader, @NonNull TextView tvPricePackage,
      @NonNull TextView tvPriceType, @NonNull TextView tvTryVip, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipAgreementHint, @NonNull TextView tvVipExpiresTime,
      @NonNull TextView tvVipRight, @NonNull WebView wvVipRight) {
    this.rootView = rootView;
    this.bgVipBottom = bgVipBottom;
    this.clPrice = clPrice;
    this.ivBottomBtn = ivBottomBtn;
    this.ivHead = ivHead;
    this.ivInfoCard = ivInfoCard;
    this.ivLimitTime = ivLimitTime;
    this.ivTagVip = ivTagVip;
    this.ivTopArc = ivTopArc;
    this.nsvVip = nsvVip;
    this.rvVipPrice = rvVipPrice;
    this.rvVipRight = rvVipRight;
    this.toolbar = toolbar;
    this.tvExpiresTime = tvExpiresTime;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceHeader = tvPriceHeader;
    this.tvPricePackage = tvPricePackage;
    this.tvPriceType = tvPriceType;
    this.tvTryVip = tvTryVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipAgreementHint = tvVipAgreementHint;
    this.tvVipExpiresTime = tvVipExpiresTime;
    this.tvVipRight = tvVipRight;
    this.wvVipRight = wvVipRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches by hand. With attach true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then be
    // searching the wrong view. Passing parent still lets the root's layout parameters be built
    // for that parent type. If attachToParent is true, parent must be non-null, or the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the error.
    int id;
    // findViewById searches the whole subtree, including rootView itself. The lookups run in
    // layout order, and the first failure ends the block, so the error reports only the first
    // missing id even when several are absent.
    missingId: {
      id = R.id.bg_vip_bottom;
      View bgVipBottom = rootView.findViewById(id);
      if (bgVipBottom == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.iv_bottom_btn;
      ImageView ivBottomBtn = rootView.findViewById(id);
      if (ivBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_info_card;
      ImageView ivInfoCard = rootView.findViewById(id);
      if (ivInfoCard == null) {
        break missingId;
      }

      id = R.id.iv_limit_time;
      ImageView ivLimitTime = rootView.findViewById(id);
      if (ivLimitTime == null) {
        break missingId;
      }

      id = R.id.iv_tag_vip;
      ImageView ivTagVip = rootView.findViewById(id);
      if (ivTagVip == null) {
        break missingId;
      }

      id = R.id.iv_top_arc;
      ImageView ivTopArc = rootView.findViewById(id);
      if (ivTopArc == null) {
        break missingId;
      }

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = rootView.findViewById(id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.rv_vip_price;
      RecyclerView rvVipPrice = rootView.findViewById(id);
      if (rvVipPrice == null) {
        break missingId;
      }

      id = R.id.rv_vip_right;
      RecyclerView rvVipRight = rootView.findViewById(id);
      if (rvVipRight == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and null-checked here. It is then
      // handed to IncludeToolbarRightBinding.bind, which resolves that layout's own children.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarRightBinding binding_toolbar = IncludeToolbarRightBinding.bind(toolbar);

      id = R.id.tv_expires_time;
      TextView tvExpiresTime = rootView.findViewById(id);
      if (tvExpiresTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_header;
      TextView tvPriceHeader = rootView.findViewById(id);
      if (tvPriceHeader == null) {
        break missingId;
      }

      id = R.id.tv_price_package;
      TextView tvPricePackage = rootView.findViewById(id);
      if (tvPricePackage == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_try_vip;
      TextView tvTryVip = rootView.findViewById(id);
      if (tvTryVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement_hint;
      TextView tvVipAgreementHint = rootView.findViewById(id);
      if (tvVipAgreementHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_expires_time;
      TextView tvVipExpiresTime = rootView.findViewById(id);
      if (tvVipExpiresTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_right;
      TextView tvVipRight = rootView.findViewById(id);
      if (tvVipRight == null) {
        break missingId;
      }

      id = R.id.wv_vip_right;
      WebView wvVipRight = rootView.findViewById(id);
      if (wvVipRight == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a wrong root type shows up as a
      // ClassCastException and only when every id was found.
      return new ActivityVipBinding((ConstraintLayout) rootView, bgVipBottom, clPrice, ivBottomBtn,
          ivHead, ivInfoCard, ivLimitTime, ivTagVip, ivTopArc, nsvVip, rvVipPrice, rvVipRight,
          binding_toolbar, tvExpiresTime, tvNickname, tvPay, tvPrice, tvPriceHeader, tvPricePackage,
          tvPriceType, tvTryVip, tvVipAgreement, tvVipAgreementHint, tvVipExpiresTime, tvVipRight,
          wvVipRight);
    }
    // getResourceName gives the full package:type/entry form, for example an id entry ending in
    // id/tv_pay. The message therefore names the view's resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, not an IllegalStateException, so any caller guarding
    // this call must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
