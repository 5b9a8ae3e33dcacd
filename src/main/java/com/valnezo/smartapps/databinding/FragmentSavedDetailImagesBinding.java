/*
 * Declares the id'd views of the saved-detail-images layout and a bindable
 * SavedDetailImagesViewModel slot, and offers the ways to get a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_saved_detail_images. bind wraps a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the six views through the
 * constructor and implements setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.saveddetailimagesfragment.SavedDetailImagesViewModel;

/**
 * Holds the views of R.layout.fragment_saved_detail_images and the bound SavedDetailImagesViewModel.
 */
public abstract class FragmentSavedDetailImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFbShare;

  @NonNull
  public final ImageView imgInstaShare;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recycleDetailImages;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView txtDelete;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  public SavedDetailImagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already looked up, so the final fields are only copied here and never change afterwards.
   */
  public FragmentSavedDetailImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFbShare, ImageView imgInstaShare, ImageView imgShare, RecyclerView recycleDetailImages, RelativeLayout rlAds, TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFbShare = imgFbShare;
    this.imgInstaShare = imgInstaShare;
    this.imgShare = imgShare;
    this.recycleDetailImages = recycleDetailImages;
    this.rlAds = rlAds;
    this.txtDelete = txtDelete;
  }

  public abstract void setViewModel(@Nullable SavedDetailImagesViewModel viewModel);

  @Nullable
  public SavedDetailImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, or attachToRoot false, the inflated view comes back unattached and the
    // caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedDetailImagesBinding>inflateInternal(inflater, R.layout.fragment_saved_detail_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSavedDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<FragmentSavedDetailImagesBinding>inflateInternal(inflater, R.layout.fragment_saved_detail_images, null, false, component);
  }

  public static FragmentSavedDetailImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedDetailImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_saved_detail_images, because the
    // binding is chosen by that layout id.
    return (FragmentSavedDetailImagesBinding)bind(component, view, R.layout.fragment_saved_detail_images);
  }
}
