/*
 * Binds the setup screen to a SetupViewModel whose guide text and button text are observable
 * string fields shown in textView8 and tvOpen. setSetupViewModel stores the model, marks bit 0x4
 * and schedules a rebind. executeBindings then reads both fields, registers observers on them as
 * local fields 0 and 1, and sets the texts. Later changes to either field come back through
 * onFieldChange, which marks only that field's bit, so the next pass updates just that field's
 * view.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class FragmentSetupBindingImpl extends FragmentSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are not in this table: textView8 and tvOpen carry expressions, so
        // mapBindings finds them by their layout tags, and the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.lottie_guide, 3);
        sViewsWithIds.put(R.id.tv_find_keyboard, 4);
        sViewsWithIds.put(R.id.video, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each observed string field.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.telvotor.smartkeyboard.ui.view.FontWeightTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit; both masks in executeBindings include it, so both
                // texts are refreshed.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the one that setSetupViewModel also announces through notifyPropertyChanged(2);
        // any other id is refused.
        if (2 == variableId) {
            setSetupViewModel((com.telvotor.smartkeyboard.ui.viewmodel.SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetupViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.SetupViewModel setupViewModel) {
        this.mSetupViewModel = setupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field N is the observable field bound to one view; fieldId 0 is a whole-value change.
        if (fieldId == 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x8 | 0x4 | 0x1, meaning a full refresh, a new model or a change in the guide
        // field. For example, a buttonText change sets only 0x2, and 0x2 & 0xd is 0, so textView8
        // is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            com.tools.base.databind.StringObservableField field0 = mSetupViewModel != null ? mSetupViewModel.getGuideText() : null;
            // Registering moves the observer onto the current model's field, and a null field
            // drops the old registration.
            updateRegistration(0, field0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, field0 != null ? field0.get() : null);
        }
        // 0xe is 0x8 | 0x4 | 0x2, meaning a full refresh, a new model or a change in the button
        // field.
        if ((dirtyFlags & 0xeL) != 0) {
            com.tools.base.databind.StringObservableField field1 = mSetupViewModel != null ? mSetupViewModel.getButtonText() : null;
            updateRegistration(1, field1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, field1 != null ? field1.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
