/*
 * Gives typed access to the layout R.layout.fragment_date_selection: seven TextViews and a plain
 * View held as viewDisable. The static factories go through ViewDataBinding.inflateInternal to
 * build a new tree or ViewDataBinding.bind to wrap an existing one. When no component is passed,
 * they fill in DataBindingUtil.getDefaultComponent(), and they cast the library's result to this
 * type.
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

public abstract class FragmentDateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDateDDMM;

  @NonNull
  public final TextView txtDateDDMMDay;

  @NonNull
  public final TextView txtDateDDMMMYYYY;

  @NonNull
  public final TextView txtDateNone;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDisable;

  /**
   * Seven of the eight views are TextViews, so the compiler cannot catch two of them passed in
   * swapped positions. Callers must keep the parameter order.
   */
  public FragmentDateSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCancel, TextView txtDateDDMM, TextView txtDateDDMMDay,
      TextView txtDateDDMMMYYYY, TextView txtDateNone, TextView txtDone, TextView txtTitle,
      View viewDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDateDDMM = txtDateDDMM;
    this.txtDateDDMMDay = txtDateDDMMDay;
    this.txtDateDDMMMYYYY = txtDateDDMMMYYYY;
    this.txtDateNone = txtDateNone;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new tree to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDateSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the result is a detached tree.
    return (FragmentDateSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_selection, null, false, component);
  }

  public static FragmentDateSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_date_selection tree. The cast depends on the library
    // returning this layout's binding for that id.
    return (FragmentDateSelectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_date_selection);
  }
}
