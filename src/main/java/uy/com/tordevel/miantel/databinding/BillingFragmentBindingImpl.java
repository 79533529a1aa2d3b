/*
 * Maps three booleans onto the billing screen's visibility. loadinHistory shows or hides the
 * progress bar, emptyHistory swaps the history list for the empty text, and noBills swaps the
 * pending list and title for a no-pending-bills panel. Each setter stores its value, sets its bit
 * in mDirtyFlags (0x1, 0x2, 0x4) under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits, computes VISIBLE or GONE for each changed flag and
 * applies the results. Bit 0x8 from invalidateAll forces every group. setVariable routes numeric
 * ids to the same setters.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class BillingFragmentBindingImpl extends BillingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions go into slots 6 to 16; slots 0 to 5 hold the
        // root and the views whose visibility is bound, found by their binding tags.
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.pending_bill_container, 8);
        sViewsWithIds.put(R.id.image_seccess, 9);
        sViewsWithIds.put(R.id.no_pending_bills_txt, 10);
        sViewsWithIds.put(R.id.view_separator_alert, 11);
        sViewsWithIds.put(R.id.billing_by_email, 12);
        sViewsWithIds.put(R.id.image_email, 13);
        sViewsWithIds.put(R.id.view_separator, 14);
        sViewsWithIds.put(R.id.history_bill_container, 15);
        sViewsWithIds.put(R.id.text_title_history, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public BillingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count, 0 to 16, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout: slot 2 is the container kept privately as
        // mboundView2, and slots 1, 3, 4 and 5 are the other views this class toggles.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        this.historyRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pendingBillsRecycler.setTag(null);
        this.pendingBillsTitle.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the default false values: progress bar
        // GONE, history list VISIBLE, empty text GONE, pending list and title VISIBLE, and the
        // no-bills panel GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x8 is in every mask (0x9, 0xa, 0xc) and
                // so already covers any single pending change.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter notifies, e.g. 52 for setEmptyHistory; all three
        // variables are booleans, so the value must be a non-null Boolean for the unboxing cast,
        // and unknown ids return false.
        boolean variableSet = true;
        if (109 == variableId) {
            setLoadinHistory((boolean) variable);
        }
        else if (52 == variableId) {
            setEmptyHistory((boolean) variable);
        }
        else if (128 == variableId) {
            setNoBills((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadinHistory(boolean LoadinHistory) {
        this.mLoadinHistory = LoadinHistory;
        // OR-ing lets several setters called before a pass accumulate, so one executeBindings
        // handles all of them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setEmptyHistory(boolean EmptyHistory) {
        this.mEmptyHistory = EmptyHistory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setNoBills(boolean NoBills) {
        this.mNoBills = NoBills;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * The bound variables are plain booleans, so there are no observed fields and this never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock lets setters that run during this pass leave their
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadinHistory = false;
        boolean emptyHistory = false;
        boolean noBills = false;
        int loadinHistoryViewVISIBLEViewGONE = 0;
        int emptyHistoryViewVISIBLEViewGONE = 0;
        int emptyHistoryViewGONEViewVISIBLE = 0;
        int noBillsViewVISIBLEViewGONE = 0;
        int noBillsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read loadinHistory
            loadinHistory = this.mLoadinHistory;
            if((dirtyFlags & 0x9L) != 0) {
                if(loadinHistory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loadinHistory ? View.VISIBLE : View.GONE
                loadinHistoryViewVISIBLEViewGONE = ((loadinHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // emptyHistory feeds two opposite results: the empty text uses VISIBLE/GONE and the
        // history list GONE/VISIBLE, so exactly one of them shows.
        if ((dirtyFlags & 0xaL) != 0) {
            // read emptyHistory
            emptyHistory = this.mEmptyHistory;
            if((dirtyFlags & 0xaL) != 0) {
                if(emptyHistory) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read emptyHistory ? View.VISIBLE : View.GONE
                emptyHistoryViewVISIBLEViewGONE = ((emptyHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emptyHistory ? View.GONE : View.VISIBLE
                emptyHistoryViewGONEViewVISIBLE = ((emptyHistory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setNoBills(true) sets 0x4; the 0xc mask matches, giving VISIBLE for mboundView2
        // and GONE for the pending recycler and title, while the 0x9 and 0xa blocks are skipped
        // and the history views keep their state.
        if ((dirtyFlags & 0xcL) != 0) {
            // read noBills
            noBills = this.mNoBills;
            if((dirtyFlags & 0xcL) != 0) {
                if(noBills) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read noBills ? View.VISIBLE : View.GONE
                noBillsViewVISIBLEViewGONE = ((noBills) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read noBills ? View.GONE : View.VISIBLE
                noBillsViewGONEViewVISIBLE = ((noBills) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.historyRecyclerview.setVisibility(emptyHistoryViewGONEViewVISIBLE);
            this.textEmpty.setVisibility(emptyHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(noBillsViewVISIBLEViewGONE);
            this.pendingBillsRecycler.setVisibility(noBillsViewGONEViewVISIBLE);
            this.pendingBillsTitle.setVisibility(noBillsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(loadinHistoryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
