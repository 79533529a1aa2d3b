/*
 * Maps the four views of layout_reserve by id and keeps the two listener values that the base
 * class exposes. The listener setters only assign their fields, and executeBindings writes no
 * view; it only clears the dirty flags. The constructor still runs invalidateAll, so
 * hasPendingBindings reports true until the first pass has run.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class SectionReserveBindingImpl extends SectionReserveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, at indexes 1 to 4, with the root at index 0.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_description, 2);
        sViewsWithIds.put(R.id.reserve_money_current_month, 3);
        sViewsWithIds.put(R.id.reserve_money_monthly, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared here, because it is the only view taken from the bindings
        // array outside the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-everything bit is set, but executeBindings reads no bit, so the
                // next pass just clears it.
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
        // Id 135 routes to the concurrent listener and 136 to the monthly one; an unknown id
        // returns false and leaves both untouched.
        if (135 == variableId) {
            setOnActionReserveConcurrent((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setOnActionReserveMonth((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnActionReserveConcurrent(@Nullable View.OnClickListener OnActionReserveConcurrent) {
        // The value is kept for getOnActionReserveConcurrent; no bit is marked and no refresh is
        // requested.
        this.mOnActionReserveConcurrent = OnActionReserveConcurrent;
    }
    @Override
    public void setOnActionReserveMonth(@Nullable View.OnClickListener OnActionReserveMonth) {
        this.mOnActionReserveMonth = OnActionReserveMonth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to a variable
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
