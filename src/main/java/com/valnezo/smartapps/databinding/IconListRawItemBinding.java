/*
 * Base data binding for the icon_list_raw_item row, exposing the imgLogos ImageView, the txtName
 * TextView and a bindable LogoModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind, using the default DataBindingUtil component when none is given. The
 * concrete subclass resolves the views and implements setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.model.LogoModel;

public abstract class IconListRawItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogos;

  @NonNull
  public final TextView txtName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; may be null, in which
   * case the subclass binds null text to txtName.
   */
  @Bindable
  public LogoModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public IconListRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogos, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogos = imgLogos;
    this.txtName = txtName;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable LogoModel viewModel);

  @Nullable
  public LogoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IconListRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads are the only ones that forward a caller-chosen component; the
   * others pass the default.
   */
  @Deprecated
  @NonNull
  public static IconListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconListRawItemBinding>inflateInternal(inflater, R.layout.icon_list_raw_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IconListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconListRawItemBinding>inflateInternal(inflater, R.layout.icon_list_raw_item, null, false, component);
  }

  /**
   * The view must be the root of an icon_list_raw_item layout; the result is cast to this type.
   */
  public static IconListRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconListRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconListRawItemBinding)bind(component, view, R.layout.icon_list_raw_item);
  }
}
