/*
 * Drives the delete-account web layout, whose only bound value, showLoading, controls the progress
 * bar. setShowLoading stores the value, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2. executeBindings clears the flags under the lock and, if either bit is set, shows the
 * progress bar for true and sets it GONE for false or null. There are no observed child objects,
 * so onFieldChange always returns false.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityDeleteAccountWebBindingImpl extends ActivityDeleteAccountWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The web view is found by R.id.webView and placed in slot 2, while
        // the root and the progress bar fill slots 0 and 1 by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeleteAccountWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside this binding is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-mapped views get their tags cleared; the web view came from the id table.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 makes the next pass set the progress bar's
                // visibility, because 0x2 falls inside the 0x3 mask.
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
        // A null value is accepted for this id because the setter takes a boxed Boolean; any other
        // id returns false.
        if (217 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then requestRebind schedules executeBindings to apply the new
        // visibility.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the same lock the setter uses, so a value set
        // during this pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        int progressBarVISIBLEViewGONE = 0;

        // Example: setShowLoading(null) sets 0x1, safeUnbox yields false, and the progress bar
        // becomes GONE; Boolean.TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (androidx.databinding.ViewDataBinding.safeUnbox(showLoading)) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            // read showLoading ? View.VISIBLE : View.GONE
            progressBarVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): null
        flag 2 (0x4L): showLoading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
