/*
 * Concrete binding for colors_list_raw_item that finds its views, registers itself on the root
 * view and tracks whether a rebind is pending. The public constructor maps the view tree into an
 * array, and the private one spreads that array into the superclass fields. A dirty-flag value,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings, which
 * binds no values.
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

public class ColorsListRawItemBindingImpl extends ColorsListRawItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 1 and 2 are the array slots that mapBindings fills for these ids; slot 0 holds the
    // root, so the array size passed below is 3.
    sViewsWithIds.put(R.id.imgColors, 1);
    sViewsWithIds.put(R.id.viewSelected, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ColorsListRawItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ColorsListRawItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This keyed tag lets the binding be looked up later from its root view; it is separate from
    // the plain tag cleared just above.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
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
    return true;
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
