/*
 * Concrete binding that shows an AlbumModel's album name and total image size in two text views.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request; executeBindings takes and clears the flags under the lock, and when either bit was set
 * it reads both properties and writes them to the text views.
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
import com.valnezo.smartapps.model.AlbumModel;

public class AlbumRawItemListBindingImpl extends AlbumRawItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image view is found by id, in slot 3; the text views fill slots 1 and 2 without an
    // entry here.
    sViewsWithIds.put(R.id.imgAlbum, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // It will be used to invalidate the bindings when one of the variables changes.
  private long mDirtyFlags = -1L;

  public AlbumRawItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, album name, image size and image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlbumRawItemListBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAlbumName.setTag(null);
    this.txtImageSize.setTag(null);
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      setViewModel((AlbumModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public  void setViewModel(@Nullable AlbumModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps any pending invalidateAll bit, e.g. 0x2 | 0x1 gives 0x3.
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
      // Copying and zeroing together means a change during this pass sets a new bit for another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalImageSize = null;
    // Read once so both getters use the same model.
    AlbumModel viewModel = mViewModel;
    java.lang.String viewModelAlbumName = null;

    // Mask 0x3 covers both bits, so a new model or a full invalidation refreshes both views alike.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both strings null, so both text views are cleared.
        if (viewModel != null) {
          // read viewModel.albumName
          viewModelAlbumName = viewModel.getAlbumName();
          // read viewModel.totalImageSize
          viewModelTotalImageSize = viewModel.getTotalImageSize();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.txtAlbumName, viewModelAlbumName);
      TextViewBindingAdapter.setText(this.txtImageSize, viewModelTotalImageSize);
    }
  }
}
