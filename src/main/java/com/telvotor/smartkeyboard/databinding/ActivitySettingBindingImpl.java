/*
 * Binds the settings views to a SettingViewModel: userId and vipText feed two text views, isVip
 * gives imageView17 and ivVip opposite visibilities, and isLogin shows or hides tvLogout. Setting
 * the view model, a change to any of those four observable fields, or invalidateAll each raise a
 * bit in mDirtyFlags and request a rebind. executeBindings then re-reads only the groups whose
 * mask matches those bits. The vipText binding is two-way: an inverse listener installed on
 * mboundView3 writes edited text back into vipText.
 */
package com.telvotor.smartkeyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the id'd views that carry no expression. The root at slot 0 and the views at
        // slots 1 to 5 are bound through layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.iv_header, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.ll_bg, 11);
        sViewsWithIds.put(R.id.ll_keyboard_setting, 12);
        sViewsWithIds.put(R.id.ll_evaluate, 13);
        sViewsWithIds.put(R.id.ll_feedback, 14);
        sViewsWithIds.put(R.id.ll_call_me, 15);
        sViewsWithIds.put(R.id.ll_bg1, 16);
        sViewsWithIds.put(R.id.ll_110, 17);
        sViewsWithIds.put(R.id.ll_about, 18);
        sViewsWithIds.put(R.id.ll_deregister, 19);
    }
    /**
     * Text views that have bindings but no id, so they exist only as private fields: mboundView2
     * shows userId and mboundView3 shows vipText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Fires when mboundView3's text changes, through the watcher installed in executeBindings, and
     * stores the current text in viewModel.vipText. If there is no view model or no vipText field,
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vipText.get()
            //         is viewModel.vipText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.vipText != null
            boolean viewModelVipText1 = false;
            // viewModel.vipText
            com.tools.base.databind.StringObservableField viewModelVipText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel viewModel = mViewModel;



            // mViewModel is read each time the callback fires, so edits go to whichever view model
            // is set at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVipText = viewModel.getVipText();

                viewModelVipText1 = (viewModelVipText) != (null);
                if (viewModelVipText1) {




                    viewModelVipText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, five tagged views, and the fourteen ids above at slots 6 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one each for vipText, isLogin, isVip and userId, matching
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvotor.smartkeyboard.ui.view.ToolBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView17.setTag(null);
        this.ivVip.setTag(null);
        this.main.setTag(null);
        // The two text views without ids are not passed to the parent constructor, so they are
        // taken from the bindings array here, after super has returned.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit. It is also the only bit that installs the text watcher, so
                // the watcher is set up only on a full invalidate such as this first pass.
                mDirtyFlags = 0x20L;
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
        // Only variable id 3 is accepted and routed to setViewModel. Any other id returns false,
        // telling the caller the variable did not apply.
        if (3 == variableId) {
            setViewModel((com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads all four fields. Because 0x20 is not set, the text watcher is not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case raises the bit of that
        // one field, so only its group re-runs.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipText((com.tools.base.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((com.tools.base.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsVip((com.tools.base.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelUserId((com.tools.base.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipText(com.tools.base.databind.StringObservableField ViewModelVipText, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(com.tools.base.databind.BooleanObservableField ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(com.tools.base.databind.BooleanObservableField ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(com.tools.base.databind.StringObservableField ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits raised by callbacks while
            // this method runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.base.databind.StringObservableField viewModelVipText = null;
        boolean viewModelIsLoginGet = false;
        com.tools.base.databind.BooleanObservableField viewModelIsVip = null;
        boolean viewModelIsVipGet = false;
        com.tools.base.databind.StringObservableField viewModelUserId = null;
        java.lang.String viewModelVipTextGet = null;
        int viewModelIsLoginViewVISIBLEViewVISIBLEGone = 0;
        int viewModelIsVipImageView17AndroidViewVISIBLEImageView17AndroidViewGONE = 0;
        int viewModelIsVipIvVipAndroidViewGONEIvVipAndroidViewVISIBLE = 0;
        java.lang.String viewModelUserIdGet = null;
        com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel viewModel = mViewModel;
        com.tools.base.databind.BooleanObservableField viewModelIsLogin = null;

        // Each group is keyed by its own field bit plus 0x10 and 0x20. For example, a change to
        // isLogin alone sets 0x2, and 0x2 & 0x31 is 0, so only the 0x32 group runs.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipText
                    viewModelVipText = viewModel.getVipText();
                }
                // Re-targets slot 0 to the current vipText, or clears it when the view model or
                // field is null, so future changes route to case 0.
                updateRegistration(0, viewModelVipText);



                if (viewModelVipText != null) {
                    // read viewModel.vipText.get()
                    viewModelVipTextGet = viewModelVipText.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.isLogin();
                }
                updateRegistration(1, viewModelIsLogin);



                if (viewModelIsLogin != null) {
                    // read viewModel.isLogin.get()
                    viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin.get());
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsLoginGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                viewModelIsLoginViewVISIBLEViewVISIBLEGone = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip();
                }
                updateRegistration(2, viewModelIsVip);



                if (viewModelIsVip != null) {
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = ViewDataBinding.safeUnbox(viewModelIsVip.get());
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsVipGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isVip.get() ? View.VISIBLE : View.GONE
                viewModelIsVipImageView17AndroidViewVISIBLEImageView17AndroidViewGONE = ((viewModelIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isVip.get() ? View.GONE : View.VISIBLE
                viewModelIsVipIvVipAndroidViewGONEIvVipAndroidViewVISIBLE = ((viewModelIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If the view model is null, viewModelUserIdGet stays null and mboundView2 is given null
        // text.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                updateRegistration(3, viewModelUserId);


                if (viewModelUserId != null) {
                    // read viewModel.userId.get()
                    viewModelUserIdGet = viewModelUserId.get();
                }
        }
        // Views are written only after all reads. When isVip is true, imageView17 becomes VISIBLE
        // and ivVip GONE; when it is false or null, the reverse.
        if ((dirtyFlags & 0x34L) != 0) {

            this.imageView17.setVisibility(viewModelIsVipImageView17AndroidViewVISIBLEImageView17AndroidViewGONE);
            this.ivVip.setVisibility(viewModelIsVipIvVipAndroidViewGONEIvVipAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVipTextGet);
        }
        // Runs only on a full invalidate, including the constructor's first pass, so field changes
        // and view model swaps do not reinstall the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // isLogin true shows tvLogout. False, or a null field or view model, sets it GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvLogout.setVisibility(viewModelIsLoginViewVISIBLEViewVISIBLEGone);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.vipText
        0x2L: viewModel.isLogin
        0x4L: viewModel.isVip
        0x8L: viewModel.userId
        0x10L: viewModel
        0x20L: all
        0x40L / 0x80L: viewModel.isVip.get() false / true
        0x100L / 0x200L: viewModel.isLogin.get() false / true
        0x400L / 0x800L: viewModel.isVip.get() false / true
    flag mapping end*/
}
