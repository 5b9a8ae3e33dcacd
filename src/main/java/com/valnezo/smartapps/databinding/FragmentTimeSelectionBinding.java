/*
 * Gives typed access to the seven id-bearing views of the fragment_time_selection layout, with no
 * layout variables. Every inflate and bind method goes through ViewDataBinding with
 * R.layout.fragment_time_selection. The concrete class that the library pairs with that layout
 * supplies the views through the constructor.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class FragmentTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTime12h;

  @NonNull
  public final TextView txtTime24h;

  @NonNull
  public final TextView txtTimeNone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDisable;

  /**
   * Stores the views in parameter order. Six of them are TextViews, so a swap in the caller's
   * argument order compiles and assigns the wrong view.
   */
  public FragmentTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCancel, TextView txtDone, TextView txtTime12h,
      TextView txtTime24h, TextView txtTimeNone, TextView txtTitle, View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtTime12h = txtTime12h;
    this.txtTime24h = txtTime24h;
    this.txtTimeNone = txtTimeNone;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root gives layout params and receives the tree when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because this layout id is paired with a FragmentTimeSelectionBinding
   * subclass.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTimeSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time_selection,
        root, attachToRoot, component);
  }

  /**
   * A null parent and false leave the returned root detached.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTimeSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time_selection,
        null, false, component);
  }

  /**
   * Binds a tree already inflated from fragment_time_selection, using the default component.
   */
  public static FragmentTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view.
   */
  @Deprecated
  public static FragmentTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimeSelectionBinding)bind(component, view, R.layout.fragment_time_selection);
  }
}
