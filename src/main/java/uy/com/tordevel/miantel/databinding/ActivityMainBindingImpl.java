/*
 * Binding for the main layout, which has no variables of its own and forwards its work to two
 * included bindings, the toolbar and the progress overlay. Invalidation, pending-binding checks,
 * the lifecycle owner and execution are each passed down to both children, so callers drive the
 * whole tree through this one object. The progress overlay is also observed at local field 0.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the view at index 0 includes the toolbar layout in slot 2, and the
        // view at index 1 includes the progress overlay in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_overlay"},
            new int[] {3},
            new int[] {R.layout.layout_progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 and 5.
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.bottom_navigation, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final uy.com.tordevel.miantel.databinding.ToolbarBinding mboundView01;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (uy.com.tordevel.miantel.ui.components.NonSwipeViewPager) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding) bindings[3]
            );
        // Slot 2 holds the toolbar's binding rather than a view, and setContainedBinding makes
        // this binding its parent.
        this.mboundView01 = (uy.com.tordevel.miantel.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentContainer.setTag(null);
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers only this binding; the children keep their own dirty state, so
                // each one is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id reports success and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any lifecycle-aware observation inside them follows
        // this binding's owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding ProgressOverlay, int fieldId) {
        // fieldId 0 is a change to all properties of the overlay binding and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because this binding updates no views
            // itself; the pass only runs the children's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(progressOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
