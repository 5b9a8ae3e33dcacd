/*
 * Abstract binding for the activity_main layout: it holds the layout's five views that have ids,
 * plus a bindable MainViewModel, and its static factories inflate or attach that layout. The
 * shorter inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the overloads that take one; subclasses supply setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.activityes.mainactivity.MainViewModel;
import com.valnezo.smartapps.customview.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View disableView;

  @NonNull
  public final TextView txtCameraOkay;

  @NonNull
  public final TextView txtGalleryOkay;

  @NonNull
  public final TextView txtSwipTip;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it and yields null until
   * one is set.
   */
  @Bindable
  public MainViewModel mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View disableView, TextView txtCameraOkay, TextView txtGalleryOkay, TextView txtSwipTip,
      CustomViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.disableView = disableView;
    this.txtCameraOkay = txtCameraOkay;
    this.txtGalleryOkay = txtGalleryOkay;
    this.txtSwipTip = txtSwipTip;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root's layout parameters are
    // not built against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
