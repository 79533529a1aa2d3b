/*
 * Implements the request-detail binding by turning six inputs into the visibility of four areas,
 * an empty-state icon and message, and the sign-in button's listener. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the lock and requests a rebind. executeBindings
 * takes and clears the flags, tests masks built from those bits plus the full-refresh bit 0x40,
 * and touches only the views whose inputs changed. The orders list and the empty-state container
 * depend on both loading and noOrders, so a change to either recomputes both. The constructor ends
 * with invalidateAll so the first pass applies everything.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityRequestDetailBindingImpl extends ActivityRequestDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these three views get id slots, 8 to 10. Nothing binds to them, which is why the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.dataView, 8);
        sViewsWithIds.put(R.id.startNewRequestButton, 9);
        sViewsWithIds.put(R.id.signinMsg, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * The bits are 0x1 loading, 0x2 emptyOption, 0x4 isUserSigned, 0x8 emptyMsg, 0x10
     * startLoginListener, 0x20 noOrders and 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityRequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 to 7 for the root and the views with bindings, and 8 to 10 for the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            );
        // The root, progress bar, empty-state container and its icon have no public field, so they
        // are held here. Their tags are reset like those of the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.optionTitle.setTag(null);
        this.ordersList.setTag(null);
        this.signInButton.setTag(null);
        this.signInView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside each mask built from the input bits, so one pass after this
                // refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // Dispatches by id to the matching setter and returns false for unknown ids. For ids 110
        // and 103, a null value fails when it is unboxed into the boolean setter.
        if (110 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setEmptyOption((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setIsUserSigned((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setEmptyMsg((java.lang.String) variable);
        }
        else if (236 == variableId) {
            setStartLoginListener((android.view.View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setNoOrders((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, set the bit under the lock, notify observers
     * with the same id setVariable uses, then request a rebind.
     */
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
    public void setEmptyOption(@Nullable java.lang.String EmptyOption) {
        this.mEmptyOption = EmptyOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsUserSigned(boolean IsUserSigned) {
        this.mIsUserSigned = IsUserSigned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setEmptyMsg(@Nullable java.lang.String EmptyMsg) {
        this.mEmptyMsg = EmptyMsg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setStartLoginListener(@Nullable android.view.View.OnClickListener StartLoginListener) {
        this.mStartLoginListener = StartLoginListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setNoOrders(@Nullable java.lang.Boolean NoOrders) {
        this.mNoOrders = NoOrders;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * No input is an observable object, so there are no field changes to react to, and this
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so a setter called during this pass keeps its bit
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String emptyOption = mEmptyOption;
        boolean isUserSigned = mIsUserSigned;
        java.lang.String emptyMsg = mEmptyMsg;
        android.view.View.OnClickListener startLoginListener = mStartLoginListener;
        java.lang.Boolean noOrders = mNoOrders;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoOrdersAndroidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int mboundView1ViewGONEViewVISIBLE = 0;
        int signInViewViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoOrdersBoolean0 = false;
        int ordersListViewGONEViewVISIBLE1 = 0;
        int mboundView2ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean0 = false;

        // With mask 0x41, the progress bar follows loading alone: VISIBLE while loading and GONE
        // otherwise.
        if ((dirtyFlags & 0x41L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read loading ? View.VISIBLE : View.GONE
                    mboundView1ViewGONEViewVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With mask 0x44, the sign-in view is the inverse of isUserSigned, so a signed-in user
        // sees it GONE.
        if ((dirtyFlags & 0x44L) != 0) {
                if ((dirtyFlags & 0x44L) != 0) {
                    if(isUserSigned) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read !isUserSigned ? View.VISIBLE : View.GONE
                    signInViewViewGONEViewVISIBLE = ((!isUserSigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x61 covers loading, noOrders and full refresh. safeUnbox maps a null noOrders to
        // false, and then exactly one of bits 0x10000 or 0x100 is set in the local copy.
        if ((dirtyFlags & 0x61L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(noOrders)
                androidxDatabindingViewDataBindingSafeUnboxNoOrdersBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(noOrders);
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNoOrdersBoolean0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(noOrders)
                androidxDatabindingViewDataBindingSafeUnboxNoOrdersAndroidxDatabindingViewDataBindingSafeUnboxLoading = !androidxDatabindingViewDataBindingSafeUnboxNoOrdersBoolean0;
            if ((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNoOrdersAndroidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The block above sets 0x10000 or 0x100 whenever 0x61 matches, so this test passes in the
        // same cases, and !loading is ready for the combined checks below.
        if ((dirtyFlags & 0x10100L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !loading
                androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean0 = !loading;
        }
        // For example, loading false with noOrders null gives showOrdersList true and
        // showEmptyView false, so the list is VISIBLE and the empty state is GONE. noOrders true
        // gives the reverse. loading true hides both while the progress bar shows.
        if ((dirtyFlags & 0x61L) != 0) {
                // read !safeUnbox(noOrders) && !loading
                boolean showOrdersList = androidxDatabindingViewDataBindingSafeUnboxNoOrdersAndroidxDatabindingViewDataBindingSafeUnboxLoading && androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean0;
                // read safeUnbox(noOrders) && !loading
                boolean showEmptyView = androidxDatabindingViewDataBindingSafeUnboxNoOrdersBoolean0 && androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean0;
                if ((dirtyFlags & 0x61L) != 0) {
                    if(showOrdersList) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    if(showEmptyView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    ordersListViewGONEViewVISIBLE1 = ((showOrdersList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView2ViewGONEViewVISIBLE = ((showEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setVisibility(mboundView1ViewGONEViewVISIBLE);
        }
        // Both values come from the same noOrders and loading values and cannot be VISIBLE at
        // once, because one needs noOrders true and the other needs it false.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
            this.ordersList.setVisibility(ordersListViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Under mask 0x42, the emptyOption string, possibly null, goes to the app's
            // showEmptyIcon adapter for the empty-state icon.
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.showEmptyIcon(this.mboundView3, emptyOption);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Under mask 0x48, the empty-state message goes to optionTitle through the library's
            // TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTitle, emptyMsg);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Under mask 0x50, a null listener here replaces any earlier one on the sign-in
            // button.
            this.signInButton.setOnClickListener(startLoginListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.signInView.setVisibility(signInViewViewGONEViewVISIBLE);
        }
    }
}
