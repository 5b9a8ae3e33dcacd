/*
 * Gives typed access to the create-new text view of the create_new_stamp_raw_item layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Overloads
 * without a component argument pass the default binding component to their deprecated
 * counterparts, which hand the layout id to ViewDataBinding.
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

public abstract class CreateNewStampRawItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCreateNew;

  /**
   * Keeps the single child view passed in by the subclass.
   */
  public CreateNewStampRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCreateNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCreateNew = txtCreateNew;
  }

  @NonNull
  public static CreateNewStampRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateNewStampRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout's parameters be resolved against that parent even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.create_new_stamp_raw_item, root, attachToRoot,
        component);
  }

  @NonNull
  public static CreateNewStampRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateNewStampRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.create_new_stamp_raw_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CreateNewStampRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateNewStampRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateNewStampRawItemBinding)ViewDataBinding.bind(component, view, R.layout.create_new_stamp_raw_item);
  }
}
