/*
 * Concrete binding for fragment_stamp that fills a 48-slot array with the layout's views in one
 * pass. It then hands those views to the abstract parent by array index. The static id table maps
 * each view id to its slot. The constructor casts each slot to its field type and registers the
 * binding on the root view. The dirty-flag methods track whether a rebind is pending.
 * executeBindings writes no view, so storing a StampViewModel only keeps the reference.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.stampfragment.StampViewModel;

public class FragmentStampBindingImpl extends FragmentStampBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 47 are 45 ids. Together with slots 0 to 2 they make the 48 entries that
    // mapBindings is told to create. A new view id needs a new slot, a larger count and a matching
    // constructor argument.
    sViewsWithIds = new SparseIntArray();
    // appBar takes slot 3, which the constructor passes as the first view argument.
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
    sViewsWithIds.put(R.id.imgSetting, 6);
    sViewsWithIds.put(R.id.recyclerStamp, 7);
    sViewsWithIds.put(R.id.diableRecyclerView, 8);
    sViewsWithIds.put(R.id.guidStamp, 9);
    sViewsWithIds.put(R.id.txtRemaining, 10);
    sViewsWithIds.put(R.id.clOption, 11);
    sViewsWithIds.put(R.id.scrollOptions, 12);
    sViewsWithIds.put(R.id.llOption, 13);
    sViewsWithIds.put(R.id.llAction, 14);
    sViewsWithIds.put(R.id.txtSelectStamp, 15);
    sViewsWithIds.put(R.id.txtPreview, 16);
    sViewsWithIds.put(R.id.txtEditStamp, 17);
    sViewsWithIds.put(R.id.txtCancelStamp, 18);
    sViewsWithIds.put(R.id.viewAdTop, 19);
    sViewsWithIds.put(R.id.rlAds, 20);
    sViewsWithIds.put(R.id.viewAdBottom, 21);
    sViewsWithIds.put(R.id.llStampOptions, 22);
    sViewsWithIds.put(R.id.txtShotByTitle, 23);
    sViewsWithIds.put(R.id.txtShotBy, 24);
    sViewsWithIds.put(R.id.txtTitlePhone, 25);
    sViewsWithIds.put(R.id.txtPhone, 26);
    sViewsWithIds.put(R.id.txtLogoTitle, 27);
    sViewsWithIds.put(R.id.clLogo, 28);
    sViewsWithIds.put(R.id.imgSelectedLogo, 29);
    sViewsWithIds.put(R.id.guidLogo, 30);
    sViewsWithIds.put(R.id.txtChooseLogo, 31);
    sViewsWithIds.put(R.id.txtTitleDate, 32);
    sViewsWithIds.put(R.id.txtDate, 33);
    sViewsWithIds.put(R.id.txtTitleTime, 34);
    sViewsWithIds.put(R.id.txtTime, 35);
    sViewsWithIds.put(R.id.txtTitleSize, 36);
    sViewsWithIds.put(R.id.txtSize, 37);
    sViewsWithIds.put(R.id.txtTitlePosition, 38);
    sViewsWithIds.put(R.id.txtPosition, 39);
    sViewsWithIds.put(R.id.txtDeleteStamp, 40);
    sViewsWithIds.put(R.id.txtSaveStamp, 41);
    sViewsWithIds.put(R.id.viewDisableOption, 42);
    sViewsWithIds.put(R.id.llCreateNewStamp, 43);
    sViewsWithIds.put(R.id.imgCreateNew, 44);
    sViewsWithIds.put(R.id.txtCreateNewStamp, 45);
    sViewsWithIds.put(R.id.frame, 46);
    sViewsWithIds.put(R.id.frameLoading, 47);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  /**
   * Binding for the view at slot 2, or null when mapBindings left that slot empty.
   */
  @Nullable
  private final WaitDialogBinding mboundView11;

  public FragmentStampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and returns the 48-slot array, which the private
    // constructor unpacks; sIncludes is null, so no include entries are supplied.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private FragmentStampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, then one slot per parent parameter in that order. For
    // example, appBar is bindings[3] and clLogo is bindings[28], matching the id table.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.FrameLayout) bindings[46]
        , (android.widget.FrameLayout) bindings[47]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.ScrollView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[34]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[42]
        );
    // Slots 0 and 1 are kept as private fields because the parent does not expose them; each tag
    // is cleared once the view is stored.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The cast and bind run only when slot 2 was filled, so an empty slot leaves mboundView11 null
    // instead of failing.
    this.mboundView11 = (bindings[2] != null) ? WaitDialogBinding.bind((android.view.View) bindings[2]) : null;
    // Stores this binding on the root under the data binding tag key, so the library can return it
    // for the same root later instead of building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after every field is set, so the scheduled rebind never sees unassigned fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x2, so hasPendingBindings stays true until
        // executeBindings clears the flags.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use, so a value set on another thread is
    // seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, since the local field count passed up is 0 and no field change can mark the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is updated from the model.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. The cast throws ClassCastException for a value that is not a
    // StampViewModel, while null passes through.
    if (1 == variableId) {
      setViewModel((StampViewModel) variable);
    }
    else {
      // Any other id is reported as not set, so the caller can tell it was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StampViewModel ViewModel) {
    // Stores the reference only; no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  /**
   * Assigned after the parent constructor returns and before this constructor's body, so pending
   * bindings are reported from construction. invalidateAll then narrows the flags to 0x2, and
   * executeBindings sets them to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
