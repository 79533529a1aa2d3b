/*
 * Binds a usage section made of an included consumption-amount layout, a roaming separator view
 * and the state of a MobileServiceCardViewModel. Each setter stores its value, ORs in its own
 * dirty bit and asks for a rebind. Changes inside the observed view model arrive through
 * onFieldChange, which sets a separate bit for each property. executeBindings copies the bits,
 * reads only the values whose bits are set, and pushes them into the included binding and the
 * separator. It then runs the included binding's own pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class MobileUnspecifiedUsageBindingImpl extends MobileUnspecifiedUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The layout included at index 2 sits under the root at index 0, so
        // mapBindings puts its binding in slot 2, while slot 1 is the separator view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_consumption_simple_amount"},
            new int[] {2},
            new int[] {R.layout.layout_consumption_simple_amount});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobileUnspecifiedUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MobileUnspecifiedUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: case 0 of onFieldChange receives the included binding, and slot 1 is
        // the view model registered in setConsumptionViewModel.
        super(bindingComponent, root, 2
            , (uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        setContainedBinding(this.consumptionContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSeparatorRoaming.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the rebind-everything bit. Every mask tested in executeBindings
                // includes it, so the first pass after construction writes every bound value.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated as well, so its views are rewritten along with this
        // one's.
        consumptionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that binding's pass.
        if (consumptionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (253 == variableId) {
            setTitleConsumption((java.lang.String) variable);
        }
        else if (203 == variableId) {
            // The cast unboxes to boolean, so a null value for id 203, 229 or 189 throws
            // NullPointerException.
            setShowConsumption((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setConsumptionViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) variable);
        }
        else if (229 == variableId) {
            setShowRoamingBtn((java.lang.Boolean) variable);
        }
        else if (189 == variableId) {
            setShowAdditionalInfo((java.lang.Boolean) variable);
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
    public void setTitleConsumption(@Nullable String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setShowConsumption(boolean ShowConsumption) {
        this.mShowConsumption = ShowConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setConsumptionViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ConsumptionViewModel) {
        // Moves observation to the new view model under local field 1 before storing it. Property
        // changes of the new instance then reach onChangeConsumptionViewModel.
        updateRegistration(1, ConsumptionViewModel);
        this.mConsumptionViewModel = ConsumptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowRoamingBtn(boolean ShowRoamingBtn) {
        this.mShowRoamingBtn = ShowRoamingBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setShowAdditionalInfo(boolean ShowAdditionalInfo) {
        this.mShowAdditionalInfo = ShowAdditionalInfo;
    }
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        consumptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionContainer((uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) object, fieldId);
            case 1 :
                return onChangeConsumptionViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsumptionContainer(uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding ConsumptionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ConsumptionViewModel, int fieldId) {
        // fieldId 0 is the all-properties id and sets the same bit 0x2 as replacing the view
        // model. Ids 8, 112 and 35 set 0x80, 0x100 and 0x200, and each of those bits appears in
        // just one mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String titleConsumption = mTitleConsumption;
        boolean showConsumption = mShowConsumption;
        android.view.View.OnClickListener onRetryAction = mOnRetryAction;
        uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel consumptionViewModel = mConsumptionViewModel;
        java.lang.String consumptionViewModelAmountData = null;
        boolean consumptionViewModelIsConsumptionError = false;
        int consumptionContainerVisible = 0;
        boolean showRoamingBtn = mShowRoamingBtn;
        boolean consumptionViewModelIsLoadingState = false;
        int showRoamingBtnVisible = 0;

        // 0x408 is showConsumption's bit 0x8 plus 0x400. For example, setShowConsumption(false)
        // sets 0x8, the ternary below yields GONE, and the included root is hidden.
        if ((dirtyFlags & 0x408L) != 0) {
            if ((dirtyFlags & 0x408L) != 0) {
                if (showConsumption) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // hide the consumption container unless consumption is shown
            consumptionContainerVisible = showConsumption ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x782 is the union of the three view-model masks below. Each read sits behind a null
        // check, so a null view model pushes a null amount and false loading and error flags into
        // the included binding.
        if ((dirtyFlags & 0x782L) != 0) {

            // 0x502 is 0x400 | 0x100 | 0x2. The loading state is reread only on a full rebind, a
            // new view model, or a change to property id 112.
            if ((dirtyFlags & 0x502L) != 0) {
                if (consumptionViewModel != null) {
                    // read consumptionViewModel.isLoadingState
                    consumptionViewModelIsLoadingState = consumptionViewModel.isLoadingState();
                }
            }
            // 0x482 adds bit 0x80, so a change to property id 8 rereads only the amount.
            if ((dirtyFlags & 0x482L) != 0) {
                if (consumptionViewModel != null) {
                    // read consumptionViewModel.amountData
                    consumptionViewModelAmountData = consumptionViewModel.getAmountData();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (consumptionViewModel != null) {
                    // read consumptionViewModel.isConsumptionError
                    consumptionViewModelIsConsumptionError = consumptionViewModel.isConsumptionError();
                }
            }
        }
        // 0x410 pairs showRoamingBtn's bit 0x10 with 0x400. The flag drives only the separator's
        // visibility.
        if ((dirtyFlags & 0x410L) != 0) {
            if ((dirtyFlags & 0x410L) != 0) {
                if (showRoamingBtn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            showRoamingBtnVisible = showRoamingBtn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.consumptionContainer.getRoot().setVisibility(consumptionContainerVisible);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.consumptionContainer.setAmount(consumptionViewModelAmountData);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.consumptionContainer.setLoadingState(consumptionViewModelIsLoadingState);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.consumptionContainer.setShowError(consumptionViewModelIsConsumptionError);
        }
        // 0x440: the retry listener is passed down when setOnRetryAction has run (0x40) or on a
        // full rebind.
        if ((dirtyFlags & 0x440L) != 0) {

            this.consumptionContainer.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.consumptionContainer.setTitle(titleConsumption);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.viewSeparatorRoaming.setVisibility(showRoamingBtnVisible);
        }
        // Runs the included binding's pending pass now, after its variables were set above, so its
        // views reflect them in this same pass.
        executeBindingsOn(consumptionContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
