/*
 * Gives typed access to the ten views of the fragment_image_list layout and to a bindable
 * ImageListViewModel, and provides static factories that inflate that layout or attach to a view
 * that is already inflated. Each factory that takes no component fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload hands
 * the layout id to inflateInternal or to the inherited bind lookup. The subclass supplies the
 * views through the constructor and implements setViewModel, so this class only reads mViewModel,
 * through getViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.valnezo.smartapps.fragments.imagefragment.ImageListViewModel;

public abstract class FragmentImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddStamp;

  @NonNull
  public final TextView txtErrorDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Current view model, or null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public ImageListViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount passes to ViewDataBinding
   * unchanged, and every view is stored once and never reassigned.
   */
  public FragmentImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clError, FrameLayout frameLoading, ImageView imgError,
      RecyclerView recyclerImages, RelativeLayout rlAds, Toolbar toolbar, TextView txtAddStamp,
      TextView txtErrorDes, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clError = clError;
    this.frameLoading = frameLoading;
    this.imgError = imgError;
    this.recyclerImages = recyclerImages;
    this.rlAds = rlAds;
    this.toolbar = toolbar;
    this.txtAddStamp = txtAddStamp;
    this.txtErrorDes = txtErrorDes;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and asks for a rebind, so txtTitle later
   * shows the model's title.
   */
  public abstract void setViewModel(@Nullable ImageListViewModel viewModel);

  @Nullable
  public ImageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with false, root only lends layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_image_list instead of inflating a new one.
   */
  public static FragmentImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only for views
    // inflated from fragment_image_list.
    return (FragmentImageListBinding)bind(component, view, R.layout.fragment_image_list);
  }
}
