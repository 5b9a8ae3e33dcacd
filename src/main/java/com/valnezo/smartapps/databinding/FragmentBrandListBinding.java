/*
 * Gives typed access to the views of the fragment_brand_list layout: an app bar with a toolbar and
 * title, a recycler list, an error panel with an image, a description and a retry text, and a
 * progress bar. It also holds a BrandViewModel as the bindable variable. Factories inflate the
 * layout or bind to an existing view. Overloads without a component argument forward the default
 * binding component to deprecated overloads, which pass the layout id to ViewDataBinding. The
 * subclass supplies the views in constructor order and implements setViewModel, while getViewModel
 * reads the stored field.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.optionfragment.brandlistfragment.BrandViewModel;

public abstract class FragmentBrandListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtErrorDes;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  public BrandViewModel viewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass each view in the matching position, because several parameters share the TextView
   * type and a swap would still compile.
   */
  public FragmentBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clError, ImageView imgError, ProgressBar progress,
      RecyclerView recyclerBrand, Toolbar toolBar, TextView txtErrorDes, TextView txtRetry,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clError = clError;
    this.imgError = imgError;
    this.progress = progress;
    this.recyclerBrand = recyclerBrand;
    this.toolBar = toolBar;
    this.txtErrorDes = txtErrorDes;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Inflates with no parent and no attachment, by way of the overload that takes a component.
   */
  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brand_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brand_list, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from fragment_brand_list.
   */
  public static FragmentBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrandListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_brand_list);
  }
}
