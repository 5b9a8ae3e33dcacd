/*
 * Gives fragment code typed access to the six views of fragment_gallery that have ids, and to its
 * GalleryViewModel variable. The inflate overloads build a new tree from
 * R.layout.fragment_gallery, and the bind overloads wrap a tree that already exists. The forms
 * without a component pass DataBindingUtil's default component to the deprecated forms, which call
 * the ViewDataBinding helpers. A subclass supplies setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.galleryfragment.GalleryViewModel;

/**
 * Holds the views of R.layout.fragment_gallery and the bound GalleryViewModel.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final RecyclerView recyclerAlbums;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Holds the model last passed to setViewModel and is what getViewModel returns. It stays null
   * until a model is set.
   */
  @Bindable
  public GalleryViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their ids and each is stored unchanged in the
   * field of the same name. The base constructor receives the component, the root view and the
   * count of observed fields.
   */
  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clError, FrameLayout frameImage, FrameLayout frameLoading, RecyclerView recyclerAlbums, RelativeLayout rlAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clError = clError;
    this.frameImage = frameImage;
    this.frameLoading = frameLoading;
    this.recyclerAlbums = recyclerAlbums;
    this.rlAds = rlAds;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates through the Object overload with a null parent and attachToRoot false, so the
   * returned root is not attached and the caller must add it to a container.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters. With
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_gallery, using the default component. The base
   * bind call receives the layout id so it builds the binding for that layout.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
