/*
 * Drives the benefits screen from four variables: two booleans decide whether the login and
 * no-services containers are VISIBLE or GONE, and two listeners are attached to the login and
 * add-service buttons. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies property observers and requests a rebind. executeBindings later copies and clears
 * those bits and updates only the views whose bit is set, or all of them when the invalidate-all
 * bit 0x10 is set. setVariable lets callers set the same variables by numeric id instead of by
 * setter.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class BenifitManagerFragmentBindingImpl extends BenifitManagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression are found by id and stored in slots 5 to 7; slots
        // 0 to 4 hold the root and the views this class updates, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_loading, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.benefits_no_services_msg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BenifitManagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, 0 to 7, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BenifitManagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Bound views no longer need their lookup tags, so those tags are cleared, and setRootTag
        // records this binding on the root view.
        this.asociateNewMobileService.setTag(null);
        this.benefitsLogInButton.setTag(null);
        this.benefitsLoginContainer.setTag(null);
        this.benefitsNoServicesContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x11, 0x12, 0x14, 0x18), so the
                // next pass rewrites all four views; assigning instead of OR-ing loses nothing
                // because that pass covers any single pending bit.
                mDirtyFlags = 0x10L;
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
        // Each id is the one its setter passes to notifyPropertyChanged, e.g. 218 routes to
        // setShowLogin; unknown ids return false and change nothing, and the two boolean ids need
        // a non-null Boolean for the unboxing cast.
        boolean variableSet = true;
        if (187 == variableId) {
            setShowAddService((boolean) variable);
        }
        else if (139 == variableId) {
            setOnAddServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (218 == variableId) {
            setShowLogin((boolean) variable);
        }
        else if (154 == variableId) {
            setOnLoginAction((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAddService(boolean ShowAddService) {
        this.mShowAddService = ShowAddService;
        // OR-ing keeps bits from earlier setters until the next pass consumes them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setOnAddServiceAction(@Nullable android.view.View.OnClickListener OnAddServiceAction) {
        this.mOnAddServiceAction = OnAddServiceAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setShowLogin(boolean ShowLogin) {
        this.mShowLogin = ShowLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setOnLoginAction(@Nullable android.view.View.OnClickListener OnLoginAction) {
        this.mOnLoginAction = OnLoginAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * No variable here is an observable object, so there are no field changes to react to and none
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter that runs
            // while views are being updated sets a fresh bit for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAddService = false;
        android.view.View.OnClickListener OnAddServiceAction = null;
        boolean showLogin = false;
        android.view.View.OnClickListener OnLoginAction = null;
        int showAddServiceViewVISIBLEViewGONE = 0;
        int showLoginViewVISIBLEViewGONE = 0;

        // Example: after setShowAddService(true) only bit 0x1 is set, so this block yields
        // View.VISIBLE and only benefitsNoServicesContainer changes; the listener and login blocks
        // are skipped because 0x1 misses 0x12, 0x14 and 0x18.
        if ((dirtyFlags & 0x11L) != 0) {
            // read showAddService
            showAddService = this.mShowAddService;
            if((dirtyFlags & 0x11L) != 0) {
                if(showAddService) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showAddService ? View.VISIBLE : View.GONE
                showAddServiceViewVISIBLEViewGONE = ((showAddService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read onAddServiceAction
            OnAddServiceAction = this.mOnAddServiceAction;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read showLogin
            showLogin = this.mShowLogin;
            if((dirtyFlags & 0x14L) != 0) {
                if(showLogin) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showLogin ? View.VISIBLE : View.GONE
                showLoginViewVISIBLEViewGONE = ((showLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read onLoginAction
            OnLoginAction = this.mOnLoginAction;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener is passed through unchanged, which is the value used when the action
            // was never set and the pass came from invalidateAll.
            this.asociateNewMobileService.setOnClickListener(OnAddServiceAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.benefitsLogInButton.setOnClickListener(OnLoginAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.benefitsLoginContainer.setVisibility(showLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.benefitsNoServicesContainer.setVisibility(showAddServiceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
