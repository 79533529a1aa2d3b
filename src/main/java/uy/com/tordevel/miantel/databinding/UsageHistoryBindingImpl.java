/*
 * Wires the usage history screen's views to its bindable values. The constructor maps the inflated
 * hierarchy into a five-slot array, keeps the views and the two included bindings, and marks
 * everything dirty. Most setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then updates only the views whose bits are set and flushes the included error
 * and loading bindings. Bit 0x80 means a full refresh, and every mask in executeBindings contains
 * it.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UsageHistoryBindingImpl extends UsageHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit inside slot 0, the root, and fill slots 2 and 3 of the
        // bindings array, which is why the private constructor casts those slots to binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_usage_history_error", "layout_simple_loading"},
            new int[] {2, 3},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_usage_history_error,
                uy.com.tordevel.miantel.R.layout.layout_simple_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uy.com.tordevel.miantel.R.id.usage_history_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding mboundView3;

    public UsageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five entries: 0 is the root, 1 the container, 2 and 3 the included
        // bindings, and 4 the title found by id. The private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UsageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (uy.com.tordevel.miantel.databinding.UsageHistoryErrorBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.usageHistoryContainer.setTag(null);
        setContainedBinding(this.usageHistoryError);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Cascades, so the included layouts are fully refreshed as well.
        usageHistoryError.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes them
        // in the same pass.
        if (usageHistoryError.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false, so the caller can tell the variable does not belong
        // to this layout.
        if (212 == variableId) {
            setShowError((boolean) variable);
        }
        else if (130 == variableId) {
            setNoUsageHistory((boolean) variable);
        }
        else if (112 == variableId) {
            setLoadingState((boolean) variable);
        }
        else if (228 == variableId) {
            setShowRetryButton((boolean) variable);
        }
        else if (38 == variableId) {
            setData((uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData) variable);
        }
        else if (158 == variableId) {
            setOnRetryAction((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setNoUsageHistory(boolean NoUsageHistory) {
        this.mNoUsageHistory = NoUsageHistory;
    }
    public void setLoadingState(boolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setShowRetryButton(boolean ShowRetryButton) {
        this.mShowRetryButton = ShowRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setData(@Nullable uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the listener; no dirty bit is set and executeBindings does not read it.
     */
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        usageHistoryError.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsageHistoryError((uy.com.tordevel.miantel.databinding.UsageHistoryErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which makes hasPendingBindings report work; any other field id
     * returns false.
     */
    private boolean onChangeUsageHistoryError(uy.com.tordevel.miantel.databinding.UsageHistoryErrorBinding UsageHistoryError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showError = mShowError;
        boolean loadingState = mLoadingState;
        boolean showRetryButton = mShowRetryButton;
        uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData data = mData;
        // Mask 0x82 is showError (0x2) or full refresh (0x80). Example: after setShowError(true)
        // the flags are 0x2, so the error root becomes VISIBLE and the container GONE. Then 0x2 &
        // 0xa0, 0x2 & 0x90 and 0x2 & 0x88 are all zero, so the other views are left alone.
        if ((dirtyFlags & 0x82L) != 0) {

            if ((dirtyFlags & 0x82L) != 0) {
                if (showError) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            // The two visibilities are always opposite, so exactly one of the error view and the
            // container is shown.
            this.usageHistoryError.getRoot().setVisibility(((showError) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.usageHistoryContainer.setVisibility(((showError) ? android.view.View.GONE : android.view.View.VISIBLE));
        }
        // Runs when data changed (0x20) or on a full refresh; the data value goes to the adapter
        // as is, null included.
        if ((dirtyFlags & 0xa0L) != 0) {

            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.addUsageHistoryChart(this.usageHistoryContainer, data);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Marks the error binding dirty; executeBindingsOn below applies the change in this
            // same pass.
            this.usageHistoryError.setShowRetryButton(showRetryButton);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            mboundView3.setShow(loadingState);
        }
        // Runs the included bindings right after their inputs were set above, so the whole screen
        // updates in one pass.
        executeBindingsOn(usageHistoryError);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
