/*
 * Fills the key-effect binding's view fields in one pass over the layout. The static table assigns
 * slots 1 to 15 to the toolbar, switches, sliders, text and plain-view IDs. mapBindings collects
 * these into a 16-entry array with the root at slot 0, and the private constructor casts each slot
 * to its field. No expressions are bound, so the dirty flag only tracks the pending first pass,
 * and executeBindings clears it without touching any view.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ActivityKeyEffectBindingImpl extends ActivityKeyEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each ID's number is its slot in the array. For example, R.id.sw_sound at 4 is cast to
        // Switch and stored as swSound, so renumbering an entry requires changing the matching
        // cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.sw_sound, 4);
        sViewsWithIds.put(R.id.slider_sound, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.sw_vibration, 9);
        sViewsWithIds.put(R.id.slider_vibration, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.textView30, 14);
        sViewsWithIds.put(R.id.textView31, 15);
    }

    public ActivityKeyEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the 15 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityKeyEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvotor.smartkeyboard.ui.view.seekbar.EffectSlider) bindings[5]
            , (com.telvotor.smartkeyboard.ui.view.seekbar.EffectSlider) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[9]
            , (com.telvotor.smartkeyboard.ui.view.FontWeightTextView) bindings[3]
            , (com.telvotor.smartkeyboard.ui.view.FontWeightTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.telvotor.smartkeyboard.ui.view.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings read from the root layout; setRootTag then records this
        // binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, and hasPendingBindings stays true until
                // executeBindings zeroes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view attribute depends on a variable, so there is nothing to apply. Zeroing the
            // flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
