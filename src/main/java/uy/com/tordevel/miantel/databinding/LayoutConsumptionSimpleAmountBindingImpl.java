/*
 * Binds a consumption summary card: a title and an amount text view, a container filled with a bar
 * graphic, and three included layouts for recharge items, an error with retry, and loading. Each
 * tracked setter stores its value, sets one bit in mDirtyFlags, reports the property change and
 * asks for a rebind. executeBindings then copies and clears the bits and pushes into the views
 * only the values whose bits are set. Bit 0x1000 marks a full refresh and is part of every check,
 * so after invalidateAll every view gets its value. The included bindings share the lifecycle
 * owner, are invalidated along with this one, and are executed at the end of each pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class LayoutConsumptionSimpleAmountBindingImpl extends LayoutConsumptionSimpleAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 sizes the array that mapBindings fills with every tagged view and included
        // binding. The three included layouts are registered against the root at index 0 and land
        // in slots 4, 5 and 6, in the order the names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recharge", "layout_consumption_error", "layout_simple_loading"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_recharge, R.layout.layout_consumption_error,
                R.layout.layout_simple_loading});
        // No view is looked up by id alone, so null tells mapBindings to rely on tags only.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding mboundView01;
    @NonNull
    private final uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding mboundView02;

    /**
     * mapBindings walks the inflated root and returns the 7-slot array that the private
     * constructor unpacks slot by slot.
     */
    public LayoutConsumptionSimpleAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutConsumptionSimpleAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the recharge binding,
        // which onFieldChange handles. Slots 1 to 4 of the array become the view fields kept by
        // the parent class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (uy.com.tordevel.miantel.databinding.RechargeDataBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding) bindings[5];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.moneyCharbarContainer.setTag(null);
        setContainedBinding(this.rechargeContainer);
        this.textAmountBalance.setTag(null);
        this.textTitleBalance.setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views show their values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x1000 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        // The included layouts are refreshed too, so a full invalidation reaches every nested
        // view.
        rechargeContainer.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the lock. Each included binding is then
            // asked in turn, and the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rechargeContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each numeric variable id to its setter and casts the value to that setter's type. A
        // value of the wrong type throws ClassCastException, and a null passed for a boolean
        // variable throws NullPointerException on unboxing. Any id not handled here returns false,
        // so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
            if (200 == variableId) {
                setShowCharBar((boolean) variable);
            }
            else if (225 == variableId) {
                setShowRecharge((boolean) variable);
            }
            else if (7 == variableId) {
                setAmount((java.lang.String) variable);
            }
            else if (14 == variableId) {
                setAnimate((boolean) variable);
            }
            else if (228 == variableId) {
                setShowRetryButton((boolean) variable);
            }
            else if (38 == variableId) {
                setData((uy.com.tordevel.miantel.ui.vo.card.CharBarVo) variable);
            }
            else if (212 == variableId) {
                setShowError((boolean) variable);
            }
            else if (176 == variableId) {
                setRecharge((uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]) variable);
            }
            else if (112 == variableId) {
                setLoadingState((boolean) variable);
            }
            else if (252 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (158 == variableId) {
                setOnRetryAction((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShowCharBar(boolean ShowCharBar) {
        this.mShowCharBar = ShowCharBar;
    }
    @Override
    public void setShowRecharge(boolean ShowRecharge) {
        // The tracked setters share one pattern: store the value, set their own bit under the
        // lock, notify observers of the property id, then call requestRebind, which schedules a
        // pass instead of binding at once.
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAnimate(boolean Animate) {
        this.mAnimate = Animate;
        synchronized(this) {
            // Animate has its own bit 0x10, which only the bar update checks, so changing it alone
            // redraws the bar without touching any visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowRetryButton(boolean ShowRetryButton) {
        this.mShowRetryButton = ShowRetryButton;
    }
    @Override
    public void setData(@Nullable uy.com.tordevel.miantel.ui.vo.card.CharBarVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setRecharge(@Nullable uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[] Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(boolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three included bindings, so nested views observe with the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        rechargeContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the recharge binding handed to the parent constructor, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeContainer((uy.com.tordevel.miantel.databinding.RechargeDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeContainer(uy.com.tordevel.miantel.databinding.RechargeDataBinding RechargeContainer, int fieldId) {
        // Field id 0 stands for the whole object changing. Returning true tells the caller that a
        // rebind is needed.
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
            // The bits are copied and cleared under the lock, so setters called during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values.
        boolean showRecharge = mShowRecharge;
        java.lang.String amount = mAmount;
        boolean animate = mAnimate;
        uy.com.tordevel.miantel.ui.vo.card.CharBarVo data = mData;
        boolean showError = mShowError;
        uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[] recharge = mRecharge;
        boolean loadingState = mLoadingState;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onRetryAction = mOnRetryAction;
        int showRechargeViewVISIBLEViewGONE = 0;
        int showAmountViewGONEViewVISIBLE = 0;
        int dataIntNull8Int0 = 0;
        int showErrorViewGONEViewVISIBLE = 0;
        boolean recharge1 = false;
        int recharge1Int0 = 0;
        boolean amountIsEmpty = false;

        // Each block below computes a derived value only when its own bit or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x1004L) != 0) {
            // read showRecharge ? View.VISIBLE : View.GONE
            showRechargeViewVISIBLEViewGONE = (showRecharge) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // read amount != null ? amount.isEmpty() : false
            amountIsEmpty = (amount != null) ? amount.isEmpty() : false;
            // read amount != null ? amount.isEmpty() : false ? View.GONE : View.VISIBLE
            showAmountViewGONEViewVISIBLE = (((dirtyFlags & 0x1008L) != 0) ? ((amountIsEmpty) ? (View.GONE) : (View.VISIBLE)) : 0);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // read data == null ? View.GONE : View.VISIBLE
            dataIntNull8Int0 = (data == null) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // read showError ? View.VISIBLE : View.GONE
            showErrorViewGONEViewVISIBLE = (((dirtyFlags & 0x1080L) != 0) ? ((showError) ? (View.VISIBLE) : (View.GONE)) : 0);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // read recharge != null ? recharge.length : 0
            recharge1Int0 = (recharge != null) ? recharge.length : 0;
            // the initial separator is shown only when there are recharge items
            recharge1 = recharge1Int0 > 0;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView01.getRoot().setVisibility(showErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The listener is forwarded whenever it changes or on a full refresh, including when
            // it is null.
            this.mboundView01.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The error layout's retry button is set to true on every full refresh.
            this.mboundView01.setShowRetryButton(true);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The loading layout receives the flag directly whenever it changes.
            this.mboundView02.setShow(loadingState);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.moneyCharbarContainer.setVisibility(dataIntNull8Int0);
        }
        // 0x1050 combines the data bit and the animate bit, so the bar is redrawn when either
        // changes. This runs after the same container's visibility is updated.
        if ((dirtyFlags & 0x1050L) != 0) {
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.addCharBar(this.moneyCharbarContainer, data, animate);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // The included recharge layout is shown or hidden through its root view, since the
            // field holds a binding, not a view.
            this.rechargeContainer.getRoot().setVisibility(showRechargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // The separator flag is set before the items, and both come from the same copy of the
            // recharge array.
            this.rechargeContainer.setShowInitialSeparator(recharge1);
            this.rechargeContainer.setItems(recharge);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // The text and its visibility are set together from the same copy of amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmountBalance, amount);
            this.textAmountBalance.setVisibility(showAmountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleBalance, title);
        }
        // The included bindings run last, after this pass has pushed its new values into them, so
        // they apply those values in the same pass.
        executeBindingsOn(rechargeContainer);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
