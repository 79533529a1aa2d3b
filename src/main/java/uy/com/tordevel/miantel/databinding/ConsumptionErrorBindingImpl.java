/*
 * Drives the error layout from two values. showRetryButton sets the retry button's visibility, and
 * onRetryAction becomes its click listener. Each setter sets a bit in mDirtyFlags (0x1 or 0x2) and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the affected
 * button properties, while the full-pass bit 0x4 from invalidateAll covers both. The error icon
 * and text carry no bound values.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ConsumptionErrorBindingImpl extends ConsumptionErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and text are found by id into slots 2 and 3 of the four slots; slot 0 is the
        // root and slot 1 the retry button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_error, 2);
        sViewsWithIds.put(R.id.text_error, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the first pass applies the default false flag, a new binding hides the retry
        // button until showRetryButton is set to true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (228 == variableId) {
            setShowRetryButton((boolean) variable);
        }
        else if (158 == variableId) {
            setOnRetryAction((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowRetryButton(boolean ShowRetryButton) {
        this.mShowRetryButton = ShowRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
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
            // Takes and clears the flags together under the lock, so changes made during the pass
            // land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRetryButton = mShowRetryButton;
        android.view.View.OnClickListener onRetryAction = mOnRetryAction;
        int showRetryButtonViewVISIBLEViewGONE = 0;

        // Mask 0x5 means the flag changed or a full pass is running; true gives VISIBLE and false
        // gives GONE, which also drops the button from the layout.
        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(showRetryButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showRetryButton ? View.VISIBLE : View.GONE
                showRetryButtonViewVISIBLEViewGONE = ((showRetryButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 reapplies the listener; a null listener replaces any earlier one, leaving no
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonRetry.setOnClickListener(onRetryAction);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonRetry.setVisibility(showRetryButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
