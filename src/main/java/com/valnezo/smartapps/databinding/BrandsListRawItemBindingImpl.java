/*
 * Concrete binding that shows a BrandModel's name in txtBrandName. setViewModel sets dirty bit 0x1
 * and invalidateAll bit 0x2, each followed by a rebind request; executeBindings swaps the flags
 * for zero under the lock and, when either bit was set, reads the name and writes it to the text
 * view.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.model.BrandModel;

public class BrandsListRawItemBindingImpl extends BrandsListRawItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imgMobile is found by id, in slot 2; txtBrandName fills slot 1 without an entry here.
    sViewsWithIds.put(R.id.imgMobile, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // It will be used to invalidate the bindings when one of the variables changes.
  private long mDirtyFlags = -1L;

  public BrandsListRawItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, brand name and image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BrandsListRawItemBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtBrandName.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with bit 0x2 so the first executeBindings fills in the name.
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
    if (1 == variableId) {
      setViewModel((BrandModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public  void setViewModel(@Nullable BrandModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending invalidateAll bit, e.g. 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing together means a change made while binding sets a new bit for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    BrandModel viewModel = mViewModel;

    // Mask 0x3 matches either bit, e.g. 0x1 from a new model or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the name null, so the text view is cleared.
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.txtBrandName, viewModelName);
    }
  }
}
