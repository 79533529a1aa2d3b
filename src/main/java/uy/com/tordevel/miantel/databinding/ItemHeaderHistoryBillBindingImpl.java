/*
 * Implements the two-string header binding. setFirstText and setSecondText store their value, set
 * a bit in mDirtyFlags and request a rebind, and executeBindings later copies only the flagged
 * strings into textFirst and textThird. Bit 0x1 stands for the first text, 0x2 for the second, and
 * 0x4 for a full refresh from invalidateAll. Nothing is observed, so onFieldChange returns false
 * and the local field count is 0.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderHistoryBillBindingImpl extends ItemHeaderHistoryBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills only the three
        // slots of views that carry bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHeaderHistoryBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderHistoryBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 is textFirst and slot 2 is textThird.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include.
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
            // Id 71 maps to the first text and 179 to the second, matching the ids passed to
            // notifyPropertyChanged. A value that is not a String throws ClassCastException, and
            // any other id returns false.
            if (71 == variableId) {
                setFirstText((java.lang.String) variable);
            }
            else if (179 == variableId) {
                setSecondText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFirstText(@Nullable java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the same id that setVariable accepts for this value.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that runs after this point
            // sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String firstText = mFirstText;
        java.lang.String secondText = mSecondText;

        // Mask 0x5 is the first-text bit or the full-refresh bit. After setSecondText alone the
        // flags are 0x2, so 0x2 & 0x5 is 0 and textFirst keeps its text, while 0x2 & 0x6 is
        // nonzero and textThird is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, firstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The second text goes to the view named textThird.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, secondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
