/*
 * Keeps dataText in step with the view model's ageAndZodiac string. Setting the view model or
 * changing that field raises a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * reads the field and writes it into dataText. mDirtyFlags is the state shared by the setter, the
 * field-change callback and executeBindings, and each of them touches it under the instance lock.
 * The constructor maps the layout's views, clears their binding tags and calls invalidateAll, so
 * the first pass binds everything.
 */
package com.telvotor.smartkeyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.viewmodel.SelectTimeViewModel;

public class ActivitySelectTimeBindingImpl extends ActivitySelectTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id of a view that has no expression to its slot in the bindings array.
        // dataText and main, at slots 1 and 0, are absent because they are located through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.data_view, 4);
        sViewsWithIds.put(R.id.save, 5);
    }

    public ActivitySelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 5 hold main, dataText and the four ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.telvotor.smartkeyboard.ui.view.TimerPickerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.dataText.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with the single all bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            setViewModel((com.telvotor.smartkeyboard.ui.viewmodel.SelectTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed. executeBindings then re-reads
            // ageAndZodiac from the new object, or passes null text when the new object is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgeAndZodiac((com.tools.base.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgeAndZodiac(com.tools.base.databind.StringObservableField ViewModelAgeAndZodiac, int fieldId) {
        // fieldId 0 is the whole-value change. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits raised while binding runs survive for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.base.databind.StringObservableField viewModelAgeAndZodiac = null;
        java.lang.String viewModelAgeAndZodiacGet = null;
        com.telvotor.smartkeyboard.ui.viewmodel.SelectTimeViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change, whether to the field, to the view model or
        // through a full invalidate, re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ageAndZodiac
                    viewModelAgeAndZodiac = viewModel.getAgeAndZodiac();
                }
                // Points watch slot 0 at the current field, or at nothing when it is null, so
                // later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelAgeAndZodiac);


                if (viewModelAgeAndZodiac != null) {
                    // read viewModel.ageAndZodiac.get()
                    viewModelAgeAndZodiacGet = viewModelAgeAndZodiac.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, viewModelAgeAndZodiacGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.ageAndZodiac
        0x2L: viewModel
        0x4L: all
    flag mapping end*/
}
