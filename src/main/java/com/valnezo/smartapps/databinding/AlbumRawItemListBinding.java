/*
 * Abstract binding for the album_raw_item_list layout: it holds the image view and the two text
 * views of one album row, plus a bindable AlbumModel. The static inflate and bind overloads create
 * or attach the layout, the short ones passing DataBindingUtil's default component on;
 * setViewModel is left to subclasses.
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
import com.valnezo.smartapps.model.AlbumModel;

public abstract class AlbumRawItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtImageSize;

  /**
   * Set through the subclass setViewModel, which also schedules the text refresh; null until then.
   */
  @Bindable
  public AlbumModel mViewModel;

  public AlbumRawItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlbum, TextView txtAlbumName, TextView txtImageSize) {
    // The views come already found, in the order image, album name, image size.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlbum = imgAlbum;
    this.txtAlbumName = txtAlbumName;
    this.txtImageSize = txtImageSize;
  }

  public abstract void setViewModel(@Nullable AlbumModel viewModel);

  @Nullable
  public AlbumModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumRawItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.album_raw_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlbumRawItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.album_raw_item_list, null, false, component);
  }

  public static AlbumRawItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumRawItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from album_raw_item_list.
    return (AlbumRawItemListBinding) ViewDataBinding.bind(component, view, R.layout.album_raw_item_list);
  }
}
