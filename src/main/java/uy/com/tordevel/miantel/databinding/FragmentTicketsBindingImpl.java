/*
 * Keeps a tickets screen's views in step with five bound values: a click handler for the add
 * button, a login click handler, and three flags that show or hide the header text, the ticket
 * list, and the login container versus the add button. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, announces the change by id and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Bit 0x20 means a full refresh and sits in every mask, so invalidateAll redraws every view.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included sub-layouts and no id-only views, so
        // mapBindings finds every view from its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 5 are the views
        // handed to the superclass by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.addTicketsFab.setTag(null);
        this.benefitsLogInButton.setTag(null);
        this.benefitsLoginContainer.setTag(null);
        this.layoutText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketsRv.setTag(null);
        // Tags are cleared on each bound view, and then setRootTag ties the root view to this
        // binding.
        setRootTag(root);
        // Forces a first full bind so every view reflects the default field values before anything
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 lies inside every mask
                // in executeBindings and already covers any bits that were pending.
                mDirtyFlags = 0x20L;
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
        if (140 == variableId) {
            setOnAddTicketClick((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setShowHeader((boolean) variable);
        }
        else if (218 == variableId) {
            setShowLogin((boolean) variable);
        }
        else if (154 == variableId) {
            setOnLoginAction((android.view.View.OnClickListener) variable);
        }
        else if (211 == variableId) {
            setShowEmptyList((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the four below follow the same order: store the field, set its bit under the
     * lock so a concurrent executeBindings cannot clear it unseen, notify observers of the id,
     * then schedule a rebind.
     */
    @Override
    public void setOnAddTicketClick(@Nullable android.view.View.OnClickListener OnAddTicketClick) {
        this.mOnAddTicketClick = OnAddTicketClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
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
    @Override
    public void setShowEmptyList(boolean ShowEmptyList) {
        this.mShowEmptyList = ShowEmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setter that runs after this point
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onAddTicketClick = mOnAddTicketClick;
        boolean showHeader = mShowHeader;
        boolean showLogin = mShowLogin;
        android.view.View.OnClickListener onLoginAction = mOnLoginAction;
        boolean showEmptyList = mShowEmptyList;
        int showLoginViewGONEViewVISIBLE = 0;
        int showLoginViewGONEViewVISIBLE1 = 0;
        int showHeaderViewGONEViewVISIBLE = 0;
        int showEmptyListViewGONEViewVISIBLE = 0;

        // Mask 0x22 is showHeader's bit 0x2 plus the full-refresh bit 0x20; every other mask pairs
        // one field's bit with 0x20 in the same way.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showHeader ? View.VISIBLE : View.GONE
                showHeaderViewGONEViewVISIBLE = ((showHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showLogin drives two opposite visibilities. True shows the login container and hides the
        // add button, and false does the reverse.
        if ((dirtyFlags & 0x24L) != 0) {
                // read showLogin ? View.VISIBLE : View.GONE
                showLoginViewGONEViewVISIBLE = ((showLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showLogin ? View.GONE : View.VISIBLE
                showLoginViewGONEViewVISIBLE1 = ((showLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The logic is inverted here: showEmptyList true hides the RecyclerView.
        if ((dirtyFlags & 0x30L) != 0) {
                // read showEmptyList ? View.GONE : View.VISIBLE
                showEmptyListViewGONEViewVISIBLE = ((showEmptyList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutText.setVisibility(showHeaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ticketsRv.setVisibility(showEmptyListViewGONEViewVISIBLE);
        }
        // Worked case: after setShowLogin(true), dirtyFlags is 0x4 and matches only mask 0x24, so
        // addTicketsFab becomes GONE and benefitsLoginContainer VISIBLE, and no other view is
        // touched.
        if ((dirtyFlags & 0x24L) != 0) {
            this.addTicketsFab.setVisibility(showLoginViewGONEViewVISIBLE1);
            this.benefitsLoginContainer.setVisibility(showLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.addTicketsFab.setOnClickListener(onAddTicketClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.benefitsLogInButton.setOnClickListener(onLoginAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAddTicketClick
        flag 1 (0x2L): showHeader
        flag 2 (0x4L): showLogin
        flag 3 (0x8L): onLoginAction
        flag 4 (0x10L): showEmptyList
        flag 5 (0x20L): null
    flag mapping end*/
}
