/*
 * Gives typed access to the views of the camera layout R.layout.fragment_camera through the
 * Android Data Binding library. It can either build a new view tree or attach to one that already
 * exists. Each static factory ends in one of two ViewDataBinding calls: inflateInternal builds a
 * new tree from the layout, and bind wraps an existing tree. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). The library returns the concrete instance, which
 * is cast to this abstract type. Its final fields are set once in the constructor and are only
 * read after that.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtmOption;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final FrameLayout frameCamera;

  @NonNull
  public final FrameLayout frameCameraLoading;

  @NonNull
  public final Guideline guidClick;

  @NonNull
  public final Guideline guidTopOption;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgFlipCamera;

  @NonNull
  public final ImageView imgLastSavedPic;

  @NonNull
  public final ImageView imgSize;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtTimberCount;

  /**
   * Stores each view reference exactly as the subclass passes it. The parameters follow the field
   * order, so callers must match them by name and type. Two ConstraintLayouts, two FrameLayouts
   * and six ImageViews could be swapped without a compile error.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtmOption, ConstraintLayout clOptions, FrameLayout frameCamera,
      FrameLayout frameCameraLoading, Guideline guidClick, Guideline guidTopOption,
      ImageView imgClick, ImageView imgFlash, ImageView imgFlipCamera, ImageView imgLastSavedPic,
      ImageView imgSize, ImageView imgTimer, PreviewView pvCamera, ConstraintLayout root,
      TextView txtTimberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtmOption = clBtmOption;
    this.clOptions = clOptions;
    this.frameCamera = frameCamera;
    this.frameCameraLoading = frameCameraLoading;
    this.guidClick = guidClick;
    this.guidTopOption = guidTopOption;
    this.imgClick = imgClick;
    this.imgFlash = imgFlash;
    this.imgFlipCamera = imgFlipCamera;
    this.imgLastSavedPic = imgLastSavedPic;
    this.imgSize = imgSize;
    this.imgTimer = imgTimer;
    this.pvCamera = pvCamera;
    this.root = root;
    this.txtTimberCount = txtTimberCount;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), so the tree is inflated with no parent and comes
    // back detached, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when root is non-null and attachToRoot is true. With root
    // null, no attachment happens whatever the flag says.
    return (FragmentCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_camera tree. The cast holds only if the library
    // returns this layout's binding type for that layout id.
    return (FragmentCameraBinding)ViewDataBinding.bind(component, view, R.layout.fragment_camera);
  }
}
