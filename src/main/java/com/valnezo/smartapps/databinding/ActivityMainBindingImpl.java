/*
 * Concrete binding for activity_main that finds its views once, in the constructor, stores the
 * MainViewModel and tracks pending work in mDirtyFlags. No view reads the view model, so
 * executeBindings just clears the flags and setViewModel neither marks anything dirty nor asks for
 * a rebind.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.activityes.mainactivity.MainViewModel;
import com.valnezo.smartapps.customview.CustomViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so for example
    // txtCameraOkay lands in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.disableView, 2);
    sViewsWithIds.put(R.id.txtSwipTip, 3);
    sViewsWithIds.put(R.id.txtGalleryOkay, 4);
    sViewsWithIds.put(R.id.txtCameraOkay, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // It will be used to invalidate the bindings when one of the variables changes.
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (View) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (CustomViewPager) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets later lookups on the view find it again.
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with the bit 2, so hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public  boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 maps to the view model; any other id is reported back as not set.
    if (1 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public  void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
