/*
 * Concrete binding for the SMS validation screen, which has no included layouts. The constructor
 * maps five slots, clears the tags of the bound views and marks everything dirty. setShowLoading
 * and setStatusButton each set one dirty bit, notify observers and request a rebind.
 * executeBindings takes and clears the bits, shows or hides the progress bar, and hands the status
 * flag to BindingAdapters.setColorStatusButton for the button.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivitySmsValidationBindingImpl extends ActivitySmsValidationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The title and the document field are reached by id in slots 3 and
        // 4, while slots 1 and 2 (button and progress bar) take expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_valid_document_tab, 3);
        sViewsWithIds.put(R.id.document_number, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySmsValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySmsValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks used in executeBindings (0x5 and 0x6)
                // include it, so the first pass updates the button and the progress bar.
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
        // The ids match the ones passed to notifyPropertyChanged, and any other id returns false.
        // The boolean casts throw on null.
        if (217 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (238 == variableId) {
            setStatusButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setStatusButton(boolean StatusButton) {
        this.mStatusButton = StatusButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a concurrent setter's bit is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoading = false;
        boolean statusButton = false;
        int progressBarVisibility = 0;

        showLoading = mShowLoading;
        statusButton = mStatusButton;

        // The 0x8 and 0x10 bits record which branch was taken, and they exist only in this local
        // copy.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }


                // read showLoading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // For example, setStatusButton(true) alone leaves the flags at 0x2, so the button adapter
        // runs and the progress bar keeps its visibility, because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setColorStatusButton(this.button, statusButton);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no child fields are observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): statusButton
        flag 2 (0x4L): null
    flag mapping end*/
}
