/*
 * Concrete binding for ActivitySubscribeBinding, with no variables and no observable fields. It
 * only maps fifteen views into the parent's fields, and its rebind cycle does nothing but clear
 * the dirty bit. invalidateAll sets the single all bit and requests a rebind, and executeBindings
 * resets mDirtyFlags to zero, after which hasPendingBindings reports false.
 */
package com.telvotor.smartkeyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All fourteen non-root views are found by id at slots 1 to 14. Only the root at slot 0
        // comes from its layout tag, so it is the only tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.sub_member, 3);
        sViewsWithIds.put(R.id.pay_type_view, 4);
        sViewsWithIds.put(R.id.sub_back, 5);
        sViewsWithIds.put(R.id.sub_restore, 6);
        sViewsWithIds.put(R.id.evaluate, 7);
        sViewsWithIds.put(R.id.sub_btn_view, 8);
        sViewsWithIds.put(R.id.endTime, 9);
        sViewsWithIds.put(R.id.hour, 10);
        sViewsWithIds.put(R.id.min, 11);
        sViewsWithIds.put(R.id.millisecond, 12);
        sViewsWithIds.put(R.id.sub_btn, 13);
        sViewsWithIds.put(R.id.sub_checkbox, 14);
    }

    public ActivitySubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots because nothing here watches a field. The casts reorder the
        // array slots into the parent constructor's parameter order; for example, slot 2, mapped
        // from banner, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.telvotor.smartkeyboard.ui.view.GradientTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it marks everything dirty.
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
        // No watch slots exist, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: all
    flag mapping end*/
}
