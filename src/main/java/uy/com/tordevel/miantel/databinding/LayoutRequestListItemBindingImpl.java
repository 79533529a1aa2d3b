/*
 * Binds four nullable strings, the owner name, transaction code, date and state, to four TextViews
 * inside a CardView row. Each setter stores its value, raises its own bit in the dirty word,
 * notifies property observers and schedules a rebind. executeBindings snapshots and clears the
 * word under the lock, then updates only the TextViews whose bit, or the full-rebind bit 0x10, is
 * set. Two LinearLayouts and a View are located by id only and receive no data. setVariable routes
 * the integer ids in the nested BR class to the matching setter.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutRequestListItemBindingImpl extends LayoutRequestListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no tags, so they take the high slots 5 to 7; slots 1 to 4
        // are filled by mapBindings from the bound views' tags.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRequestListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, four tagged TextViews at 1 to 4, three id-mapped views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The four bound TextViews had their tags cleared after mapBindings located them.
        this.requestOwner.setTag(null);
        this.requestNumber.setTag(null);
        this.requestDate.setTag(null);
        this.requestState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit; each update mask in executeBindings includes
                // it, so this alone refreshes all four texts.
                mDirtyFlags = 0x10L;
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
        // Each branch casts to String, so passing another type for a known id throws
        // ClassCastException.
        if (BR.ownerName == variableId) {
            setOwnerName((java.lang.String) variable);
        }
        else if (BR.codeTrx == variableId) {
            setCodeTrx((java.lang.String) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so callers can tell whether this
            // layout accepted the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwnerName(@Nullable java.lang.String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized(this) {
            // OR keeps bits already raised by other setters, so several changes before one pass
            // are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered through the parent's property-change mechanism are told about the
        // change before the rebind runs.
        notifyPropertyChanged(BR.ownerName);
        // Repeated setter calls before the pass runs share one scheduled rebind, because the flags
        // accumulate.
        super.requestRebind();
    }
    public void setCodeTrx(@Nullable java.lang.String CodeTrx) {
        this.mCodeTrx = CodeTrx;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.codeTrx);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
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
        // Fields are read after the lock is released; a setter that runs in between still leaves
        // its bit set for the next pass.
        java.lang.String ownerName = mOwnerName;
        java.lang.String codeTrx = mCodeTrx;
        java.lang.String date = mDate;
        java.lang.String state = mState;
        // The mask is the owner bit 0x1 plus 0x10. For example, after only setDate the word is
        // 0x4, so this test fails and only the date test below passes.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestOwner, ownerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNumber, codeTrx);
        }
        // 0x14 is the date bit 0x4 plus 0x10, so after setDate alone only this block runs.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDate, date);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestState, state);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerName
        flag 1 (0x2L): codeTrx
        flag 2 (0x4L): date
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        /**
         * These ids are compared with the variableId passed to setVariable; they need to match the
         * ids that callers use for these variables.
         */
        public final static int codeTrx = 30;
        public final static int date = 39;
        public final static int ownerName = 161;
        public final static int state = 237;
    }
}
