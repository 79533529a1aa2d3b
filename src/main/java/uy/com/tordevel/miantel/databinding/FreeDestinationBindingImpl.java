/*
 * Binds four values of a contact row onto its layout's views: a name, a number, an in-progress
 * switch and a click listener. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * writes only the changed values to the views. invalidateAll sets a bit that every mask in
 * executeBindings includes, so the first pass writes every bound view.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FreeDestinationBindingImpl extends FreeDestinationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contact_photo has an id but no binding expression, so it is looked up by id and placed
        // in slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_photo, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FreeDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 to 4 come from tagged views and 5 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreeDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in the parent constructor's parameter order, not in slot order. The
        // zero means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (uy.com.tordevel.miantel.ui.components.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served to locate the views during mapBindings, so each is reset to null
        // once the view is held in a field.
        this.container.setTag(null);
        this.contactNameText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.imageOption.setTag(null);
        this.textProgressStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it is part of all four masks in executeBindings (0x11, 0x12,
                // 0x14, 0x18), so the next pass rebinds every view.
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
        // The value is cast to the setter's type. A wrong type throws ClassCastException, and a
        // null for inProgress throws NullPointerException when unboxed.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (BR.inProgress == variableId) {
            setInProgress((boolean) variable);
        }
        else if (BR.onClickOption == variableId) {
            setOnClickOption((android.view.View.OnClickListener) variable);
        }
        else {
            // An id not in the BR table returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // The field is written before the bit is set, and executeBindings reads the fields
            // only after taking the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    public void setInProgress(boolean InProgress) {
        this.mInProgress = InProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }
    public void setOnClickOption(@Nullable android.view.View.OnClickListener OnClickOption) {
        this.mOnClickOption = OnClickOption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickOption);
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String number = mNumber;
        boolean inProgress = mInProgress;
        android.view.View.OnClickListener onClickOption = mOnClickOption;
        // For example, after only setNumber the flags are 0x2. Since 0x2 & 0x11 is 0, the name
        // text is left alone and only the 0x12 block runs.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameText, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, number);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When inProgress is true, imageOption is hidden and textProgressStatus is shown; when
            // it is false, the reverse holds, so exactly one of the two is visible.
            this.imageOption.setVisibility(((inProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.textProgressStatus.setVisibility(((inProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageOption.setOnClickListener(onClickOption);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): number
        flag 2 (0x4L): inProgress
        flag 3 (0x8L): onClickOption
        flag 4 (0x10L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        /**
         * setVariable compares incoming ids only against these constants.
         */
        public final static int inProgress = 90;
        public final static int name = 124;
        public final static int number = 131;
        public final static int onClickOption = 146;
    }
}
