/*
 * Concrete binding for the date-selection layout; it finds its views once, at construction, and
 * holds no data. mapBindings walks the tree into 9 slots, with the root ConstraintLayout in slot 0
 * and the eight id-bearing views in slots 1 to 8, as the static table sets out. The private
 * constructor casts those slots into the parent constructor, then marks itself dirty and requests
 * a rebind. That rebind only clears the flag, because the layout binds no variables.
 */
package com.valnezo.smartapps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public class FragmentDateSelectionBindingImpl extends FragmentDateSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot that the constructor reads. For example, R.id.txtCancel maps to
        // 8, and bindings[8] is passed first as the txtCancel argument.
        sViewsWithIds.put(R.id.viewDisable, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDateNone, 3);
        sViewsWithIds.put(R.id.txtDateDDMMMYYYY, 4);
        sViewsWithIds.put(R.id.txtDateDDMM, 5);
        sViewsWithIds.put(R.id.txtDateDDMMDay, 6);
        sViewsWithIds.put(R.id.txtDone, 7);
        sViewsWithIds.put(R.id.txtCancel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: one slot for the root plus one for each id entry in the table.
        // The array must be large enough to hold every slot number used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. The binding itself is stored under a separate key on
        // the next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
