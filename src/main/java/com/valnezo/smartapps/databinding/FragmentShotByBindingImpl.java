/*
 * Concrete binding for fragment_shot_by: ViewDataBinding.mapBindings fills a 6-entry array from
 * the root's hierarchy using the id-to-slot table. Slot 0 is the root ConstraintLayout and slots 1
 * to 5 are the named views, which the private constructor casts and passes up. With no variables,
 * the dirty flag only records a pending rebind: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the instance lock.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public class FragmentShotByBindingImpl extends FragmentShotByBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 plus the root at slot 0 give the count of 6 used below; a new view needs a
     * slot, a larger count and a cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDisable, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.edtShotBy, 3);
        sViewsWithIds.put(R.id.txtDone, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShotByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id is missing from the layout stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShotByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, txtCancel is second but
        // reads slot 5, matching R.id.txtCancel mapped to 5 above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout view's tag, so View.getTag on it returns null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookups on that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
        // Ignores both arguments and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, consistent with the 0 observed fields.
        return false;
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Shares the instance lock with the other mDirtyFlags accesses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
