/*
 * Concrete binding for the select sex layout. The constructor maps the view tree into a nine-slot
 * array, passes eight slots to the superclass in its parameter order and keeps slot 0 as the root.
 * setVariable accepts only id 3, forwarding to setViewModel. setViewModel stores the model, ORs in
 * dirty bit 0x1, notifies property 3 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings resets every bit without changing any view.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ActivitySelectSexBindingImpl extends ActivitySelectSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order: back 1; male row 2, its selector 3, its view 4; female
        // row 5, its selector 6, its view 7; save 8.
        sViewsWithIds.put(R.id.female, 5);
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_select_female, 6);
        sViewsWithIds.put(R.id.iv_select_male, 3);
        sViewsWithIds.put(R.id.male, 2);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.view_female, 7);
        sViewsWithIds.put(R.id.view_male, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots out of order to match the alphabetical parameters: bindings[5] (female)
        // first, then bindings[1] (ivBack), and so on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; assignment drops any pending 0x1 from an
                // earlier setViewModel, though 0x2 alone keeps the binding pending.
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
        // Example: setVariable(3, vm) stores vm and returns true, while setVariable(2, vm) stores
        // nothing and returns false; an object of another type throws ClassCastException at the
        // cast.
        if (3 == variableId) {
            setViewModel((com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept until executeBindings clears
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners before the scheduled rebind runs, so they see the new model
        // immediately through getViewModel.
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
            // Both bits are cleared at once; neither drives a view update here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
