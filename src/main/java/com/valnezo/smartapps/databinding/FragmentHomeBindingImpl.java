/*
 * Ties an inflated fragment_home tree to FragmentHomeBinding. The static table maps fourteen view
 * ids to slots 1 to 14, mapBindings fills an array with the root in slot 0, and the constructor
 * casts each slot into the matching superclass field. The ViewModel variable can be set through
 * setVariable or setViewModel, but executeBindings only clears the dirty flags, so no view is ever
 * updated from the model. The flags are read and written under the instance lock.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.homefragment.HomeViewModel;

/**
 * Binding of fragment_home. setViewModel only stores the model; no view reads it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 15 given to mapBindings is these fourteen slots plus slot 0 for the root view. A
        // slot number changed here must also be changed in the matching cast, or the cast fails.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.imgSetting, 2);
        sViewsWithIds.put(R.id.recyclerStamp, 3);
        sViewsWithIds.put(R.id.cardNoStamp, 4);
        sViewsWithIds.put(R.id.txtCreateNewStamp, 5);
        sViewsWithIds.put(R.id.imgPreviewStamp, 6);
        sViewsWithIds.put(R.id.imgEditStamp, 7);
        sViewsWithIds.put(R.id.imgSelecteStamp, 8);
        sViewsWithIds.put(R.id.imgDeleteSramp, 9);
        sViewsWithIds.put(R.id.txtRemaining, 10);
        sViewsWithIds.put(R.id.fragmGoogleAd, 11);
        sViewsWithIds.put(R.id.imgAdLoading, 12);
        sViewsWithIds.put(R.id.frame, 13);
        sViewsWithIds.put(R.id.frameLoading, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass's alphabetical parameters, not by slot. For example,
        // fragmGoogleAd comes third from bindings[11], and imgSetting comes eleventh from
        // bindings[2].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has built the array. The binding itself is
        // then stored on the root under the dataBinding key.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every flag bit. This call leaves only bit 0x2, so
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to HomeViewModel. Any other id returns
        // false without touching the model. An object of another type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
