/*
 * Gives typed access to the nine views of the fragment_logo_list layout, among them a ProgressBar,
 * an error panel and a retry text, plus a bindable LogoListViewModel. Static inflate and bind
 * factories build the binding. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the layout id to
 * inflateInternal or to the inherited bind lookup. The subclass supplies the views and implements
 * setViewModel.
 */
package com.valnezo.smartapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.valnezo.smartapps.fragments.optionfragment.logolistfragment.LogoListViewModel;

public abstract class FragmentLogoListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerLogos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorDes;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Current view model, null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public LogoListViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentLogoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clError, ImageView imgError, ProgressBar progress,
      RecyclerView recyclerLogos, Toolbar toolbar, TextView txtErrorDes, TextView txtRetry,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clError = clError;
    this.imgError = imgError;
    this.progress = progress;
    this.recyclerLogos = recyclerLogos;
    this.toolbar = toolbar;
    this.txtErrorDes = txtErrorDes;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation only stores the model; it sets no dirty bit and requests no rebind, because
   * no view in this layout reads from it.
   */
  public abstract void setViewModel(@Nullable LogoListViewModel viewModel);

  @Nullable
  public LogoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoListBinding>inflateInternal(inflater, R.layout.fragment_logo_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLogoListBinding>inflateInternal(inflater, R.layout.fragment_logo_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_logo_list instead of creating one.
   */
  public static FragmentLogoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_logo_list, since the layout id picks
    // the binding class.
    return (FragmentLogoListBinding)bind(component, view, R.layout.fragment_logo_list);
  }
}
