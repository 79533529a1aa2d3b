/*
 * Implements the bill row binding. setDate and setAmount store a string, set a dirty bit and
 * request a rebind, and executeBindings copies only the changed strings into the date and amount
 * TextViews. The bits are 0x1 for the date, 0x2 for the amount and 0x8 for a full refresh from
 * invalidateAll. setListener only stores its value, and no observable field is registered, so
 * onFieldChange returns false.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryBillBindingImpl extends ItemHistoryBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHistoryBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row once and returns three slots: 0 is the row, 1 is the date text
        // and 2 is the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to textAmountBill and slot 1 to textDateBill, because the base constructor
        // takes the amount before the date.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.billDetail.setTag(null);
        this.textAmountBill.setTag(null);
        this.textDateBill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, and both masks below include it.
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
            // Id 39 maps to the date, 7 to the amount and 108 to the listener. Any other id
            // returns false, and a value of the wrong type throws ClassCastException.
            if (39 == variableId) {
                setDate((java.lang.String) variable);
            }
            else if (7 == variableId) {
                setAmount((java.lang.String) variable);
            }
            else if (108 == variableId) {
                setListener((uy.com.tordevel.miantel.ui.adapters.billing.HistoryBillAdapter.ClickBillListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 is the one tested by mask 0x9 for the date view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x2 is the one tested by mask 0xa for the amount view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable uy.com.tordevel.miantel.ui.adapters.billing.HistoryBillAdapter.ClickBillListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String amount = mAmount;

        // Example: after setAmount the flags are 0x2. Since 0x2 & 0xa is nonzero the amount is
        // written, and since 0x2 & 0x9 is zero the date view is skipped. After invalidateAll, both
        // checks pass through bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmountBill, amount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateBill, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
