/*
 * Binds the plan-document layout and pushes one String, description, into the title TextView.
 * Callers set it through setDescription or setVariable, which marks dirty bit 0x1L and requests a
 * rebind. Later, executeBindings reads the stored value and writes it to the title if bit 0x1L or
 * the full-rebind bit 0x2L is pending. The dirty bitmask is shared between the setter and the
 * rebind pass, and both access it under this object's lock.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentPlanDocumentWithoutChipBindingImpl extends FragmentPlanDocumentWithoutChipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title is missing from this table because it is bound by an expression, so mapBindings
        // places it in slot 1 through its binding tag; the ids listed here start at slot 2.
        sViewsWithIds.put(R.id.title_document_number, 2);
        sViewsWithIds.put(R.id.document_number, 3);
        sViewsWithIds.put(R.id.serial_number, 4);
        sViewsWithIds.put(R.id.number_folio, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPlanDocumentWithoutChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDocumentWithoutChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: documentNumber
        // comes from slot 3, numberFolio from slot 5 and serialNumber from slot 4, matching the
        // table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags of the root and of the expression-bound title removes the markers that
        // were used to find them during mapBindings.
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit, while setDescription uses 0x1L, so both bits can be
                // pending at once.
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
        // Only the description id is accepted; any other id returns false and the value is
        // ignored, and a non-String value throws ClassCastException at the cast.
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(@Nullable java.lang.String Description) {
        // The field is stored before the flag is set, so the rebind scheduled by requestRebind
        // reads the new value; notifyPropertyChanged then tells observers of this binding that
        // description changed.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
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
        java.lang.String description = mDescription;
        // Mask 0x3L covers both bits. After construction the flags are 0x2L, and 0x2L & 0x3L =
        // 0x2L, so the title receives the current description, which is null until set. After
        // setDescription("x") alone, 0x1L & 0x3L = 0x1L, so "x" is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, description);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        public final static int description = 41;
    }
}
