/*
 * Implements the activity_base_pager binding by forwarding its title and subtitle into the
 * included action bar binding. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes only the changed
 * values, and then runs the child binding. The child is registered as local field 0, so its change
 * events, its pending state and the lifecycle owner all pass through this binding as well.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ActivityBasePagerBindingImpl extends ActivityBasePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, index 1 is the action bar included on the
        // root, and index 2 is the view pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_detail_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ActivityBasePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the three slots that the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBasePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uy.com.tordevel.miantel.databinding.LayoutDetailActionBarBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Links the child to this binding so that its rebinds are driven from here.
        setContainedBinding(this.actionBarContainer);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything: the masks 0xc and 0xa in executeBindings both include
                // it, so the first pass pushes both title and subtitle.
                mDirtyFlags = 0x8L;
        }
        actionBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its included action bar still has work.
        if (actionBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 252 and 243 are the ones that setTitle and setSubtitle also report through
        // notifyPropertyChanged; any other id returns false, so callers know it was not taken.
        if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (243 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarContainer((uy.com.tordevel.miantel.databinding.LayoutDetailActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarContainer(uy.com.tordevel.miantel.databinding.LayoutDetailActionBarBinding ActionBarContainer, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // 0xc is subtitle (0x4) plus invalidate-all (0x8): after setSubtitle alone dirtyFlags is
        // 0x4, so only the subtitle is pushed and the title is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
                this.actionBarContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.actionBarContainer.setTitle(title);
        }
        // Runs the child's pending bindings now, so the title and subtitle just set reach its
        // views in this same pass.
        executeBindingsOn(actionBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarContainer
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
