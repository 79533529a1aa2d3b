/*
 * Binds a scrolling consumption screen to its data: a set of boolean flags, one view model, a
 * retry listener and three included child bindings, whose values go into the child bindings and
 * into the visibility of three separator views. Each notifying setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits in
 * one locked step and updates only the targets whose masks overlap them. LiveData from the view
 * model is observed through numbered slots, and onFieldChange maps each change back to its own
 * bit. Bit 0x800000 marks a full refresh and is part of every mask, so invalidateAll makes every
 * update run once.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMobileConsumptionBindingImpl extends FragmentMobileConsumptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array; the three included layouts sit inside slot 1 and take
        // slots 5, 6 and 7, in the same order as their names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_consumption_info", "layout_consumption_description", "layout_reserve"},
            new int[] {5, 6, 7},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_consumption_info, uy.com.tordevel.miantel.R.layout.layout_consumption_description, uy.com.tordevel.miantel.R.layout.layout_reserve});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text is found by id rather than by tag and lands in slot 8; it is handed to
        // the base class, but no update in executeBindings writes to it.
        sViewsWithIds.put(uy.com.tordevel.miantel.R.id.text_title_section_plan, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView0 and mboundView1 are the root scroll view and the layout that holds the includes;
     * here they are only used to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMobileConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a nine-element array using
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view or
        // child-binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMobileConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[5]
            , (uy.com.tordevel.miantel.databinding.BalanceCardBinding) bindings[6]
            , (uy.com.tordevel.miantel.databinding.SectionReserveBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Registering each included binding as contained links it to this one, so a rebind the
        // child requests is routed through this binding.
        setContainedBinding(this.balanceInfoContainer);
        setContainedBinding(this.consumptionContainer);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags that mapBindings used to find the bound views; the root is then tagged
        // with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.reserveContainer);
        this.separatorReserve.setTag(null);
        this.viewSeparatorPlan.setTag(null);
        this.viewSeparatorRoaming.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already pending are dropped, and the all-ones start
                // value of the field is replaced. No update is lost by this, because 0x800000 is
                // in every mask tested in executeBindings.
                mDirtyFlags = 0x800000L;
        }
        // Children are invalidated too, so their own views refresh even if no value passed down
        // has changed.
        balanceInfoContainer.invalidateAll();
        consumptionContainer.invalidateAll();
        reserveContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the setters use; the children are then asked in
        // turn, stopping at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (consumptionContainer.hasPendingBindings()) {
            return true;
        }
        if (reserveContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and reports whether the id is known; an unknown
        // id returns false and changes nothing. The casts to boolean unbox, so a null value for
        // any flag id throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (200 == variableId) {
            setShowCharBar((boolean) variable);
        }
        else if (225 == variableId) {
            setShowRecharge((boolean) variable);
        }
        else if (203 == variableId) {
            setShowConsumption((boolean) variable);
        }
        else if (63 == variableId) {
            setEnableRechargeDetails((boolean) variable);
        }
        else if (227 == variableId) {
            setShowReserve((boolean) variable);
        }
        else if (14 == variableId) {
            setAnimate((boolean) variable);
        }
        else if (229 == variableId) {
            setShowRoamingBtn((boolean) variable);
        }
        else if (189 == variableId) {
            setShowAdditionalInfo((boolean) variable);
        }
        else if (58 == variableId) {
            setEnableConsumptionDetails((boolean) variable);
        }
        else if (209 == variableId) {
            setShowDetailPlan((boolean) variable);
        }
        else if (253 == variableId) {
            setTitleConsumption((java.lang.String) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel) variable);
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
     * Each notifying setter follows the same order: store the value, set its bit under the lock,
     * notify property observers with the id that setVariable matches, then schedule
     * executeBindings. Here bit 0x200 later drives consumptionContainer.setLoadingState.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds only consumptionContainer.setShowCharBar.
     */
    public void setShowCharBar(boolean ShowCharBar) {
        this.mShowCharBar = ShowCharBar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds only consumptionContainer.setShowRecharge.
     */
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setShowConsumption(boolean ShowConsumption) {
        this.mShowConsumption = ShowConsumption;
    }
    public void setEnableRechargeDetails(boolean EnableRechargeDetails) {
        this.mEnableRechargeDetails = EnableRechargeDetails;
    }
    /**
     * Bit 0x4000 drives the visibility of both the reserve section root and separatorReserve.
     */
    public void setShowReserve(boolean ShowReserve) {
        this.mShowReserve = ShowReserve;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is passed on unchanged as setCharBarAnimete on consumptionContainer.
     */
    public void setAnimate(boolean Animate) {
        this.mAnimate = Animate;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 controls only viewSeparatorRoaming.
     */
    public void setShowRoamingBtn(boolean ShowRoamingBtn) {
        this.mShowRoamingBtn = ShowRoamingBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 shows or hides the root view of balanceInfoContainer.
     */
    public void setShowAdditionalInfo(boolean ShowAdditionalInfo) {
        this.mShowAdditionalInfo = ShowAdditionalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is passed straight to consumptionContainer.setEnableConsumptionDetails.
     */
    public void setEnableConsumptionDetails(boolean EnableConsumptionDetails) {
        this.mEnableConsumptionDetails = EnableConsumptionDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 controls only viewSeparatorPlan.
     */
    public void setShowDetailPlan(boolean ShowDetailPlan) {
        this.mShowDetailPlan = ShowDetailPlan;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public void setTitleConsumption(String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
    }
    /**
     * Bit 0x200000 is in every view-model mask in executeBindings, so a new view model, or null,
     * makes all six LiveData getters be read again and moves their observers to the new instances.
     */
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 appears only in mask 0xc00000, so a new listener reaches consumptionContainer
     * without re-reading any view-model data.
     */
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * The owner is handed to each included binding as well, so the LiveData they observe follows
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        consumptionContainer.setLifecycleOwner(lifecycleOwner);
        reserveContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionContainer((uy.com.tordevel.miantel.databinding.BalanceCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataCharBar((androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo>) object, fieldId);
            case 2 :
                return onChangeViewModelRechargeItems((androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]>) object, fieldId);
            case 3 :
                return onChangeViewModelMoneyCharBar((androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo>) object, fieldId);
            case 4 :
                return onChangeViewModelMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeReserveContainer((uy.com.tordevel.miantel.databinding.SectionReserveBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsConsumptionError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsumptionContainer(uy.com.tordevel.miantel.databinding.BalanceCardBinding ConsumptionContainer, int fieldId) {
        // Only fieldId 0, the change of the whole object, counts; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCharBar(androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo> ViewModelDataCharBar, int fieldId) {
        // Bit 0x2 matches mask 0xa00002, which re-reads dataCharBar and pushes it with setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeItems(androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]> ViewModelRechargeItems, int fieldId) {
        // Bit 0x4 leads to setRecharge with the current array, which may be null.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyCharBar(androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo> ViewModelMoneyCharBar, int fieldId) {
        // Bit 0x8 leads to consumptionContainer.setMoney.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMin, int fieldId) {
        // Bit 0x10 leads to consumptionContainer.setAmountMin.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceInfoContainer(uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding BalanceInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
        // Bit 0x40 leads to consumptionContainer.setAmountData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReserveContainer(uy.com.tordevel.miantel.databinding.SectionReserveBinding ReserveContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConsumptionError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConsumptionError, int fieldId) {
        // Bit 0x100 leads to setShowError after the Boolean is unboxed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one snapshot even if setters run
        // meanwhile.
        boolean loading = mLoading;
        boolean showCharBar = mShowCharBar;
        boolean showRecharge = mShowRecharge;
        boolean showReserve = mShowReserve;
        boolean animate = mAnimate;
        boolean showRoamingBtn = mShowRoamingBtn;
        boolean showAdditionalInfo = mShowAdditionalInfo;
        boolean enableConsumptionDetails = mEnableConsumptionDetails;
        boolean showDetailPlan = mShowDetailPlan;
        uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel viewModel = mViewModel;
        // Every derived value starts at a default (false, 0 or null) and is filled in only when
        // its mask matches; each update block below tests the same mask as the read that fills its
        // value, so a default is never pushed in place of a read value.
        boolean viewModelIsConsumptionErrorSafeUnbox = false;
        uy.com.tordevel.miantel.ui.vo.card.CharBarVo dataCharBarGetDataCharBar = null;
        androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo> viewModelDataCharBar = null;
        uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[] viewModelRechargeItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<uy.com.tordevel.miantel.ui.vo.card.CharBarVo> viewModelMoneyCharBar = null;
        android.view.View.OnClickListener onRetryAction = mOnRetryAction;
        androidx.lifecycle.LiveData<uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[]> viewModelRechargeItems = null;
        uy.com.tordevel.miantel.ui.vo.card.CharBarVo dataCharBarGetMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelData = null;
        int viewGONEViewVISIBLE = 0;
        java.lang.String dataCharBarGetData = null;
        int viewGONEViewVISIBLE1 = 0;
        java.lang.String dataCharBarGetMin1 = null;
        int viewVISIBLEViewGONE8 = 0;
        int viewVISIBLEViewGONE7 = 0;
        java.lang.Boolean viewModelIsConsumptionErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConsumptionError = null;

        // Example: setShowReserve(false) sets 0x4000, mask 0x804000 matches, and the value becomes
        // View.GONE; on a full refresh the 0x800000 bit alone also matches.
        if ((dirtyFlags & 0x804000L) != 0) {
            // read showReserve ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE8 = ((showReserve) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x810000L) != 0) {
            // read showRoamingBtn ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE7 = ((showRoamingBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            // read showAdditionalInfo ? View.VISIBLE : View.GONE
            viewGONEViewVISIBLE1 = ((showAdditionalInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            // read showDetailPlan ? View.VISIBLE : View.GONE
            viewGONEViewVISIBLE = ((showDetailPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa0015e is the union of the six view-model masks below, so this block is skipped
        // unless the full-refresh bit, the view-model bit, or one of the LiveData bits 0x2, 0x4,
        // 0x8, 0x10, 0x40 or 0x100 is set.
        if ((dirtyFlags & 0xa0015eL) != 0) {


            // A null view model leaves the LiveData local null; registering null drops any earlier
            // observer in slot 1, and the value pushed is then null.
            if ((dirtyFlags & 0xa00002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataCharBar
                        viewModelDataCharBar = viewModel.getDataCharBar();
                    }
                // Registration is redone on each matching pass so the observer follows whichever
                // LiveData the current view model returns; changes come back through onFieldChange
                // with slot 1.
                updateLiveDataRegistration(1, viewModelDataCharBar);


                if (viewModelDataCharBar != null) {
                    // read viewModel.dataCharBar.getValue()
                    dataCharBarGetDataCharBar = viewModelDataCharBar.getValue();
                }
            }
            // Same read, register and getValue sequence for slot 2; the array may be null before
            // the LiveData is first set.
            if ((dirtyFlags & 0xa00004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rechargeItems
                        viewModelRechargeItems = viewModel.getRechargeItems();
                    }
                updateLiveDataRegistration(2, viewModelRechargeItems);


                if (viewModelRechargeItems != null) {
                    // read viewModel.rechargeItems.getValue()
                    viewModelRechargeItemsGetValue = viewModelRechargeItems.getValue();
                }
            }
            // Slot 3 follows the same steps for the money bar.
            if ((dirtyFlags & 0xa00008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moneyCharBar
                        viewModelMoneyCharBar = viewModel.getMoneyCharBar();
                    }
                updateLiveDataRegistration(3, viewModelMoneyCharBar);


                if (viewModelMoneyCharBar != null) {
                    // read viewModel.moneyCharBar.getValue()
                    dataCharBarGetMoney = viewModelMoneyCharBar.getValue();
                }
            }
            // Slot 4 gives a string that is null when unset or when there is no view model.
            if ((dirtyFlags & 0xa00010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.min
                        viewModelMin = viewModel.getMin();
                    }
                updateLiveDataRegistration(4, viewModelMin);


                if (viewModelMin != null) {
                    // read viewModel.min.getValue()
                    dataCharBarGetMin1 = viewModelMin.getValue();
                }
            }
            // Slot 6 follows; slot 5 is skipped because it belongs to balanceInfoContainer.
            if ((dirtyFlags & 0xa00040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                updateLiveDataRegistration(6, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    dataCharBarGetData = viewModelData.getValue();
                }
            }
            // Slot 8 holds a Boolean that may be null.
            if ((dirtyFlags & 0xa00100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isConsumptionError
                        viewModelIsConsumptionError = viewModel.isConsumptionError();
                    }
                updateLiveDataRegistration(8, viewModelIsConsumptionError);


                // safeUnbox below turns a null Boolean into false, so a missing view model or an
                // unset error value yields setShowError(false) instead of a NullPointerException.
                if (viewModelIsConsumptionError != null) {
                    // read viewModel.isConsumptionError.getValue()
                    viewModelIsConsumptionErrorGetValue = viewModelIsConsumptionError.getValue();
                }


                // read ViewModel.isConsumptionError.getValue()
                viewModelIsConsumptionErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConsumptionErrorGetValue);
            }
        }

        // The included layout's root view itself is shown or hidden, not a view inside it.
        if ((dirtyFlags & 0x820000L) != 0) {

            this.balanceInfoContainer.getRoot().setVisibility(viewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x840000L) != 0) {

            this.consumptionContainer.setEnableConsumptionDetails(enableConsumptionDetails);
        }
        // Setting these values only stores them on consumptionContainer; its views change when
        // executeBindingsOn runs for it at the end of this pass.
        if ((dirtyFlags & 0xa00040L) != 0) {

            this.consumptionContainer.setAmountData(dataCharBarGetData);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {

            this.consumptionContainer.setAmountMin(dataCharBarGetMin1);
        }
        if ((dirtyFlags & 0x808000L) != 0) {

            this.consumptionContainer.setCharBarAnimete(animate);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {

            this.consumptionContainer.setData(dataCharBarGetDataCharBar);
        }
        if ((dirtyFlags & 0x800200L) != 0) {

            this.consumptionContainer.setLoadingState(loading);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {

            this.consumptionContainer.setMoney(dataCharBarGetMoney);
        }
        // Only the listener bit or a full refresh sends the listener again.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.consumptionContainer.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {

            this.consumptionContainer.setRecharge(viewModelRechargeItemsGetValue);
        }
        if ((dirtyFlags & 0x800400L) != 0) {

            this.consumptionContainer.setShowCharBar(showCharBar);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {

            this.consumptionContainer.setShowError(viewModelIsConsumptionErrorSafeUnbox);
        }
        if ((dirtyFlags & 0x800800L) != 0) {

            this.consumptionContainer.setShowRecharge(showRecharge);
        }
        // The retry button is switched on with a constant, so it is sent only on a full refresh,
        // such as the one the constructor triggers.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.consumptionContainer.setShowRetryButton(true);
        }
        // One computed value drives two views, so the reserve section and its separator are always
        // hidden or shown together.
        if ((dirtyFlags & 0x804000L) != 0) {

            this.reserveContainer.getRoot().setVisibility(viewVISIBLEViewGONE8);
            this.separatorReserve.setVisibility(viewVISIBLEViewGONE8);
        }
        if ((dirtyFlags & 0x880000L) != 0) {

            this.viewSeparatorPlan.setVisibility(viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x810000L) != 0) {

            this.viewSeparatorRoaming.setVisibility(viewVISIBLEViewGONE7);
        }
        // Child bindings run last so the values just set on them are applied in this same pass, in
        // the order balance info, consumption, reserve.
        executeBindingsOn(balanceInfoContainer);
        executeBindingsOn(consumptionContainer);
        executeBindingsOn(reserveContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
