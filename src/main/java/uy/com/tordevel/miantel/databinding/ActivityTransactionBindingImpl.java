/*
 * Binds a title, a message and a close action to a layout's views. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies only the values
 * whose bits are set into two text views and a button. The constructor finds the views once and
 * marks everything dirty, so the first pass fills all three. The flags are shared between setters
 * and the binding pass and are guarded by this object's lock.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTransactionBindingImpl extends ActivityTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the status icon's ID to slot 4, which the constructor casts to ImageView. Slots 0
        // to 3 are found by tag instead. The size 5 passed to mapBindings must cover index 4.
        sViewsWithIds.put(R.id.status_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "everything". It is assigned rather than OR-ed, which replaces the
                // all-ones start value, so each of the three masks in executeBindings matches on
                // the first pass.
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
        // An unknown ID leaves variableSet false, so the caller can tell the value was not
        // applied. A wrong-typed value for a known ID throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Only this bit is set, so the next pass skips the title and the button. The lock
            // keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClose);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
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
            // The snapshot and the reset happen under one lock. A setter that runs during the pass
            // sets a fresh bit and schedules another pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        android.view.View.OnClickListener onClose = mOnClose;
        java.lang.String title = mTitle;
        // Mask 0xc is title (0x4) plus the full-invalidate bit (0x8). After setTitle alone the
        // flags are 0x4. Then 0x4 & 0xc is nonzero, so the title updates, while 0x4 & 0x9 and 0x4
        // & 0xa are zero, so the message and button stay untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null onClose removes any listener from the button.
            this.mboundView3.setOnClickListener(onClose);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onClose
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        /**
         * These IDs are compared in setVariable and passed to notifyPropertyChanged, so they must
         * equal the IDs callers use for the same variables.
         */
        public final static int message = 115;
        public final static int onClose = 150;
        public final static int title = 252;
    }
}
