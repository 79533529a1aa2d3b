/*
 * Binds three boolean variables to the visibility of three container views: true makes a container
 * VISIBLE and false makes it GONE. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object's lock, notifies observers and asks for a rebind. executeBindings later snapshots and
 * clears those bits and touches only the containers whose bits are set. Bit 0x8 means refresh
 * everything; invalidateAll sets it from the constructor, so the first pass applies all three
 * visibilities. mDirtyFlags is the only state that the setters and the binding pass share.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class FragmentMyRequestsBindingImpl extends FragmentMyRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 are not
        // listed because those views are found through their binding tags. The array is sized 13
        // so that it covers slots 0 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title_debt_financing, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.text_debt_financing, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.text_mobile_lock, 8);
        sViewsWithIds.put(R.id.line_mobile_lock, 9);
        sViewsWithIds.put(R.id.text_dont_call, 10);
        sViewsWithIds.put(R.id.text_plan_change, 11);
        sViewsWithIds.put(R.id.line_change_plan, 12);
    }

    public FragmentMyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the array from mapBindings to the private constructor; the size 13 must stay one
        // above the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Resets the tags of the tagged root and containers to null once they are mapped to
        // fields; setRootTag then links this binding to the root view.
        this.containerChangePlan.setTag(null);
        this.containerDontCall.setTag(null);
        this.containerLock.setTag(null);
        this.fragmentMyRequest.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones and replaces that
        // value with the full-refresh bit. With the booleans still at their default false, the
        // first pass hides every container until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes the masks 0x9, 0xa and
                // 0xc in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here. The boolean casts unbox, so a null value
        // throws NullPointerException and a non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        // BR ids: 60 enableLock, 59 enableDontCall, 61 enablePlanChange
        if (60 == variableId) {
            setEnableLock((boolean) variable);
        }
        else if (59 == variableId) {
            setEnableDontCall((boolean) variable);
        }
        else if (61 == variableId) {
            setEnablePlanChange((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnableLock(boolean EnableLock) {
        // Stores the value before marking bit 0x1. Repeated calls before the pass runs just leave
        // the same bit set, so only the last value reaches the view.
        this.mEnableLock = EnableLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setEnableDontCall(boolean EnableDontCall) {
        this.mEnableDontCall = EnableDontCall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setEnablePlanChange(boolean EnablePlanChange) {
        this.mEnablePlanChange = EnablePlanChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enableLock = mEnableLock;
        boolean enableDontCall = mEnableDontCall;
        boolean enablePlanChange = mEnablePlanChange;
        int enableLockVAL = 0;
        int enableDontCallVAL = 0;
        int enablePlanChangeVAL = 0;

        // Mask 0x9 is the enableLock bit plus the full-refresh bit. For example, after
        // setEnableDontCall(false) alone the bits are 0x2. The 0x9 and 0xc blocks are then
        // skipped, enableDontCallVAL becomes GONE, and only containerDontCall is updated.
        if ((dirtyFlags & 0x9L) != 0) {

                if (enableLock) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (enableLock) {
                    enableLockVAL = View.VISIBLE;
                } else {
                    enableLockVAL = View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (enableDontCall) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (enableDontCall) {
                    enableDontCallVAL = View.VISIBLE;
                } else {
                    enableDontCallVAL = View.GONE;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (enablePlanChange) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (enablePlanChange) {
                    enablePlanChangeVAL = View.VISIBLE;
                } else {
                    enablePlanChangeVAL = View.GONE;
                }
        }
        // Each visibility value is meaningful only when its mask passed above, so every
        // setVisibility call repeats the same test that computed its value.
        if ((dirtyFlags & 0xcL) != 0) {

            this.containerChangePlan.setVisibility(enablePlanChangeVAL);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.containerDontCall.setVisibility(enableDontCallVAL);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.containerLock.setVisibility(enableLockVAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableLock
        flag 1 (0x2L): enableDontCall
        flag 2 (0x4L): enablePlanChange
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}
