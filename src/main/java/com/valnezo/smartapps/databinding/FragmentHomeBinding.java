/*
 * Gives fragment code typed access to the fourteen views of fragment_home that have ids, and to
 * its HomeViewModel variable. inflate builds a new view tree from R.layout.fragment_home, and bind
 * wraps a tree that already exists. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding's helpers. A subclass supplies
 * setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.homefragment.HomeViewModel;

/**
 * Holds the views of R.layout.fragment_home and the bound HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardNoStamp;

  @NonNull
  public final FrameLayout fragmGoogleAd;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ImageView imgAdLoading;

  @NonNull
  public final ImageView imgDeleteSramp;

  @NonNull
  public final ImageView imgEditStamp;

  @NonNull
  public final ImageView imgPreviewStamp;

  @NonNull
  public final ImageView imgSelecteStamp;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView recyclerStamp;

  @NonNull
  public final TextView txtCreateNewStamp;

  @NonNull
  public final TextView txtRemaining;

  /**
   * The last model passed to setViewModel, returned by getViewModel. It is null until one is set.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Parameters run in the alphabetical order of the view ids, and each is stored unchanged in the
   * field of the same name. The first three parameters go to the base constructor.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardNoStamp, FrameLayout fragmGoogleAd, FrameLayout frame, FrameLayout frameLoading, ImageView imgAdLoading, ImageView imgDeleteSramp, ImageView imgEditStamp, ImageView imgPreviewStamp, ImageView imgSelecteStamp, ImageView imgSetting, RecyclerView recyclerStamp, TextView txtCreateNewStamp, TextView txtRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardNoStamp = cardNoStamp;
    this.fragmGoogleAd = fragmGoogleAd;
    this.frame = frame;
    this.frameLoading = frameLoading;
    this.imgAdLoading = imgAdLoading;
    this.imgDeleteSramp = imgDeleteSramp;
    this.imgEditStamp = imgEditStamp;
    this.imgPreviewStamp = imgPreviewStamp;
    this.imgSelecteStamp = imgSelecteStamp;
    this.imgSetting = imgSetting;
    this.recyclerStamp = recyclerStamp;
    this.txtCreateNewStamp = txtCreateNewStamp;
    this.txtRemaining = txtRemaining;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses a null parent and attachToRoot false through the Object overload, so the caller must
   * attach the returned root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With attachToRoot
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_home elsewhere. The layout id is passed so the base class
   * builds the binding for that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
