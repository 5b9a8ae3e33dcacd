/*
 * Concrete binding for fragment_settins: it locates the layout's views by id, casts each to its
 * widget type and passes them to the FragmentSettinsBinding constructor. The static sViewsWithIds
 * table maps each view id to a slot in a 28-entry array that ViewDataBinding.mapBindings fills
 * from the root's hierarchy, with slot 0 holding the root ConstraintLayout. With no variables and
 * no observed fields, the remaining methods only track whether a rebind is pending. invalidateAll
 * sets a flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * with every access under the instance lock.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public class FragmentSettinsBindingImpl extends FragmentSettinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 27 with no gaps, and slot 0 is the root, which is why mapBindings is
     * asked for 28 entries. Adding a view needs a new slot here, a larger count and a matching
     * cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.imgKeepOriginal, 4);
        sViewsWithIds.put(R.id.txtTitleKeep, 5);
        sViewsWithIds.put(R.id.switchOriginal, 6);
        sViewsWithIds.put(R.id.switchClick, 7);
        sViewsWithIds.put(R.id.guidKeepOriginal, 8);
        sViewsWithIds.put(R.id.viewKeepOriginal, 9);
        sViewsWithIds.put(R.id.imgSavedImg, 10);
        sViewsWithIds.put(R.id.txtSavedImg, 11);
        sViewsWithIds.put(R.id.guidSavedImage, 12);
        sViewsWithIds.put(R.id.viewSaved, 13);
        sViewsWithIds.put(R.id.imgRate, 14);
        sViewsWithIds.put(R.id.txtTitleRate, 15);
        sViewsWithIds.put(R.id.guidRate, 16);
        sViewsWithIds.put(R.id.viewRate, 17);
        sViewsWithIds.put(R.id.imgShare, 18);
        sViewsWithIds.put(R.id.txtTitleShare, 19);
        sViewsWithIds.put(R.id.guidShare, 20);
        sViewsWithIds.put(R.id.viewShare, 21);
        sViewsWithIds.put(R.id.imgPolicy, 22);
        sViewsWithIds.put(R.id.txtTitlePolicy, 23);
        sViewsWithIds.put(R.id.guidPolicy, 24);
        sViewsWithIds.put(R.id.viewPolicy, 25);
        sViewsWithIds.put(R.id.rlAds, 26);
        sViewsWithIds.put(R.id.frameSetting, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy first and then hands the array to the private constructor. A slot
        // whose id is not found keeps the array default of null and would reach a @NonNull field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // frameSetting is the second argument but reads slot 27, matching R.id.frameSetting mapped
        // to 27 above. A cast throws ClassCastException if the layout's view has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout view's tag, so code reading View.getTag on it gets null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, where library lookups on the
        // same view can find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones initial mDirtyFlags is replaced by 0x1
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since there are no variables or fields to mark
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the 0 observed fields passed to the superclass.
        return false;
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll and hasPendingBindings, so each read and write
            // of mDirtyFlags is serialized.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
