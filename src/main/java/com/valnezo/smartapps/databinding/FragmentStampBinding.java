/*
 * Gives typed, non-null access to each view with an id in the fragment_stamp layout, and carries
 * one StampViewModel variable for that layout. The static inflate and bind methods either inflate
 * the layout or attach to a view tree that already exists. Either way they return an instance
 * whose concrete class the data binding library chooses from the layout id. That concrete class
 * fills the view fields through the constructor and stores the model through setViewModel. Callers
 * read views from the public final fields, which are fixed at construction, and read the model
 * back with getViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.stampfragment.StampViewModel;

/**
 * Abstract so that the class the library pairs with R.layout.fragment_stamp supplies setViewModel
 * and the binding logic, while the static factories return that object under this type.
 */
public abstract class FragmentStampBinding extends ViewDataBinding {
  /**
   * Holds whatever StampViewModel was last stored and starts null; it is public and writable, so a
   * direct assignment bypasses setViewModel but is still what getViewModel returns.
   */
  @Bindable
  public StampViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final ConstraintLayout clOption;

  /**
   * Plain View reference whose name matches the layout id R.id.diableRecyclerView used to locate
   * it.
   */
  @NonNull
  public final View diableRecyclerView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final Guideline guidLogo;

  @NonNull
  public final Guideline guidStamp;

  @NonNull
  public final ImageView imgCreateNew;

  @NonNull
  public final ImageView imgSelectedLogo;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llCreateNewStamp;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llStampOptions;

  @NonNull
  public final RecyclerView recyclerStamp;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final ScrollView scrollOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancelStamp;

  @NonNull
  public final TextView txtChooseLogo;

  @NonNull
  public final TextView txtCreateNewStamp;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeleteStamp;

  @NonNull
  public final TextView txtEditStamp;

  @NonNull
  public final TextView txtLogoTitle;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtSaveStamp;

  @NonNull
  public final TextView txtSelectStamp;

  @NonNull
  public final TextView txtShotBy;

  @NonNull
  public final TextView txtShotByTitle;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDate;

  @NonNull
  public final TextView txtTitlePhone;

  @NonNull
  public final TextView txtTitlePosition;

  @NonNull
  public final TextView txtTitleSize;

  @NonNull
  public final TextView txtTitleTime;

  @NonNull
  public final View viewAdBottom;

  @NonNull
  public final View viewAdTop;

  @NonNull
  public final View viewDisableOption;

  /**
   * Receives views already found in the inflated tree and stores each one. The subclass passes
   * array entries by position in this exact parameter order. Reordering parameters of the same
   * type, such as two TextViews, still compiles but assigns views to the wrong fields.
   */
  public FragmentStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clLogo, ConstraintLayout clOption,
      View diableRecyclerView, FrameLayout frame, FrameLayout frameLoading, Guideline guidLogo,
      Guideline guidStamp, ImageView imgCreateNew, ImageView imgSelectedLogo, ImageView imgSetting,
      LinearLayout llAction, LinearLayout llCreateNewStamp, LinearLayout llOption,
      LinearLayout llStampOptions, RecyclerView recyclerStamp, RelativeLayout rlAds,
      ScrollView scrollOptions, Toolbar toolbar, TextView txtCancelStamp, TextView txtChooseLogo,
      TextView txtCreateNewStamp, TextView txtDate, TextView txtDeleteStamp, TextView txtEditStamp,
      TextView txtLogoTitle, TextView txtPhone, TextView txtPosition, TextView txtPreview,
      TextView txtRemaining, TextView txtSaveStamp, TextView txtSelectStamp, TextView txtShotBy,
      TextView txtShotByTitle, TextView txtSize, TextView txtTime, TextView txtTitle,
      TextView txtTitleDate, TextView txtTitlePhone, TextView txtTitlePosition,
      TextView txtTitleSize, TextView txtTitleTime, View viewAdBottom, View viewAdTop,
      View viewDisableOption) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clLogo = clLogo;
    this.clOption = clOption;
    this.diableRecyclerView = diableRecyclerView;
    this.frame = frame;
    this.frameLoading = frameLoading;
    this.guidLogo = guidLogo;
    this.guidStamp = guidStamp;
    this.imgCreateNew = imgCreateNew;
    this.imgSelectedLogo = imgSelectedLogo;
    this.imgSetting = imgSetting;
    this.llAction = llAction;
    this.llCreateNewStamp = llCreateNewStamp;
    this.llOption = llOption;
    this.llStampOptions = llStampOptions;
    this.recyclerStamp = recyclerStamp;
    this.rlAds = rlAds;
    this.scrollOptions = scrollOptions;
    this.toolbar = toolbar;
    this.txtCancelStamp = txtCancelStamp;
    this.txtChooseLogo = txtChooseLogo;
    this.txtCreateNewStamp = txtCreateNewStamp;
    this.txtDate = txtDate;
    this.txtDeleteStamp = txtDeleteStamp;
    this.txtEditStamp = txtEditStamp;
    this.txtLogoTitle = txtLogoTitle;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
    this.txtPreview = txtPreview;
    this.txtRemaining = txtRemaining;
    this.txtSaveStamp = txtSaveStamp;
    this.txtSelectStamp = txtSelectStamp;
    this.txtShotBy = txtShotBy;
    this.txtShotByTitle = txtShotByTitle;
    this.txtSize = txtSize;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitleDate = txtTitleDate;
    this.txtTitlePhone = txtTitlePhone;
    this.txtTitlePosition = txtTitlePosition;
    this.txtTitleSize = txtTitleSize;
    this.txtTitleTime = txtTitleTime;
    this.viewAdBottom = viewAdBottom;
    this.viewAdTop = viewAdTop;
    this.viewDisableOption = viewDisableOption;
  }

  /**
   * Left to the concrete binding, which decides how the model is stored; setVariable with the
   * model's variable id is routed here as well.
   */
  public abstract void setViewModel(@Nullable StampViewModel viewModel);

  /**
   * Returns the field directly, so it is null until a model has been stored.
   */
  @Nullable
  public StampViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent by delegating to the component overload with the default component,
   * so the returned tree is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root supplies layout params and, when attachToRoot is true,
   * receives the inflated tree.
   */
  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_stamp through ViewDataBinding.inflateInternal; the cast holds
   * because that layout id is paired with a FragmentStampBinding subclass.
   */
  @NonNull
  @Deprecated
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentStampBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp, root,
        attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is never attached to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStampBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stamp, null, false,
        component);
  }

  /**
   * Binds to a tree already inflated from fragment_stamp, using the default component.
   */
  public static FragmentStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the given view.
   */
  @Deprecated
  public static FragmentStampBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStampBinding)bind(component, view, R.layout.fragment_stamp);
  }
}
