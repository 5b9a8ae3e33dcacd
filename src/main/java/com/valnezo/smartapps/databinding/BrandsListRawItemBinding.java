/*
 * Abstract binding for the brands_list_raw_item layout: it holds one row's imgMobile image view
 * and brand name text view plus a bindable BrandModel. The static inflate and bind overloads
 * create or attach the layout, the short ones supplying DataBindingUtil's default component;
 * subclasses implement setViewModel.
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
import com.valnezo.smartapps.model.BrandModel;

public abstract class BrandsListRawItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final TextView txtBrandName;

  /**
   * Set through the subclass setViewModel, which also schedules the name refresh; null until then.
   */
  @Bindable
  public BrandModel mViewModel;

  /**
   * The image view and name view arrive already found from the inflated layout.
   */
  public BrandsListRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMobile, TextView txtBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMobile = imgMobile;
    this.txtBrandName = txtBrandName;
  }

  public abstract void setViewModel(@Nullable BrandModel viewModel);

  @Nullable
  public BrandModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandsListRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.brands_list_raw_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandsListRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.brands_list_raw_item, null, false, component);
  }

  public static BrandsListRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandsListRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from brands_list_raw_item.
    return (BrandsListRawItemBinding) ViewDataBinding.bind(component, view, R.layout.brands_list_raw_item);
  }
}
