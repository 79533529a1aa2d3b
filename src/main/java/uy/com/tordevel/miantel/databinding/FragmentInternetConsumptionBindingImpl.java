/*
 * Binds the internet consumption screen, a scrolling ConstraintLayout that holds four included
 * layouts (detail plan, balance info, consumption amount, usage history) and three separator
 * views. Setters and LiveData observers record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes only
 * the affected values into the views and the included bindings. Values come from four boolean
 * flags, a retry click listener and seven LiveData getters of InternetDetailConsumptionViewModel.
 * The constructor ends with invalidateAll, so the first pass sets every view, and
 * setLifecycleOwner hands the owner down to all four included bindings.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public class FragmentInternetConsumptionBindingImpl extends FragmentInternetConsumptionBinding {

    /**
     * The four included layouts all sit inside the view at binding slot 1, the ConstraintLayout,
     * and fill slots 5 to 8 in the order of their names and resource ids. The 9 is the total slot
     * count that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no extra views by plain id; every slot it fills is a bound
     * view or an included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_section_detail_plan", "layout_consumption_info", "layout_consumption_simple_amount", "layout_usage_history_chart"},
            new int[] {5, 6, 7, 8},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_section_detail_plan, uy.com.tordevel.miantel.R.layout.layout_consumption_info, uy.com.tordevel.miantel.R.layout.layout_consumption_simple_amount, uy.com.tordevel.miantel.R.layout.layout_usage_history_chart});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, the parent under which sIncludes places the four included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree from root and returns a 9-entry array indexed by binding
     * slot; the private constructor then casts each slot to its expected type.
     */
    public FragmentInternetConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInternetConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids that onFieldChange handles (0 to 10). Slots 5
        // to 8 are the included bindings and 2 to 4 the separator views, passed in the order the
        // parent constructor expects.
        super(bindingComponent, root, 11
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[6]
            , (uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) bindings[7]
            , (uy.com.tordevel.miantel.databinding.SectionDetailPlanBinding) bindings[5]
            , (uy.com.tordevel.miantel.databinding.UsageHistoryBinding) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Links each included binding to this one, so a rebind requested by the child is routed
        // through this binding and carried out by executeBindingsOn at the end of its pass.
        setContainedBinding(this.balanceInfoContainer);
        setContainedBinding(this.consumptionContainer);
        setContainedBinding(this.detailPlanContainer);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The view tags only serve to locate views during mapBindings, so they are cleared
        // afterwards; the separators get the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.usageHistoryContainer);
        this.viewSeparator.setTag(null);
        this.viewSeparatorPlan.setTag(null);
        this.viewSeparatorPlan2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-pass bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x40000,
                // so this one bit already covers any bits set earlier.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings are fully invalidated as well, so they redo all their own bindings
        // when executeBindingsOn reaches them.
        detailPlanContainer.invalidateAll();
        balanceInfoContainer.invalidateAll();
        consumptionContainer.invalidateAll();
        usageHistoryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first under the lock, then each included binding in turn; pending work in any
        // of them makes the whole screen pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailPlanContainer.hasPendingBindings()) {
            return true;
        }
        if (balanceInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (consumptionContainer.hasPendingBindings()) {
            return true;
        }
        if (usageHistoryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId values are the data binding ids of the layout variables. An id this layout
        // does not declare returns false, so the caller knows the value was not taken. The Boolean
        // variables must be non-null, because each cast value is unboxed into the setter's boolean
        // parameter.
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (229 == variableId) {
            setShowRoamingBtn((Boolean) variable);
        }
        else if (209 == variableId) {
            setShowDetailPlan((Boolean) variable);
        }
        else if (56 == variableId) {
            setEmptyRecord((Boolean) variable);
        }
        else if (188 == variableId) {
            setShowAdditional((Boolean) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel) variable);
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
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // a change made during a pass is kept and triggers another one. Bit 0x800 drives
        // setLoadingState on both the consumption and usage history layouts.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setShowRoamingBtn(boolean ShowRoamingBtn) {
        this.mShowRoamingBtn = ShowRoamingBtn;
    }
    @Override
    public void setShowDetailPlan(boolean ShowDetailPlan) {
        this.mShowDetailPlan = ShowDetailPlan;
        synchronized(this) {
            // Bit 0x2000 drives the shared visibility of the detail plan root and its two
            // separators.
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed.
        // requestRebind schedules executeBindings rather than touching views now, so several
        // setters in a row cost one pass.
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setEmptyRecord(boolean EmptyRecord) {
        this.mEmptyRecord = EmptyRecord;
        synchronized(this) {
            // Bit 0x4000 feeds the usage history visibility rule in executeBindings.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowAdditional(boolean ShowAdditional) {
        this.mShowAdditional = ShowAdditional;
        synchronized(this) {
            // Bit 0x8000 shows or hides the balance info root together with viewSeparator.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every mask that reads LiveData, so a new ViewModel refetches
            // all seven LiveData objects and moves the observers to them. A null ViewModel leaves
            // the strings and data null and the error flags false.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            // Bit 0x20000 only controls what is passed to consumptionContainer's setOnRetryAction.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so LiveData bound inside them follows the
        // same lifecycle as the LiveData registered here.
        super.setLifecycleOwner(lifecycleOwner);
        detailPlanContainer.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        consumptionContainer.setLifecycleOwner(lifecycleOwner);
        usageHistoryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the object was registered: 2, 3, 5, 6, 7, 9 and 10
        // are the LiveData ids used in updateLiveDataRegistration, and 0, 1, 4 and 8 are the
        // included bindings. Each handler sets the single bit 1 << id, for example id 9 gives
        // 0x200. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionContainer((uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) object, fieldId);
            case 1 :
                return onChangeUsageHistoryContainer((uy.com.tordevel.miantel.databinding.UsageHistoryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUsageHistoryError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRechargeItems((androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]>) object, fieldId);
            case 4 :
                return onChangeDetailPlanContainer((uy.com.tordevel.miantel.databinding.SectionDetailPlanBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCharBarData((androidx.lifecycle.LiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo>) object, fieldId);
            case 7 :
                return onChangeViewModelUsageHistoryData((androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData>) object, fieldId);
            case 8 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 9 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUsageDetailTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is how a LiveData value update arrives.
     * Returning true makes the base class request a rebind; any other fieldId leaves the flags
     * untouched.
     */
    private boolean onChangeConsumptionContainer(uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding ConsumptionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The container bits 0x1, 0x2, 0x10 and 0x100 appear in no mask in
                    // executeBindings. They only mark the binding pending, so the next pass
                    // reaches executeBindingsOn for the included layouts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsageHistoryContainer(uy.com.tordevel.miantel.databinding.UsageHistoryBinding UsageHistoryContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds setShowError on the usage history layout.
     */
    private boolean onChangeViewModelUsageHistoryError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsageHistoryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds setRecharge on the consumption layout.
     */
    private boolean onChangeViewModelRechargeItems(androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]> ViewModelRechargeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPlanContainer(uy.com.tordevel.miantel.databinding.SectionDetailPlanBinding DetailPlanContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds setAmount on the consumption layout.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the chart data passed to the consumption layout.
     */
    private boolean onChangeViewModelCharBarData(androidx.lifecycle.LiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo> ViewModelCharBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both setData on the usage history and its visibility mask 0x54080, so data
     * arriving or turning null can show or hide that section.
     */
    private boolean onChangeViewModelUsageHistoryData(androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData> ViewModelUsageHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceInfoContainer(uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding BalanceInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds setShowError on the consumption layout.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds setTitle on the consumption layout.
     */
    private boolean onChangeViewModelUsageDetailTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsageDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set after this point start a
        // new pass instead of being wiped. The fields are then read once into locals, so the whole
        // pass uses one consistent snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        boolean showDetailPlan = mShowDetailPlan;
        boolean emptyRecord = mEmptyRecord;
        boolean showAdditional = mShowAdditional;
        InternetDetailConsumptionViewModel viewModel = mViewModel;
        View.OnClickListener onRetryAction = mOnRetryAction;

        // Defaults for skipped blocks. Each value is written to a view only under the same mask
        // that computed it, so a default is never applied by mistake.
        int showDetailPlanViewVISIBLEViewGONE = 0;
        int showAdditionalViewVISIBLEViewGONE = 0;
        int usageHistoryContainerVisibility = 0;
        boolean hideUsageHistory = false;
        RechargeDataItem[] viewModelRechargeItemsGet = null;
        String viewModelAmountGet = null;
        CharBarVo viewModelCharBarDataGet = null;
        UsageHistoryData viewModelUsageHistoryDataGet = null;
        String viewModelUsageDetailTitleGet = null;
        boolean viewModelErrorSafeUnbox = false;
        boolean viewModelUsageHistoryErrorSafeUnbox = false;
        LiveData<UsageHistoryData> viewModelUsageHistoryData = null;

        // Mask 0x42000 is the full pass or showDetailPlan. GONE removes the section from the
        // layout rather than leaving blank space.
        if ((dirtyFlags & 0x42000L) != 0) {
            if ((dirtyFlags & 0x42000L) != 0) {
                if(showDetailPlan) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                showDetailPlanViewVISIBLEViewGONE = ((showDetailPlan) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x54080 matches a full pass, a new ViewModel, an emptyRecord change or a usage
        // history data change. With emptyRecord false it sets 0x200000, which makes the step below
        // recheck the history data.
        if ((dirtyFlags & 0x54080L) != 0) {
                if(emptyRecord) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        // Same pattern as the detail plan, keyed on showAdditional, bit 0x8000.
        if ((dirtyFlags & 0x48000L) != 0) {
            if ((dirtyFlags & 0x48000L) != 0) {
                if(showAdditional) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                showAdditionalViewVISIBLEViewGONE = ((showAdditional) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x506ec is the full pass, the ViewModel bit and the seven LiveData bits. Each inner
        // block also tests the full pass and ViewModel bits, so swapping the ViewModel refreshes
        // every value.
        if ((dirtyFlags & 0x506ecL) != 0) {
            if ((dirtyFlags & 0x50004L) != 0) {
                    LiveData<Boolean> viewModelUsageHistoryError = null;
                    if (viewModel != null) {
                        viewModelUsageHistoryError = viewModel.getUsageHistoryError();
                    }
                    // Moves the observer for local id 2 to this LiveData and drops the old one; a
                    // null LiveData only removes the observer. safeUnbox turns a null Boolean,
                    // whether from a missing ViewModel, LiveData or value, into false, so no error
                    // is shown.
                    updateLiveDataRegistration(2, viewModelUsageHistoryError);
                    viewModelUsageHistoryErrorSafeUnbox = ViewDataBinding.safeUnbox(viewModelUsageHistoryError != null ? viewModelUsageHistoryError.getValue() : null);
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                    LiveData<RechargeDataItem[]> viewModelRechargeItems = null;
                    if (viewModel != null) {
                        viewModelRechargeItems = viewModel.getRechargeItems();
                    }
                    updateLiveDataRegistration(3, viewModelRechargeItems);

                    // A null LiveData or unset value leaves null, which is passed on as is to
                    // setRecharge.
                    if (viewModelRechargeItems != null) {
                        viewModelRechargeItemsGet = viewModelRechargeItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                    LiveData<String> viewModelAmount = null;
                    if (viewModel != null) {
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(5, viewModelAmount);

                    if (viewModelAmount != null) {
                        viewModelAmountGet = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                    LiveData<CharBarVo> viewModelCharBarData = null;
                    if (viewModel != null) {
                        viewModelCharBarData = viewModel.getCharBarData();
                    }
                    updateLiveDataRegistration(6, viewModelCharBarData);

                    if (viewModelCharBarData != null) {
                        viewModelCharBarDataGet = viewModelCharBarData.getValue();
                    }
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                    if (viewModel != null) {
                        // Declared outside the block because the visibility step below falls back
                        // to it when there is no ViewModel.
                        viewModelUsageHistoryData = viewModel.getUsageHistoryData();
                    }
                    updateLiveDataRegistration(7, viewModelUsageHistoryData);

                    if (viewModelUsageHistoryData != null) {
                        viewModelUsageHistoryDataGet = viewModelUsageHistoryData.getValue();
                    }
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                    LiveData<Boolean> viewModelError = null;
                    if (viewModel != null) {
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(9, viewModelError);
                    viewModelErrorSafeUnbox = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                    LiveData<String> viewModelUsageDetailTitle = null;
                    if (viewModel != null) {
                        viewModelUsageDetailTitle = viewModel.getUsageDetailTitle();
                    }
                    updateLiveDataRegistration(10, viewModelUsageDetailTitle);

                    if (viewModelUsageDetailTitle != null) {
                        viewModelUsageDetailTitleGet = viewModelUsageDetailTitle.getValue();
                    }
            }
        }
        // without an empty record, the usage history is hidden while it has no data
        if ((dirtyFlags & 0x200000L) != 0) {
                // Refetches from the ViewModel even when the block above was skipped, for example
                // when only emptyRecord changed, so the null check sees current data. Registering
                // id 7 again with the same LiveData keeps a single observer. Example: with
                // emptyRecord false and getValue() null, hideUsageHistory becomes true, and the
                // section stays GONE until a data update sets bit 0x80 and reruns this step.
                LiveData<UsageHistoryData> usageHistoryData = viewModel != null ? viewModel.getUsageHistoryData() : viewModelUsageHistoryData;
                updateLiveDataRegistration(7, usageHistoryData);
                if (usageHistoryData != null) {
                    viewModelUsageHistoryDataGet = usageHistoryData.getValue();
                }
                hideUsageHistory = viewModelUsageHistoryDataGet == null;
        }
        if ((dirtyFlags & 0x54080L) != 0) {
                // emptyRecord overrides the data check. Traced: emptyRecord false with data gives
                // VISIBLE; false without data gives GONE; true gives GONE whatever the data.
                if (emptyRecord) {
                    hideUsageHistory = true;
                }
                if(hideUsageHistory) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                usageHistoryContainerVisibility = ((hideUsageHistory) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // The balance info root and viewSeparator always share one visibility.
            this.balanceInfoContainer.getRoot().setVisibility(showAdditionalViewVISIBLEViewGONE);
            this.viewSeparator.setVisibility(showAdditionalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            this.consumptionContainer.setAmount(viewModelAmountGet);
        }
        // Fixed values, set only on a full pass (at construction or after invalidateAll); no
        // variable affects them.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.consumptionContainer.setAnimate(true);
            this.consumptionContainer.setShowCharBar(true);
            this.consumptionContainer.setShowRecharge(true);
            this.consumptionContainer.setShowRetryButton(true);
            this.usageHistoryContainer.setShowRetryButton(true);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            this.consumptionContainer.setData(viewModelCharBarDataGet);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            // A single loading flag drives the loading state of both included layouts.
            this.consumptionContainer.setLoadingState(loading);
            this.usageHistoryContainer.setLoadingState(loading);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Mask 0x60000: a null listener is passed through unchanged.
            this.consumptionContainer.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            this.consumptionContainer.setRecharge(viewModelRechargeItemsGet);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            this.consumptionContainer.setShowError(viewModelErrorSafeUnbox);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            this.consumptionContainer.setTitle(viewModelUsageDetailTitleGet);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // The detail plan root and both plan separators share one visibility value.
            this.detailPlanContainer.getRoot().setVisibility(showDetailPlanViewVISIBLEViewGONE);
            this.viewSeparatorPlan.setVisibility(showDetailPlanViewVISIBLEViewGONE);
            this.viewSeparatorPlan2.setVisibility(showDetailPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54080L) != 0) {
            this.usageHistoryContainer.getRoot().setVisibility(usageHistoryContainerVisibility);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            // Data is passed even while the section is GONE, so it is already in place when the
            // section becomes visible.
            this.usageHistoryContainer.setData(viewModelUsageHistoryDataGet);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            this.usageHistoryContainer.setShowError(viewModelUsageHistoryErrorSafeUnbox);
        }
        // The included bindings run last, after all their variables were set above, so each
        // applies this pass's values in its own executeBindings.
        executeBindingsOn(detailPlanContainer);
        executeBindingsOn(balanceInfoContainer);
        executeBindingsOn(consumptionContainer);
        executeBindingsOn(usageHistoryContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
