/*
 * Turns the showLoading and showFragment flags into visibility for a progress bar and the fragment
 * container. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later swaps the bits out under the lock and, for each set bit, unboxes the flag
 * and applies View.VISIBLE, View.GONE or View.INVISIBLE. No observable objects are registered, so
 * only the setters trigger updates.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBillingByEmailBindingImpl extends ActivityBillingByEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id: all three slots are filled from the
        // binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityBillingByEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBillingByEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the masks 0x5 and 0x6 both contain it, so the
                // first pass sets both visibilities.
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
        // Ids 217 and 213 match what the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (217 == variableId) {
            setShowLoading((Boolean) variable);
        }
        else if (213 == variableId) {
            setShowFragment((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setShowFragment(@Nullable Boolean ShowFragment) {
        this.mShowFragment = ShowFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with a local field count of 0 nothing is observed, so every field change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits that setters set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.Boolean showFragment = mShowFragment;
        int showFragmentVisibleInvisible = 0;
        boolean showFragmentBoolean = false;
        boolean showLoadingBoolean = false;
        int showLoadingVisibleGone = 0;

        // 0x7 covers both flags plus invalidate-all; the whole block is skipped when nothing
        // relevant changed.
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox below turns a null showLoading into false, so a null value hides the
                // progress bar with View.GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    // read showLoading
                    showLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
                if((dirtyFlags & 0x5L) != 0) {
                    if(showLoadingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // showLoading ? VISIBLE : GONE
            showLoadingVisibleGone = ((showLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same steps for showFragment, but false or null gives View.INVISIBLE: the
                // container keeps its layout space while hidden, unlike the progress bar.
                if((dirtyFlags & 0x6L) != 0) {
                    // read showFragment
                    showFragmentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFragment);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showFragmentBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // showFragment ? VISIBLE : INVISIBLE
            showFragmentVisibleInvisible = ((showFragmentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Example: after setShowFragment(true) dirtyFlags is 0x2; 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is zero, so only the container is updated, to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fragmentContainer.setVisibility(showFragmentVisibleInvisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(showLoadingVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): showFragment
        flag 2 (0x4L): null
        flag 3 (0x8L): showFragment ? VISIBLE : INVISIBLE == false
        flag 4 (0x10L): showFragment ? VISIBLE : INVISIBLE == true
        flag 5 (0x20L): showLoading ? VISIBLE : GONE == false
        flag 6 (0x40L): showLoading ? VISIBLE : GONE == true
    flag mapping end*/
}
