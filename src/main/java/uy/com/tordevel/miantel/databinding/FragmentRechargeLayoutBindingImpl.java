/*
 * Turns the bindable state of the recharge screen into view changes: each tracked setter stores
 * its value, marks a bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * those bits, derives visibilities and pushes them to the views and to four included bindings. A
 * static table records which included layouts sit inside which parent views, and the constructor
 * resolves twelve view slots from it. onFieldChange maps local field 0 to the view model's
 * recharge-items LiveData and fields 1 to 4 to the included bindings, each setting its own dirty
 * bit. Bit 17 (0x20000) stands for a full refresh and is part of every mask tested in
 * executeBindings.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.viewmodel.ConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public class FragmentRechargeLayoutBindingImpl extends FragmentRechargeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 0 (the root) hosts the loading include at slot 10, and slot 1
        // hosts the consumption info, recharge and section includes at slots 7, 8 and 9; the
        // constructor casts these same indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_simple_loading"},
            new int[] {10},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_simple_loading});
        sIncludes.setIncludes(1, 
            new String[] {"layout_consumption_info", "layout_recharge", "layout_section_recharge"},
            new int[] {7, 8, 9},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_consumption_info,
                uy.com.tordevel.miantel.R.layout.layout_recharge,
                uy.com.tordevel.miantel.R.layout.layout_section_recharge});
        // nestedScrollView2 has an id but no expression, so it is found by id and placed in slot
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Retry button at slot 3, held privately because it has no public field; it receives
     * onRetryAction.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    /**
     * mapBindings walks the root view and fills a 12-element array using the include table and the
     * id table; the private constructor then assigns every field from that array.
     */
    public FragmentRechargeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; the
        // slot indices cast here must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (uy.com.tordevel.miantel.databinding.RechargeDataBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (uy.com.tordevel.miantel.databinding.LayoutSectionRechargeBinding) bindings[9]
            );
        // Registers each include as a child of this binding; views that carry expressions get
        // their tag cleared once they have been mapped.
        setContainedBinding(this.balanceInfoContainer);
        this.buttonRechargeConsumptionDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.noRechargeMsg.setTag(null);
        setContainedBinding(this.rechargeContainer);
        this.rechargeErrorContainer.setTag(null);
        setContainedBinding(this.rechargeLoadingIndicator);
        this.rechargeTitle.setTag(null);
        setContainedBinding(this.sectionRecharge);
        // Stores this binding on the root view so a later bind on the same view finds it;
        // invalidateAll then forces the first pass to apply every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-refresh bit rather than ORing it in: because every mask
        // in executeBindings includes 0x20000, the next pass recomputes all outputs. The includes
        // are invalidated as well, and requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        balanceInfoContainer.invalidateAll();
        rechargeContainer.invalidateAll();
        sectionRecharge.invalidateAll();
        rechargeLoadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or any include still has work; the flags are
        // read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (rechargeContainer.hasPendingBindings()) {
            return true;
        }
        if (sectionRecharge.hasPendingBindings()) {
            return true;
        }
        if (rechargeLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id to the typed setter; an id not in this list returns
        // false so the caller knows the variable is not handled here. A null passed for a boolean
        // id fails on unboxing with NullPointerException.
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (225 == variableId) {
            setShowRecharge((boolean) variable);
        }
        else if (64 == variableId) {
            setEnableRecharges((boolean) variable);
        }
        else if (229 == variableId) {
            setShowRoamingBtn((boolean) variable);
        }
        else if (216 == variableId) {
            setShowInitialSeparator((boolean) variable);
        }
        else if (189 == variableId) {
            setShowAdditionalInfo((boolean) variable);
        }
        else if (264 == variableId) {
            setWithBenefit((boolean) variable);
        }
        else if (212 == variableId) {
            setShowError((boolean) variable);
        }
        else if (42 == variableId) {
            setDetailItems((uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO[]) variable);
        }
        else if (62 == variableId) {
            setEnableRechargeConsumptionDetails((boolean) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.ConsumptionViewModel) variable);
        }
        else if (158 == variableId) {
            setOnRetryAction((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter follows the same order: store the field, set its bit under the lock,
     * notify observers with the property id, then request a rebind; loading uses bit 0x20.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setEnableRecharges(boolean EnableRecharges) {
        this.mEnableRecharges = EnableRecharges;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings never
     * reads this field; setWithBenefit and setDetailItems behave the same way.
     */
    public void setShowRoamingBtn(boolean ShowRoamingBtn) {
        this.mShowRoamingBtn = ShowRoamingBtn;
    }
    public void setShowInitialSeparator(boolean ShowInitialSeparator) {
        this.mShowInitialSeparator = ShowInitialSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    public void setShowAdditionalInfo(boolean ShowAdditionalInfo) {
        this.mShowAdditionalInfo = ShowAdditionalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setWithBenefit(boolean WithBenefit) {
        this.mWithBenefit = WithBenefit;
    }
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setDetailItems(@Nullable ItemDataPlanVO[] DetailItems) {
        this.mDetailItems = DetailItems;
    }
    public void setEnableRechargeConsumptionDetails(boolean EnableRechargeConsumptionDetails) {
        this.mEnableRechargeConsumptionDetails = EnableRechargeConsumptionDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x8000, which makes the next pass call getRechargeItems again and move
     * the LiveData observation in slot 0 to the new instance.
     */
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.ConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        rechargeContainer.setLifecycleOwner(lifecycleOwner);
        sectionRecharge.setLifecycleOwner(lifecycleOwner);
        rechargeLoadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRechargeItems((androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]>) object, fieldId);
            case 1 :
                return onChangeSectionRecharge((uy.com.tordevel.miantel.databinding.LayoutSectionRechargeBinding) object, fieldId);
            case 2 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 3 :
                return onChangeRechargeLoadingIndicator((uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) object, fieldId);
            case 4 :
                return onChangeRechargeContainer((uy.com.tordevel.miantel.databinding.RechargeDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRechargeItems(androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]> ViewModelRechargeItems, int fieldId) {
        // Only fieldId 0 (a change of the whole object) sets bit 0x1; that bit is part of mask
        // 0x28001, so the next pass re-reads the items and sends them to rechargeContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionRecharge(uy.com.tordevel.miantel.databinding.LayoutSectionRechargeBinding SectionRecharge, int fieldId) {
        // Bits 0x2 to 0x10, set by this handler and its neighbours, appear in no mask in
        // executeBindings, so such a change only leads to a pass in which the includes run their
        // own pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceInfoContainer(uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding BalanceInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeLoadingIndicator(uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding RechargeLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeContainer(uy.com.tordevel.miantel.databinding.RechargeDataBinding RechargeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local so the whole pass works on one consistent set.
        boolean loading = mLoading;
        boolean showRecharge = mShowRecharge;
        boolean enableRecharges = mEnableRecharges;
        boolean showInitialSeparator = mShowInitialSeparator;
        boolean showAdditionalInfo = mShowAdditionalInfo;
        boolean showError = mShowError;
        boolean enableRechargeConsumptionDetails = mEnableRechargeConsumptionDetails;
        ConsumptionViewModel viewModel = mViewModel;
        View.OnClickListener onRetryAction = mOnRetryAction;
        // Bits above 17 that are set below record which side of a condition was taken; later steps
        // test them so that an operand such as !loading is evaluated only when the left side of
        // its && allows it.
        int showRechargeViewVISIBLEViewGONE = 0;
        int enableRechargesViewVISIBLEViewGONE = 0;
        int showAdditionalInfoViewVISIBLEViewGONE = 0;
        boolean notShowAdditionalInfo = false;
        int showErrorViewVISIBLEViewGONE = 0;
        RechargeDataItem[] viewModelRechargeItemsValue = null;
        boolean notLoading = false;
        boolean notShowRecharge = false;
        boolean detailsEnabledAndNotLoading = false;
        int detailButtonViewVISIBLEViewGONE = 0;
        boolean noRechargeShown = false;
        int noRechargeMsgViewVISIBLEViewGONE = 0;

        // Mask 0x20040 is showRecharge's bit plus the full-refresh bit; every mask below follows
        // the same pattern of input bits ORed with 0x20000.
        if ((dirtyFlags & 0x20040L) != 0) {
                if (showRecharge) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                // read showRecharge ? View.VISIBLE : View.GONE
                showRechargeViewVISIBLEViewGONE = ((showRecharge) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20080L) != 0) {
                if (enableRecharges) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

                // read enableRecharges ? View.VISIBLE : View.GONE
                enableRechargesViewVISIBLEViewGONE = ((enableRecharges) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x21460 covers every input of the no-recharge message: loading, showRecharge,
        // showAdditionalInfo, showError and full refresh. The inner check limits the balance-info
        // visibility to its own bit.
        if ((dirtyFlags & 0x21460L) != 0) {
                if ((dirtyFlags & 0x20400L) != 0) {
                    if (showAdditionalInfo) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }

                    // read showAdditionalInfo ? View.VISIBLE : View.GONE
                    showAdditionalInfoViewVISIBLEViewGONE = ((showAdditionalInfo) ? (View.VISIBLE) : (View.GONE));
                }

                // read !showAdditionalInfo
                notShowAdditionalInfo = !showAdditionalInfo;
                // A true !showAdditionalInfo sets 0x2000000000, and that bit is the only way
                // !showRecharge gets read further down.
                if (notShowAdditionalInfo) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
        }
        if ((dirtyFlags & 0x21000L) != 0) {
                if (showError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read showError ? View.VISIBLE : View.GONE
                showErrorViewVISIBLEViewGONE = ((showError) ? (View.VISIBLE) : (View.GONE));
        }
        // Records whether the details flag is on; 0x20000000 tells the next step to read !loading
        // for the details-button condition.
        if ((dirtyFlags & 0x24020L) != 0) {
                if (enableRechargeConsumptionDetails) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        // Re-reads the items when the view model changes, when the LiveData fires, or on a full
        // refresh. updateLiveDataRegistration swaps the LiveData observed in slot 0, and a null
        // clears it; with no view model or no current value, the items stay null.
        if ((dirtyFlags & 0x28001L) != 0) {
                LiveData<RechargeDataItem[]> viewModelRechargeItems = null;
                if (viewModel != null) {
                        // read viewModel.getRechargeItems()
                        viewModelRechargeItems = viewModel.getRechargeItems();
                }
                updateLiveDataRegistration(0, viewModelRechargeItems);

                if (viewModelRechargeItems != null) {
                        // read viewModel.getRechargeItems().getValue()
                        viewModelRechargeItemsValue = viewModelRechargeItems.getValue();
                }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read !loading
                notLoading = !loading;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                // read !showRecharge
                notShowRecharge = !showRecharge;
        }
        // Example: details enabled with loading false gives VISIBLE; details enabled with loading
        // true, or details disabled, gives GONE for the details button.
        if ((dirtyFlags & 0x24020L) != 0) {
                // read enableRechargeConsumptionDetails && !loading
                detailsEnabledAndNotLoading = enableRechargeConsumptionDetails && notLoading;
                if (detailsEnabledAndNotLoading) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                detailButtonViewVISIBLEViewGONE = ((detailsEnabledAndNotLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Reuses notShowRecharge to hold !showAdditionalInfo && !showRecharge; outside the mask it
        // is reset to false so no stale value reaches the later steps.
        if ((dirtyFlags & 0x21460L) != 0) {
                // read !showAdditionalInfo && !showRecharge
                notShowRecharge = notShowAdditionalInfo && notShowRecharge;
                if (notShowRecharge) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }
        else {
                notShowRecharge = false;
        }
        // !loading is read again here because 0x20000000 may not have been set; 0x8000000 means
        // both left operands were true.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read !loading
                notLoading = !loading;
        }
        // Reuses notLoading to hold the three-way conjunction; 0x80000000 then allows !showError
        // to be read.
        if ((dirtyFlags & 0x21460L) != 0) {
                // read !showAdditionalInfo && !showRecharge && !loading
                notLoading = notShowRecharge && notLoading;
                if (notLoading) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
        }
        else {
                notLoading = false;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read !showError
                noRechargeShown = !showError;
        }
        // Example: showAdditionalInfo, showRecharge, loading and showError all false give VISIBLE;
        // any one of them true gives GONE.
        if ((dirtyFlags & 0x21460L) != 0) {
                // no recharge message only when nothing else is shown, loading or failed
                noRechargeShown = notLoading && noRechargeShown;
                if (noRechargeShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                noRechargeMsgViewVISIBLEViewGONE = ((noRechargeShown) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view is written only when its mask is dirty, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x20400L) != 0) {
            this.balanceInfoContainer.getRoot().setVisibility(showAdditionalInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            this.buttonRechargeConsumptionDetail.setVisibility(detailButtonViewVISIBLEViewGONE);
        }
        // Mask 0x30000 is the retry-listener bit plus full refresh; a null listener is passed to
        // the button as it is.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.mboundView3.setOnClickListener(onRetryAction);
        }
        if ((dirtyFlags & 0x21460L) != 0) {
            this.noRechargeMsg.setVisibility(noRechargeMsgViewVISIBLEViewGONE);
        }
        // One showRecharge value drives both the recharge list root and its title.
        if ((dirtyFlags & 0x20040L) != 0) {
            this.rechargeContainer.getRoot().setVisibility(showRechargeViewVISIBLEViewGONE);
            this.rechargeTitle.setVisibility(showRechargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.rechargeContainer.setItems(viewModelRechargeItemsValue);
        }
        // showInitialSeparator only feeds a variable of rechargeContainer; none of the visibility
        // logic above uses it.
        if ((dirtyFlags & 0x20200L) != 0) {
            this.rechargeContainer.setShowInitialSeparator(showInitialSeparator);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.rechargeErrorContainer.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        // The loading indicator receives the raw loading flag rather than a visibility value.
        if ((dirtyFlags & 0x20020L) != 0) {
            this.rechargeLoadingIndicator.setShow(loading);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.sectionRecharge.getRoot().setVisibility(enableRechargesViewVISIBLEViewGONE);
        }

        // Runs each include's pending bindings now, after this pass has set their variables, so
        // those values are applied before executeBindings returns.
        executeBindingsOn(balanceInfoContainer);
        executeBindingsOn(rechargeContainer);
        executeBindingsOn(sectionRecharge);
        executeBindingsOn(rechargeLoadingIndicator);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rechargeItems
        flag 1 (0x2L): sectionRecharge
        flag 2 (0x4L): balanceInfoContainer
        flag 3 (0x8L): rechargeLoadingIndicator
        flag 4 (0x10L): rechargeContainer
        flag 5 (0x20L): loading
        flag 6 (0x40L): showRecharge
        flag 7 (0x80L): enableRecharges
        flag 8 (0x100L): showRoamingBtn
        flag 9 (0x200L): showInitialSeparator
        flag 10 (0x400L): showAdditionalInfo
        flag 11 (0x800L): withBenefit
        flag 12 (0x1000L): showError
        flag 13 (0x2000L): detailItems
        flag 14 (0x4000L): enableRechargeConsumptionDetails
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): onRetryAction
        flag 17 (0x20000L): null
    flag mapping end*/
}
