/*
 * Gives typed access to the layout R.layout.fragment_edit_stamp. It holds an AppBarLayout, a
 * Toolbar, an ImageView held as imgPreviewStamp, two RelativeLayouts, a FrameLayout, a guideline
 * and eleven TextViews. The fields are final and set once in the constructor. The static factories
 * reach either ViewDataBinding.inflateInternal, to build a new tree, or ViewDataBinding.bind, to
 * wrap an existing one. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(), and they cast the library's result to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valnezo.smartapps.R;

public abstract class FragmentEditStampBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as RelativeLayout, so code that changes this container's children must use
   * RelativeLayout params.
   */
  @NonNull
  public final RelativeLayout clStampView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final Guideline guidOptions;

  @NonNull
  public final ImageView imgPreviewStamp;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompat's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtShotBy;

  @NonNull
  public final TextView txtShotON;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTime;

  /**
   * Eleven TextView parameters sit next to each other, so swapping two of them still compiles.
   * Arguments must follow this order.
   */
  public FragmentEditStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout clStampView, FrameLayout frameLoading,
      Guideline guidOptions, ImageView imgPreviewStamp, RelativeLayout rlAds, Toolbar toolbar,
      TextView txtColor, TextView txtDate, TextView txtFont, TextView txtLogo, TextView txtPosition,
      TextView txtPreview, TextView txtSave, TextView txtShotBy, TextView txtShotON, TextView txtSize,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clStampView = clStampView;
    this.frameLoading = frameLoading;
    this.guidOptions = guidOptions;
    this.imgPreviewStamp = imgPreviewStamp;
    this.rlAds = rlAds;
    this.toolbar = toolbar;
    this.txtColor = txtColor;
    this.txtDate = txtDate;
    this.txtFont = txtFont;
    this.txtLogo = txtLogo;
    this.txtPosition = txtPosition;
    this.txtPreview = txtPreview;
    this.txtSave = txtSave;
    this.txtShotBy = txtShotBy;
    this.txtShotON = txtShotON;
    this.txtSize = txtSize;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentEditStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and adds the tree to root only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps fragment_edit_stamp to a subclass of this type.
    return (FragmentEditStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_stamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditStampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_stamp, null, false, component);
  }

  public static FragmentEditStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditStampBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_edit_stamp root; a view from another layout would not produce
    // this type.
    return (FragmentEditStampBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_stamp);
  }
}
