/*
 * Gives typed access to the detail image view of the detail_image_raw_item layout and holds an
 * ImageListViewModel as the layout's bindable variable. Instances come from the static inflate and
 * bind factories. Overloads without a component argument pass the default binding component to
 * deprecated ones, which hand the layout id to ViewDataBinding. The subclass supplies
 * setViewModel, and getViewModel reads the stored field.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.imagefragment.ImageListViewModel;

public abstract class DetailImageRawItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDetailImage;

  /**
   * Holds the last model given to setViewModel or setVariable; it is null until one is set.
   */
  @Bindable
  public ImageListViewModel viewModel;

  public DetailImageRawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDetailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailImage = imgDetailImage;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls with the matching id here.
   */
  public abstract void setViewModel(@Nullable ImageListViewModel viewModel);

  /**
   * Returns the field as it stands, which may be null.
   */
  @Nullable
  public ImageListViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static DetailImageRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailImageRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_image_raw_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailImageRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailImageRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no attachment and the caller adds it where
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_image_raw_item, null, false, component);
  }

  public static DetailImageRawItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailImageRawItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailImageRawItemBinding)ViewDataBinding.bind(component, view, R.layout.detail_image_raw_item);
  }
}
