/*
 * Keeps two TextViews in the keyboard-setting layout in two-way sync with the view model's sex and
 * age StringObservableFields. executeBindings reads a 4-bit dirty mask: 0x1 means sex changed, 0x2
 * age changed, 0x4 the view model was replaced, and 0x8 a full invalidate. It re-registers the
 * fields it reads, pushes their values into the TextViews, and on a full invalidate installs text
 * watchers. The watchers call the two InverseBindingListeners, which write edited text back into
 * the fields. Field notifications return through onFieldChange, which sets 0x1 or 0x2 so that a
 * later pass refreshes the text.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ActivityKeyboardSettingBindingImpl extends ActivityKeyboardSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 go to the mapped IDs. Slots 1 and 2 hold the two TextViews that carry
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.ll_birthday, 5);
        sViewsWithIds.put(R.id.ll_keyboard, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            //         is viewModel.sex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel viewModel = mViewModel;
            // viewModel.sex != null
            boolean viewModelSexJavaLangObjectNull = false;
            // viewModel.sex
            com.tools.base.databind.StringObservableField viewModelSex = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSex = viewModel.getSex();

                viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                if (viewModelSexJavaLangObjectNull) {

                    viewModelSex.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the sex listener for mboundView2 and viewModel.age, with the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.age.get()
            //         is viewModel.age.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel viewModel = mViewModel;
            // viewModel.age != null
            boolean viewModelAgeJavaLangObjectNull = false;
            // viewModel.age
            com.tools.base.databind.StringObservableField viewModelAge = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAge = viewModel.getAge();

                viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
                if (viewModelAgeJavaLangObjectNull) {

                    viewModelAge.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityKeyboardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the two expression TextViews at 1 and 2, and the four ID views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches sex and index 1 watches age, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvotor.smartkeyboard.ui.view.ToolBar) bindings[3]
            );
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so a full invalidate rereads both
                // fields and also reinstalls the text watchers.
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
        // ID 3 is the viewModel variable, the same id that setViewModel notifies; any other ID
        // returns false.
        if (3 == variableId) {
            setViewModel((com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so replacing the model rereads both fields and moves
            // the registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for sex, 1 for age. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSex((com.tools.base.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAge((com.tools.base.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSex(com.tools.base.databind.StringObservableField ViewModelSex, int fieldId) {
        // Only fieldId 0, the whole-object change, marks sex dirty and returns true; any other
        // property id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAge(com.tools.base.databind.StringObservableField ViewModelAge, int fieldId) {
        // Same rule for age, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelSexGet = null;
        com.tools.base.databind.StringObservableField viewModelAge = null;
        // Reads mViewModel once into a local so that one pass uses a single model throughout.
        com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel viewModel = mViewModel;
        com.tools.base.databind.StringObservableField viewModelSex = null;

        // For example, an age edit alone gives 0x2: 0x2 & 0xd is 0, so sex is skipped, while 0x2 &
        // 0xe is nonzero, so only age is reread.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                // Runs even when the model is null: passing a null field drops the listener on the
                // previous sex field, and a non-null one routes its changes to onFieldChange slot
                // 0.
                updateRegistration(0, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                }
                // Slot 1 registration for age, following the same rule as sex.
                updateRegistration(1, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
            }
        }
        // Uses the same 0xd mask as the read above, so viewModelSexGet has been computed whenever
        // it is applied. It is null when the model or the field is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSexGet);
        }
        // Watchers are attached only when 0x8 is set, that is after invalidateAll, not on each
        // field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Uses the 0xe mask, matching the age read above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAgeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sex
        flag 1 (0x2L): viewModel.age
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
