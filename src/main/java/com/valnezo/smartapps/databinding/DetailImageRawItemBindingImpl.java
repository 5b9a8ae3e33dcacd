/*
 * Concrete binding for detail_image_raw_item that maps its image view, registers itself on the
 * root and accepts an ImageListViewModel through setVariable or setViewModel. The model is only
 * stored in the inherited field. executeBindings clears the dirty flag without pushing any value
 * to the views. onFieldChange reports no change, which matches the zero local field count given to
 * the superclass.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.imagefragment.ImageListViewModel;

public class DetailImageRawItemBindingImpl extends DetailImageRawItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgDetailImage, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DetailImageRawItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DetailImageRawItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks bindings as pending; requestRebind then schedules executeBindings,
      // which sets the value back to zero.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is routed to setViewModel, with a cast that throws ClassCastException for any
    // other non-null type; any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((ImageListViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  public void setViewModel(@Nullable ImageListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
