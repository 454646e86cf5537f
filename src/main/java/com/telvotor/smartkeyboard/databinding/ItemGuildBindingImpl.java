/*
 * Concrete binding for item_guild that shows or hides two views based on the GuidePage item's last
 * flag. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, and when either low bit is set it writes
 * the visibility of ivNext and tvClose. The constructor runs mapBindings first so every view
 * exists before the superclass stores it.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public class ItemGuildBindingImpl extends ItemGuildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, where slot 0 is the root. Slots 1 and 2,
        // ivNext and tvClose, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.rl_next, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, 0 through 6, from root before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id table: 4 imageView, 3 imageView2, 6 imageView4, 1
        // ivNext, 5 rlNext, 2 tvClose. The 0 is the count of observed local fields, since this
        // binding tracks none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views this binding writes to. setRootTag then tags the root with
        // this binding so that bind() can find it later.
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass sets both visibilities even while
        // item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the single 0x2
                // invalidate-all bit.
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
        // Only variable id 1 is handled, and it is cast to GuidePage, so a value of the wrong type
        // throws ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.telvotor.smartkeyboard.ui.activity.home.GuidePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telvotor.smartkeyboard.ui.activity.home.GuidePage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and sits with 0x2 under the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem that runs during this pass sets
        // new bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvotor.smartkeyboard.ui.activity.home.GuidePage item = mItem;
        boolean itemLastTvCloseJavaLangObjectNullTvClos = false;
        int itemLastIvNextAndroidVisibilityVISIBLETvCl = 0;
        int itemLastIvNextAndroidVisibilityVISIBLETvCl2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the flag false, so it is treated as not last.
                if (item != null) {
                    // read item.last
                    itemLastTvCloseJavaLangObjectNullTvClos = item.isLast();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLastTvCloseJavaLangObjectNullTvClos) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.last ? View.GONE : View.VISIBLE
                itemLastIvNextAndroidVisibilityVISIBLETvCl = ((itemLastTvCloseJavaLangObjectNullTvClos) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.last ? 0 : View.GONE
                itemLastIvNextAndroidVisibilityVISIBLETvCl2 = ((itemLastTvCloseJavaLangObjectNullTvClos) ? (0) : (android.view.View.GONE));
        }
        // Example: if isLast() is true, ivNext gets GONE and tvClose gets 0, which is
        // View.VISIBLE. If it is false, ivNext is VISIBLE and tvClose is GONE. Either way, exactly
        // one of the two views is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivNext.setVisibility(itemLastIvNextAndroidVisibilityVISIBLETvCl);
            this.tvClose.setVisibility(itemLastIvNextAndroidVisibilityVISIBLETvCl2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
