/*
 * Base binding for the image_raw_item_list row, exposing two ImageViews and a plain View, with no
 * bindable variable. The inflate overloads funnel into ViewDataBinding.inflateInternal for this
 * layout, and the bind overloads into ViewDataBinding.bind, substituting DataBindingUtil's default
 * component when none is passed. The subclass locates the views and hands them to the constructor.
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

public abstract class ImageRawItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View viewSelected;

  /**
   * Views arrive already resolved. Their parameter order (imgImage, imgSelected, viewSelected)
   * differs from their binding slot order (1, 3, 2) in the subclass.
   */
  public ImageRawItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgImage, ImageView imgSelected, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImage = imgImage;
    this.imgSelected = imgSelected;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ImageRawItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are where a caller's component actually reaches inflateInternal; the
   * non-deprecated ones only supply the default.
   */
  @Deprecated
  @NonNull
  public static ImageRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageRawItemListBinding>inflateInternal(inflater, R.layout.image_raw_item_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageRawItemListBinding>inflateInternal(inflater, R.layout.image_raw_item_list, null, false, component);
  }

  /**
   * Expects the root of an image_raw_item_list layout; the returned binding is cast to this type.
   */
  public static ImageRawItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageRawItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageRawItemListBinding)bind(component, view, R.layout.image_raw_item_list);
  }
}
