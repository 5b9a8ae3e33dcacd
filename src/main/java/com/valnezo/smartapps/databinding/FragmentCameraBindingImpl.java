/*
 * Concrete camera-screen binding that finds the screen's views once, at construction, and hands
 * them to the parent's typed fields. The public constructor calls mapBindings to walk the view
 * tree into a 17-slot array, using sViewsWithIds to put each id-bearing view in a fixed slot. The
 * private constructor then casts the slots into the parent constructor, binds the included layout
 * held in slot 2, tags the root with this binding and marks itself dirty. The layout has no
 * variables or expressions, so the dirty flag is the only state, and a rebind only clears it.
 */
package com.valnezo.smartapps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 3 because slots 0 to 2 hold the root, a FrameLayout and an
        // included view, none of which are listed here. For example, the view with R.id.pvCamera
        // lands in bindings[3] and is cast into the pvCamera argument.
        sViewsWithIds.put(R.id.pvCamera, 3);
        sViewsWithIds.put(R.id.clOptions, 4);
        sViewsWithIds.put(R.id.imgTimer, 5);
        sViewsWithIds.put(R.id.imgSize, 6);
        sViewsWithIds.put(R.id.imgFlash, 7);
        sViewsWithIds.put(R.id.guidTopOption, 8);
        sViewsWithIds.put(R.id.guidClick, 9);
        sViewsWithIds.put(R.id.txtTimberCount, 10);
        sViewsWithIds.put(R.id.clBtmOption, 11);
        sViewsWithIds.put(R.id.imgClick, 12);
        sViewsWithIds.put(R.id.imgFlipCamera, 13);
        sViewsWithIds.put(R.id.imgLastSavedPic, 14);
        sViewsWithIds.put(R.id.frameCamera, 15);
        sViewsWithIds.put(R.id.frameCameraLoading, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.valnezo.smartapps.databinding.WaitDialogBinding mboundView11;

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot, not by their position. The first argument, clBtmOption,
        // comes from slot 11 in the table above. A slot that mapBindings left empty would reach
        // the parent as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is optional. When that view is absent, mboundView11 stays null and
        // WaitDialogBinding.bind is never called.
        this.mboundView11 = bindings[2] != null ? com.valnezo.smartapps.databinding.WaitDialogBinding.bind((android.view.View) bindings[2]) : null;
        this.root.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so a later lookup
        // on the same root view finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every view field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit. The lock stops this write and the clear in
                // executeBindings from interleaving across threads.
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
        // The layout declares no variables, so nothing is stored, the value is ignored, and true
        // is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the parent was given 0 local fields), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
