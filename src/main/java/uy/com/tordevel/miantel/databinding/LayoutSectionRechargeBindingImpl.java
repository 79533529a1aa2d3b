/*
 * Binds one OnClickListener variable to a MaterialButton inside a LinearLayout. setOnClickRecharge
 * stores the listener, raises bit 0x1, notifies observers and schedules a rebind. invalidateAll
 * raises the full-rebind bit 0x2 instead. On each pass, executeBindings installs the current
 * listener on the button when either bit is set. The abstract parent holds the listener field and
 * its getter, and this class supplies the setter and the binding logic.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutSectionRechargeBindingImpl extends LayoutSectionRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both views come from their layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutSectionRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSectionRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        // Tags on both views are cleared once mapBindings has located them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the full rebind; together with bit 0x1 it makes up the mask
                // 0x3 used in executeBindings.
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
        boolean variableSet = true;
        // Any listener-typed value works for this id, including null; a non-listener object throws
        // ClassCastException on the cast.
        if (BR.onClickRecharge == variableId) {
            setOnClickRecharge((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickRecharge(@Nullable android.view.View.OnClickListener OnClickRecharge) {
        this.mOnClickRecharge = OnClickRecharge;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed while keeping any full-rebind bit already set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties hear of the new listener before the view is
        // updated.
        notifyPropertyChanged(BR.onClickRecharge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Read after the lock is released, so a listener set mid-pass leaves its bit raised and is
        // applied on the next pass.
        android.view.View.OnClickListener onClickRecharge = mOnClickRecharge;
        // 0x3 is 0x1 (listener changed) plus 0x2 (full rebind). A fresh instance has 0x2, so the
        // button gets its listener, null if none was set, on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is passed through to the button unchanged.
            this.mboundView1.setOnClickListener(onClickRecharge);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickRecharge
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        /**
         * The value setVariable compares against to route a generic variable to
         * setOnClickRecharge.
         */
        public final static int onClickRecharge = 147;
    }
}
