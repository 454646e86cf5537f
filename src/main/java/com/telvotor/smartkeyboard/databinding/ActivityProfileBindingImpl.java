/*
 * Concrete binding for the profile layout. The constructor maps the view tree into a seven-slot
 * array, passes slots 1–6 to the superclass in its parameter order and keeps slot 0 as the root.
 * The only variable is the view model, which setVariable accepts under id 3. setViewModel stores
 * it, raises dirty bit 0x1, notifies listeners of property 3 and requests a rebind.
 * executeBindings then clears all flags without touching any view.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers differ from the field order: profile_back is slot 1 and profile_add slot 2,
        // so the constructor passes bindings[2] first, as profileAdd.
        sViewsWithIds.put(R.id.profile_add, 2);
        sViewsWithIds.put(R.id.profile_back, 1);
        sViewsWithIds.put(R.id.profile_empty, 5);
        sViewsWithIds.put(R.id.profile_empty_add, 6);
        sViewsWithIds.put(R.id.profile_recycler, 4);
        sViewsWithIds.put(R.id.profile_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.telvotor.smartkeyboard.ui.view.LeftSwipeMenuRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, distinct from the 0x1 bit that setViewModel
                // raises; this call replaces the flags instead of merging them.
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
        // Example: setVariable(3, model) calls setViewModel and returns true, while setVariable(1,
        // model) stores nothing and returns false; a non-null object of another type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs the bit in, so a 0x2 already set by invalidateAll stays pending alongside it
            // until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn about the new model here, before the rebind that requestRebind schedules
        // has run.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears both bits at once; neither bit leads to any view update in this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
