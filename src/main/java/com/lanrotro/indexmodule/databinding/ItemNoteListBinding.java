/*
 * Holds typed references to the views of the item_note_list layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand R.layout.item_note_list to ViewDataBinding, which creates the concrete instance.
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

/**
 * Abstract: the factories return a subclass, such as ItemNoteListBindingImpl, which finds each
 * view in the inflated tree and passes it to the constructor below.
 */
public abstract class ItemNoteListBinding extends ViewDataBinding {
  @NonNull
  public final View bgNoteItem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final Group groupNoteContent;

  @NonNull
  public final Group groupNoteFolder;

  @NonNull
  public final ImageView ivNoteDelete;

  @NonNull
  public final ImageView ivNoteFolderArrow;

  @NonNull
  public final ImageView ivNoteTop;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteDelete;

  @NonNull
  public final TextView tvNoteFolder;

  @NonNull
  public final TextView tvNoteFolderRight;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteTop;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvUse;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in the same order as the
   * fields. Several parameters share a type, so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  protected ItemNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgNoteItem, ConstraintLayout clContent, ConstraintLayout clRight, Group groupNoteContent,
      Group groupNoteFolder, ImageView ivNoteDelete, ImageView ivNoteFolderArrow,
      ImageView ivNoteTop, ImageView ivNoteType, TextView tvNoteContent, TextView tvNoteDelete,
      TextView tvNoteFolder, TextView tvNoteFolderRight, TextView tvNoteTime, TextView tvNoteTitle,
      TextView tvNoteTop, TextView tvTopTime, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNoteItem = bgNoteItem;
    this.clContent = clContent;
    this.clRight = clRight;
    this.groupNoteContent = groupNoteContent;
    this.groupNoteFolder = groupNoteFolder;
    this.ivNoteDelete = ivNoteDelete;
    this.ivNoteFolderArrow = ivNoteFolderArrow;
    this.ivNoteTop = ivNoteTop;
    this.ivNoteType = ivNoteType;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDelete = tvNoteDelete;
    this.tvNoteFolder = tvNoteFolder;
    this.tvNoteFolderRight = tvNoteFolderRight;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteTop = tvNoteTop;
    this.tvTopTime = tvTopTime;
    this.tvUse = tvUse;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters for the new view, and the caller adds it later.
   */
  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a parent until someone adds it to one.
   */
  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from item_note_list rather than inflating a new one.
   */
  public static ItemNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (ItemNoteListBinding)bind(component, view, R.layout.item_note_list);
  }
}
