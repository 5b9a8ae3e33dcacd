/*
 * Connects an inflated fragment_edit_stamp view tree to its binding object. A static table gives
 * each view id a slot, mapBindings fills an array of views by those slots, and the private
 * constructor casts each slot and passes it to the superclass. The dirty-flag word records whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, because no view takes a value from a variable. Every read and write of the flags
 * happens under the instance lock.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

/**
 * Binding of fragment_edit_stamp. It has no variables, so a rebind sets nothing.
 */
public class FragmentEditStampBindingImpl extends FragmentEditStampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot that the private constructor later casts. Changing a number
        // here without changing the matching cast would hand a view of the wrong type to the
        // superclass, and the cast would fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgPreviewStamp, 3);
        sViewsWithIds.put(R.id.clStampView, 4);
        sViewsWithIds.put(R.id.guidOptions, 5);
        sViewsWithIds.put(R.id.txtPreview, 6);
        sViewsWithIds.put(R.id.txtShotBy, 7);
        sViewsWithIds.put(R.id.txtShotON, 8);
        sViewsWithIds.put(R.id.txtLogo, 9);
        sViewsWithIds.put(R.id.txtDate, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.txtSize, 12);
        sViewsWithIds.put(R.id.txtPosition, 13);
        sViewsWithIds.put(R.id.txtColor, 14);
        sViewsWithIds.put(R.id.txtFont, 15);
        sViewsWithIds.put(R.id.txtSave, 16);
        sViewsWithIds.put(R.id.rlAds, 17);
        sViewsWithIds.put(R.id.frameLoading, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view ids use slots 1 to 18 and slot 0 holds the root view, so the array needs 19
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEditStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order. For example,
        // bindings[18], the frameLoading view, goes third, and bindings[14], the txtColor view,
        // goes eighth. The 0 means the binding observes no fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can later be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set all 64 flag bits. This call narrows them to the
        // single bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
