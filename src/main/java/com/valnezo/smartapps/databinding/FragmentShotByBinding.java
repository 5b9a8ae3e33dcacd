/*
 * Exposes the five views of the fragment_shot_by layout, one EditText, three TextViews and a plain
 * View, as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, always with R.layout.fragment_shot_by. A subclass
 * finds the views and passes them to the constructor, which only stores them.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class FragmentShotByBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtShotBy;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDisable;

  /**
   * Parameters are in alphabetical field order; swapping two of the TextViews, such as txtCancel
   * and txtDone, still compiles but binds the wrong views.
   */
  public FragmentShotByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtShotBy, TextView txtCancel, TextView txtDone, TextView txtTitle,
      View viewDisable) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtShotBy = edtShotBy;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
    this.viewDisable = viewDisable;
  }

  /**
   * Inflates with no parent, so the root's declared layout params are not applied.
   */
  @NonNull
  public static FragmentShotByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShotByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShotByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns another binding type for this
    // layout id.
    return (FragmentShotByBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shot_by, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShotByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShotByBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shot_by, null, false, component);
  }

  /**
   * For a view already inflated from fragment_shot_by; delegates with the default component.
   */
  public static FragmentShotByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShotByBinding bind(@NonNull View view, @Nullable Object component) {
    // Note the argument order: component first, then view.
    return (FragmentShotByBinding) ViewDataBinding.bind(component, view, R.layout.fragment_shot_by);
  }
}
