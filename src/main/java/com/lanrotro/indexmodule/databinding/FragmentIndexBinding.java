/*
 * Abstract data-binding base for the fragment_index layout: banner, search bar (field, search and
 * cancel), the note list in its refresh layout, and the floating add / back-to-top buttons.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrotro.indexmodule.R;
import com.youth.banner.Banner;

/**
 * Declares the typed view fields for fragment_index and the static entry points that create a
 * binding. The fields are final and are set once, in the constructor, from the views the concrete
 * subclass resolved. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, all keyed on R.layout.fragment_index, so the library
 * picks the implementation class for this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearchNote;

  @NonNull
  public final Group groupMyNote;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivFloatNoteAdd;

  @NonNull
  public final ImageView ivFloatNoteTop;

  @NonNull
  public final ImageView ivIndexSearch;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final SwipeRefreshLayout srlIndexList;

  @NonNull
  public final TextView tvNoteSearch;

  @NonNull
  public final TextView tvNoteSearchCancel;

  /**
   * The arguments are positional and several share a type: three ImageViews, two Groups and two
   * TextViews. A subclass must pass them in exactly this order, because a swap still compiles but
   * binds the wrong views. FragmentIndexBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      EditText etSearchNote,
      Group groupMyNote,
      Group groupSearch,
      ImageView ivFloatNoteAdd,
      ImageView ivFloatNoteTop,
      ImageView ivIndexSearch,
      RecyclerView rvNoteList,
      SwipeRefreshLayout srlIndexList,
      TextView tvNoteSearch,
      TextView tvNoteSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearchNote = etSearchNote;
    this.groupMyNote = groupMyNote;
    this.groupSearch = groupSearch;
    this.ivFloatNoteAdd = ivFloatNoteAdd;
    this.ivFloatNoteTop = ivFloatNoteTop;
    this.ivIndexSearch = ivIndexSearch;
    this.rvNoteList = rvNoteList;
    this.srlIndexList = srlIndexList;
    this.tvNoteSearch = tvNoteSearch;
    this.tvNoteSearchCancel = tvNoteSearchCancel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root as attachToRoot directs and returns the
    // binding it creates for the inflated tree.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree gets no layout params from a parent and is left
    // unattached for the caller to add.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind helper is declared with a general return type, hence the
    // cast to this class.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
