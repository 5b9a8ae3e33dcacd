/*
 * Exposes the views of the fragment_size_option layout, seven TextViews including four size
 * entries plus a plain View, as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with
 * R.layout.fragment_size_option. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * constructor, which only stores them.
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

public abstract class FragmentSizeOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSizeLarge;

  @NonNull
  public final TextView txtSizeMedium;

  @NonNull
  public final TextView txtSizeSmall;

  @NonNull
  public final TextView txtSizeXLarge;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDisable;

  /**
   * Parameters are in alphabetical field order, so txtSizeLarge comes before txtSizeMedium and
   * txtSizeSmall. Because all but the last are TextViews, swapping two still compiles but leaves
   * fields pointing at the wrong views.
   */
  public FragmentSizeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtDone, TextView txtSizeLarge, TextView txtSizeMedium,
      TextView txtSizeSmall, TextView txtSizeXLarge, TextView txtTitle, View viewDisable) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtSizeLarge = txtSizeLarge;
    this.txtSizeMedium = txtSizeMedium;
    this.txtSizeSmall = txtSizeSmall;
    this.txtSizeXLarge = txtSizeXLarge;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  /**
   * Inflates with no parent, so the root's declared layout params are not applied.
   */
  @NonNull
  public static FragmentSizeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns another binding type for this
    // layout id.
    return (FragmentSizeOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSizeOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size_option, null, false, component);
  }

  /**
   * For a view already inflated from fragment_size_option; delegates with the default component.
   */
  public static FragmentSizeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Note the argument order: component first, then view.
    return (FragmentSizeOptionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_size_option);
  }
}
