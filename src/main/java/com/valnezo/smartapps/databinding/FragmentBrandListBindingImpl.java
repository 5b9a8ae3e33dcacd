/*
 * Concrete binding for fragment_brand_list that maps nine views by id, passes them to the
 * superclass and stores itself on the root view. A BrandViewModel can be set through setVariable
 * or setViewModel, but it is only kept in the inherited field. executeBindings just clears the
 * dirty flag under this object's lock, and onFieldChange never reports a change.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.optionfragment.brandlistfragment.BrandViewModel;

public class FragmentBrandListBindingImpl extends FragmentBrandListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so nine
    // ids need an array of 10.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.recyclerBrand, 4);
    sViewsWithIds.put(R.id.clError, 5);
    sViewsWithIds.put(R.id.imgError, 6);
    sViewsWithIds.put(R.id.txtErrorDes, 7);
    sViewsWithIds.put(R.id.txtRetry, 8);
    sViewsWithIds.put(R.id.progress, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBrandListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBrandListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by the numbers in sViewsWithIds, not in order. For example, progress is
    // slot 9 and goes fourth, and txtTitle is slot 3 and goes last, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ProgressBar) bindings[9], (RecyclerView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag; the binding itself is kept under the separate dataBinding key
    // set on the next line.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 1 is accepted and cast to BrandViewModel; any other id leaves state unchanged and
    // returns false.
    if (1 == variableId) {
      setViewModel((BrandViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  public void setViewModel(@Nullable BrandViewModel viewModel) {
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
