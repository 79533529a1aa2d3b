/*
 * Implements the recharge list binding by recording changed variables as bits and updating only
 * the affected views on rebind. Setters store a value, set a bit under the lock, notify listeners
 * and request a rebind. executeBindings turns the items array into the list's visibility and
 * contents and turns the boolean into the separator's visibility. Bit 0x1 is items, 0x2 the
 * separator flag and 0x4, set by invalidateAll, forces both.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class RechargeDataBindingImpl extends RechargeDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The touch handler has no binding expression, so it is found by its id and stored at
        // index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_touch_handler, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RechargeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root, separator, list and touch handler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RechargeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the list and 1 the separator; the casts depend on this order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        // Tagged views get their tags cleared; the touch handler, found by id, is not.
        this.listRecharge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewInitialSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include.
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
        if (105 == variableId) {
            setItems((RechargeDataItem[]) variable);
        }
        else if (216 == variableId) {
            setShowInitialSeparator((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowInitialSeparator(boolean ShowInitialSeparator) {
        this.mShowInitialSeparator = ShowInitialSeparator;
        synchronized(this) {
            // Bit 0x2 makes the next rebind recompute the separator's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable RechargeDataItem[] Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x1 makes the next rebind recompute the list's visibility and contents.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically so changes made meanwhile land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RechargeDataItem[] items = mItems;
        boolean showInitialSeparator = mShowInitialSeparator;
        int itemsLength = 0;
        int showInitialSeparatorViewGONEViewVISIBLE = 0;
        int itemsRechargeDataItemsGONEViewVISIBLE = 0;

        // 0x5 is items (0x1) or full refresh (0x4). A null array leaves itemsLength at 0, so null
        // and an empty array both give View.GONE; three items give View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (items != null) {
                    // read items.length
                    itemsLength = items.length;
                }
            // read items.length > 0
            boolean itemsJavaLangObjectNullItemsLength0 = (itemsLength) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemsJavaLangObjectNullItemsLength0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read items.length > 0 ? View.VISIBLE : View.GONE
                itemsRechargeDataItemsGONEViewVISIBLE = ((itemsJavaLangObjectNullItemsLength0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is separator flag (0x2) or full refresh (0x4); false gives GONE, true VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showInitialSeparator ? View.VISIBLE : View.GONE
                showInitialSeparatorViewGONEViewVISIBLE = ((showInitialSeparator) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.listRecharge.setVisibility(itemsRechargeDataItemsGONEViewVISIBLE);
            // The adapter receives the array even when it is null or empty and the list is hidden.
            BindingAdapters.addRecharge(this.listRecharge, items);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewInitialSeparator.setVisibility(showInitialSeparatorViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
