/*
 * Base data binding for the stamps_list_raw_item row, exposing a CardView, an ImageView and a
 * RelativeLayout plus a bindable StampValueModel. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and each bind overload in
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is passed. A concrete
 * subclass finds the views and implements setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.model.StampValueModel;

public abstract class StampsListRawItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout rlValues;

  /**
   * Set only through the subclass's setViewModel and read by getViewModel; it stays null until a
   * model is bound.
   */
  @Bindable
  public StampValueModel mViewModel;

  /**
   * Views arrive already resolved by the subclass, in the order cardRoot, imgBg, rlValues;
   * _localFieldCount passes through to ViewDataBinding unchanged.
   */
  public StampsListRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageView imgBg, RelativeLayout rlValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgBg = imgBg;
    this.rlValues = rlValues;
  }

  public abstract void setViewModel(@Nullable StampValueModel viewModel);

  @Nullable
  public StampValueModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StampsListRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StampsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads are the only ones that forward a caller-chosen component; the
   * others pass the default.
   */
  @Deprecated
  @NonNull
  public static StampsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StampsListRawItemBinding>inflateInternal(inflater, R.layout.stamps_list_raw_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StampsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StampsListRawItemBinding>inflateInternal(inflater, R.layout.stamps_list_raw_item, null, false, component);
  }

  /**
   * The view must be the root of a stamps_list_raw_item layout, and the result is cast to this
   * type.
   */
  public static StampsListRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampsListRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StampsListRawItemBinding)bind(component, view, R.layout.stamps_list_raw_item);
  }
}
