/*
 * Implements the activity_main binding. The constructor walks the inflated tree once to collect
 * views into a 43-slot array, passes them to the parent's fields and schedules a first binding
 * pass. The only live expression hides ivVip when the view model's isVip flag is true. State is
 * shared through mDirtyFlags, a bit set guarded by synchronized(this). setViewModel, invalidateAll
 * and field-change callbacks set bits and request a rebind, and executeBindings later takes and
 * clears them in one step before updating the view. Bit 0x1 marks an isVip change, 0x2 a new view
 * model and 0x4 a full invalidation.
 */
package com.telvotor.smartkeyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel;
import com.tools.base.databind.BooleanObservableField;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null, so mapBindings expects no included layouts to wire into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 2 to 42. Slots 0 and
        // 1 hold main and ivVip, which mapBindings locates by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_home_banner, 4);
        sViewsWithIds.put(R.id.imageView7, 5);
        sViewsWithIds.put(R.id.imageView8, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
        sViewsWithIds.put(R.id.tv_title_2, 8);
        sViewsWithIds.put(R.id.profile_mode, 9);
        sViewsWithIds.put(R.id.profile_icon, 10);
        sViewsWithIds.put(R.id.tv_profile, 11);
        sViewsWithIds.put(R.id.profile_arrow, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id.imageView11, 14);
        sViewsWithIds.put(R.id.textView29, 15);
        sViewsWithIds.put(R.id.textView27, 16);
        sViewsWithIds.put(R.id.imageView10, 17);
        sViewsWithIds.put(R.id.imageView111, 18);
        sViewsWithIds.put(R.id.textView291, 19);
        sViewsWithIds.put(R.id.textView271, 20);
        sViewsWithIds.put(R.id.imageView13, 21);
        sViewsWithIds.put(R.id.imageView112, 22);
        sViewsWithIds.put(R.id.textView292, 23);
        sViewsWithIds.put(R.id.textView272, 24);
        sViewsWithIds.put(R.id.imageView14, 25);
        sViewsWithIds.put(R.id.imageView113, 26);
        sViewsWithIds.put(R.id.textView293, 27);
        sViewsWithIds.put(R.id.textView273, 28);
        sViewsWithIds.put(R.id.open_wechat, 29);
        sViewsWithIds.put(R.id.view6, 30);
        sViewsWithIds.put(R.id.ll_free, 31);
        sViewsWithIds.put(R.id.tv_text, 32);
        sViewsWithIds.put(R.id.lottie_free, 33);
        sViewsWithIds.put(R.id.tv_get, 34);
        sViewsWithIds.put(R.id.imageView15, 35);
        sViewsWithIds.put(R.id.imageView16, 36);
        sViewsWithIds.put(R.id.some_id, 37);
        sViewsWithIds.put(R.id.tv_home_sku, 38);
        sViewsWithIds.put(R.id.tv_home_sku_price, 39);
        sViewsWithIds.put(R.id.iv_open_sku, 40);
        sViewsWithIds.put(R.id.iv_close_sku, 41);
        sViewsWithIds.put(R.id.gp_home_sku, 42);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot index, 42, and sizes the array mapBindings fills
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field entry, id 0, used for viewModel.isVip. Each cast below
        // must match the parent constructor's parameter at the same position; for example,
        // bindings[42] becomes gpHomeSku and bindings[1] becomes ivVip.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[30]
            );
        // Clears the lookup tags on the two tagged views once they have been found, so getTag on
        // them returns null afterwards.
        this.ivVip.setTag(null);
        this.main.setTag(null);
        // Records this binding on the root so later lookups of the same root find it.
        setRootTag(root);
        // Sets the full-invalidation bit and requests a pass, so ivVip gets its first visibility
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x4 alone falls inside the 0x7 mask that
                // executeBindings tests, so every expression is recomputed.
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
        // 3 is the variable id this binding routes to setViewModel, the same id it reports through
        // notifyPropertyChanged. Any other id is left unset and reported with false.
        if (3 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // The field is written before the dirty bit so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that the view model variable
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateRegistration in executeBindings, so
        // every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((com.tools.base.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(com.tools.base.databind.BooleanObservableField ViewModelIsVip, int fieldId) {
        // Field id 0 stands for a change of the whole observable, which is how the isVip field
        // reports a new value. Returning true lets the base class request a rebind; other ids are
        // ignored.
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
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsVipViewGONEViewVISIBLE = 0;
        BooleanObservableField viewModelIsVip = null;
        java.lang.Boolean viewModelIsVipGet = null;
        com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel viewModel = mViewModel;
        boolean viewModelIsVipBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelIsVip stays null, and the registration below then
                // drops any listener on the previous model's field.
                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip();
                }
                // Re-registers local field 0 on the current isVip field, moving the listener when
                // the model or its field object changes. Later set calls on that field then arrive
                // via onFieldChange.
                updateRegistration(0, viewModelIsVip);

                // safeUnbox turns a null Boolean into false, so a missing model, a missing field
                // or an unset value all leave ivVip visible.
                if (viewModelIsVip != null) {
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = viewModelIsVip.get();
                }

                // read safeUnbox(viewModel.isVip.get())
                viewModelIsVipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsVipBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.isVip.get()) ? View.GONE : View.VISIBLE
                viewModelIsVipViewGONEViewVISIBLE = ((viewModelIsVipBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If isVip.get() returns true, the result is View.GONE and ivVip is hidden; false or null
        // gives View.VISIBLE. The view is touched only when one of the three tracked bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivVip.setVisibility(viewModelIsVipViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
