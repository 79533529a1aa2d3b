/*
 * Implements the plan-upgrade binding so that one boolean, loading, switches between a progress
 * bar and the fragment container. setLoading records dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock. When the loading bit or the
 * full-refresh bit 0x2 is set, it gives the two views opposite visibilities. The constructor maps
 * five slots and ends with invalidateAll so the first pass sets both views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityPlanUpgradeBindingImpl extends ActivityPlanUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    /**
     * The root and the progress bar are held privately because they receive bindings but have no
     * public field in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    private long mDirtyFlags = -1L;

    public ActivityPlanUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 to 2 for the root, fragment container and progress bar, and 3
        // and 4 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlanUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.navHostFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings. That forces both visibilities
                // to be reapplied from the current loading value.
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
        // Only id 110 is handled. The cast to Boolean is unboxed into setLoading, so a null value
        // throws NullPointerException.
        if (110 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int navHostFragmentViewGONEViewVISIBLE = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read loading ? View.GONE : View.VISIBLE
                    navHostFragmentViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                mboundView2ViewGONEViewVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views change together. When loading is true, the progress bar is VISIBLE and the
        // container is GONE. When it is false, the default before setLoading is called, the
        // reverse holds, so the first pass shows the container.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
            this.navHostFragment.setVisibility(navHostFragmentViewGONEViewVISIBLE);
        }
    }
}
