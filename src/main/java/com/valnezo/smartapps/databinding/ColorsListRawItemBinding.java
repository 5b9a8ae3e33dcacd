/*
 * Gives typed access to the two views of the colors_list_raw_item layout, an image view and a
 * selection view. It also offers static ways to get an instance, either by inflating that layout
 * or by attaching to a view already inflated from it. Each inflate and bind overload without a
 * component argument forwards to its deprecated counterpart with the default binding component,
 * and that counterpart hands the layout id to ViewDataBinding.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class ColorsListRawItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgColors;

  @NonNull
  public final View viewSelected;

  /**
   * Stores the two child views handed in by the subclass and passes _localFieldCount straight to
   * the superclass.
   */
  public ColorsListRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgColors, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColors = imgColors;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ColorsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.colors_list_raw_item, root, attachToRoot, component);
  }

  @NonNull
  public static ColorsListRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned layout's root stays detached, so the
    // caller must add it to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.colors_list_raw_item, null, false, component);
  }

  public static ColorsListRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorsListRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColorsListRawItemBinding)ViewDataBinding.bind(component, view, R.layout.colors_list_raw_item);
  }
}
