/*
 * Exposes the views of the fragment_settins layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, always with R.layout.fragment_settins as the layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The abstract class never
 * looks views up itself: a subclass finds them and hands them to the constructor, which only
 * stores them.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valnezo.smartapps.R;

public abstract class FragmentSettinsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameSetting;

  @NonNull
  public final Guideline guidKeepOriginal;

  @NonNull
  public final Guideline guidPolicy;

  @NonNull
  public final Guideline guidRate;

  @NonNull
  public final Guideline guidSavedImage;

  @NonNull
  public final Guideline guidShare;

  @NonNull
  public final ImageView imgKeepOriginal;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgSavedImg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * Typed as a plain View, unlike switchOriginal below, so only View methods are reachable through
   * it without a cast.
   */
  @NonNull
  public final View switchClick;

  @NonNull
  public final SwitchCompat switchOriginal;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtSavedImg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleKeep;

  @NonNull
  public final TextView txtTitlePolicy;

  @NonNull
  public final TextView txtTitleRate;

  @NonNull
  public final TextView txtTitleShare;

  @NonNull
  public final View viewKeepOriginal;

  @NonNull
  public final View viewPolicy;

  @NonNull
  public final View viewRate;

  @NonNull
  public final View viewSaved;

  @NonNull
  public final View viewShare;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * compiler catches a view of the wrong type, but not two views of the same type swapped, for
   * example imgPolicy and imgRate, which would silently land in each other's fields.
   */
  public FragmentSettinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout frameSetting, Guideline guidKeepOriginal,
      Guideline guidPolicy, Guideline guidRate, Guideline guidSavedImage, Guideline guidShare,
      ImageView imgKeepOriginal, ImageView imgPolicy, ImageView imgRate, ImageView imgSavedImg,
      ImageView imgShare, RelativeLayout rlAds, View switchClick, SwitchCompat switchOriginal,
      Toolbar toolBar, TextView txtSavedImg, TextView txtTitle, TextView txtTitleKeep,
      TextView txtTitlePolicy, TextView txtTitleRate, TextView txtTitleShare,
      View viewKeepOriginal, View viewPolicy, View viewRate, View viewSaved, View viewShare) {
    // _localFieldCount is the number of observed fields the superclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.frameSetting = frameSetting;
    this.guidKeepOriginal = guidKeepOriginal;
    this.guidPolicy = guidPolicy;
    this.guidRate = guidRate;
    this.guidSavedImage = guidSavedImage;
    this.guidShare = guidShare;
    this.imgKeepOriginal = imgKeepOriginal;
    this.imgPolicy = imgPolicy;
    this.imgRate = imgRate;
    this.imgSavedImg = imgSavedImg;
    this.imgShare = imgShare;
    this.rlAds = rlAds;
    this.switchClick = switchClick;
    this.switchOriginal = switchOriginal;
    this.toolBar = toolBar;
    this.txtSavedImg = txtSavedImg;
    this.txtTitle = txtTitle;
    this.txtTitleKeep = txtTitleKeep;
    this.txtTitlePolicy = txtTitlePolicy;
    this.txtTitleRate = txtTitleRate;
    this.txtTitleShare = txtTitleShare;
    this.viewKeepOriginal = viewKeepOriginal;
    this.viewPolicy = viewPolicy;
    this.viewRate = viewRate;
    this.viewSaved = viewSaved;
    this.viewShare = viewShare;
  }

  /**
   * Inflates with no parent and no attach, so the layout params declared on the layout's root are
   * not applied; delegates with the default component.
   */
  @NonNull
  public static FragmentSettinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the inflated view is
   * also added to the parent.
   */
  @NonNull
  public static FragmentSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload. The cast assumes the library returns a
   * FragmentSettinsBinding for this layout id; if it returned another binding type, the cast would
   * throw ClassCastException.
   */
  @Deprecated
  @NonNull
  public static FragmentSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settins, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with the parent fixed to null and attachToRoot to false.
    return (FragmentSettinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settins, null, false, component);
  }

  /**
   * For a view that was inflated from fragment_settins by other means; the view must come from
   * that layout for the result to match.
   */
  public static FragmentSettinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettinsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameter order.
    return (FragmentSettinsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settins);
  }
}
