/*
 * Connects the fragment_image_list views to ImageListViewModel and keeps txtTitle in step with the
 * model's title. The constructor maps the layout's views into an array by slot, passes them to the
 * parent, tags the root with this binding and marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock, then writes the title outside it. Only variable id 1 is
 * accepted, and no listeners are registered on the model, so a changed title reaches the screen
 * through a later setViewModel or invalidateAll.
 */
package com.valnezo.smartapps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valnezo.smartapps.R;
import com.valnezo.smartapps.fragments.imagefragment.ImageListViewModel;

public class FragmentImageListBindingImpl extends FragmentImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots; slot 0 is the root and slot 1 is txtTitle, which has no
        // entry here and is found by its binding tag instead.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtAddStamp, 4);
        sViewsWithIds.put(R.id.recyclerImages, 5);
        sViewsWithIds.put(R.id.frameLoading, 6);
        sViewsWithIds.put(R.id.clError, 7);
        sViewsWithIds.put(R.id.imgError, 8);
        sViewsWithIds.put(R.id.txtErrorDes, 9);
        sViewsWithIds.put(R.id.rlAds, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in all: the root, txtTitle and the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the layout is observed; casts follow the parent's
        // parameter order, not slot order, e.g. clError comes from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where an existing
        // binding for the view is looked up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes txtTitle even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole layout and falls inside the 0x3 mask in
                // executeBindings; assigning instead of OR-ing drops a pending 0x1, which 0x2
                // already covers.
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
        // Id 1 is the viewModel variable; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((ImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before the rebind request so the pending pass knows the title must be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a change arriving during the write
            // below sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.valnezo.smartapps.fragments.imagefragment.ImageListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelTitle null, so setText empties txtTitle rather than
                // keeping the old title.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Either bit triggers the write; e.g. right after the constructor the flags are 0x2, 0x2 &
        // 0x3 is nonzero, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
