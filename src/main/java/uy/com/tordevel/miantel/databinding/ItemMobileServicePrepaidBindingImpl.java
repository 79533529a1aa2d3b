/*
 * Binds one prepaid mobile-service card. It locates the card's views and nine included
 * sub-bindings, takes values through setVariable or the typed setters, and pushes them to the
 * views in executeBindings. Most setters store their value, set one bit in mDirtyFlags and request
 * a rebind. Observed changes to the view model or to an included binding arrive through
 * onFieldChange and set bits the same way. executeBindings takes and clears the flags under the
 * object's lock, recomputes only the derived values whose bits are set, writes only the affected
 * views, then runs each included layout's pending bindings. invalidateAll sets a single bit that
 * every view-update check includes, and the constructor calls it so the first pass writes every
 * view.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

/**
 * Every bound value lives in its own field, and changes are tracked in two long bit sets. The low
 * 46 bits of mDirtyFlags belong to setters, included bindings, view-model properties and the
 * full-refresh bit. Higher bits, and those in mDirtyFlags_1, are only set on executeBindings'
 * local copies, where they record which branch a condition took.
 */
public class ItemMobileServicePrepaidBindingImpl extends ItemMobileServicePrepaidBinding  {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. For each parent it
     * gives the include tags, the slots their bindings occupy and the layout resources they come
     * from. The size 24 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression still need a slot so the base class can
     * receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Parent slot 2 is the inner ConstraintLayout kept as mboundView2. Its five includes land
        // in slots 14, 15, 16, 17 and 22, which the constructor casts to the header,
        // consumption-info, status, suspended and recharge bindings.
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_card_service", "layout_consumption_info", "layout_status_service", "layout_suspended_service", "layout_recharge"},
            new int[] {14, 15, 16, 17, 22},
            new int[] {R.layout.layout_header_card_service, R.layout.layout_consumption_info, R.layout.layout_status_service, R.layout.layout_suspended_service, R.layout.layout_recharge});
        // Parent slot 6 is consumptionContainer. Its error include takes slot 18, and its loading
        // include takes slot 19, which becomes mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"layout_consumption_error", "layout_simple_loading"},
            new int[] {18, 19},
            new int[] {R.layout.layout_consumption_error,
                R.layout.layout_simple_loading});
        // Parent slot 7 is prepaidInitiated. The initiated-state include takes slot 20, and its
        // loading include takes slot 21, kept as mboundView7.
        sIncludes.setIncludes(7, 
            new String[] {"layout_service_initiated", "layout_simple_loading"},
            new int[] {20, 21},
            new int[] {R.layout.layout_service_initiated,
                R.layout.layout_simple_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_separator lands in slot 23 and is handed to the base class, but executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.bottom_separator, 23);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container holding the five includes of parent slot 2; it is kept only so its tag can
     * be cleared.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Loading include inside consumptionContainer. Its root visibility follows the view model's
     * loading state, together with mboundView7.
     */
    @Nullable
    private final uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding mboundView6;
    /**
     * Loading include inside prepaidInitiated. It shares the same loading visibility as
     * mboundView6.
     */
    @Nullable
    private final uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding mboundView7;

    /**
     * Builds the binding for an already inflated root. mapBindings walks the view tree and fills a
     * 24-slot array, using sIncludes to place included bindings and sViewsWithIds to place id-only
     * views.
     */
    public ItemMobileServicePrepaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and distributes it. Slot numbers here must stay in step with
     * sIncludes and sViewsWithIds, or a cast below fails.
     */
    private ItemMobileServicePrepaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching ids 0–7 that onFieldChange
        // dispatches. Every other argument is a slot cast to the type the base class declares, so
        // a slot holding another type throws ClassCastException here.
        super(bindingComponent, root, 8
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) bindings[16]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (uy.com.tordevel.miantel.databinding.RechargeDataBinding) bindings[22]
            , (uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) bindings[20]
            , (uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // setContainedBinding links each included binding to this one as its parent. Plain views
        // only get their tag cleared, dropping the marker the layout left on them for lookup.
        setContainedBinding(this.balanceInfoContainer);
        this.bannersContainer.setTag(null);
        this.buttonActionCard.setTag(null);
        this.buttonOptionItemService.setTag(null);
        this.buttonPlanChange.setTag(null);
        this.buttonShowRechargeView.setTag(null);
        this.cardContainer.setTag(null);
        this.consumptionContainer.setTag(null);
        setContainedBinding(this.consumptionError);
        this.createTicket.setTag(null);
        setContainedBinding(this.deactiveInfoContainer);
        setContainedBinding(this.headerContainer);
        // Private fields are assigned only after super returns, because Java allows no use of this
        // before then. Slots 19 and 21 hold the two loading bindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[19];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[21];
        setContainedBinding(this.mboundView7);
        this.prepaidInitiated.setTag(null);
        setContainedBinding(this.rechargeContainer);
        setContainedBinding(this.servicePrepaidInitiated);
        setContainedBinding(this.specialRegimen);
        this.verifyMobileTextview.setTag(null);
        this.viewSeparator.setTag(null);
        this.viewSeparator4.setTag(null);
        // setRootTag lets the binding be recovered from its root view. invalidateAll then replaces
        // the initial all-ones flags with the single full-refresh bit and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Bit 0x200000000000 appears in the check of every
     * view update in executeBindings, so this bit alone forces a full rebind. It is also the only
     * bit under which setShowRetryButton(true) runs. Included bindings are invalidated before
     * requestRebind so they repaint in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        headerContainer.invalidateAll();
        balanceInfoContainer.invalidateAll();
        deactiveInfoContainer.invalidateAll();
        specialRegimen.invalidateAll();
        consumptionError.invalidateAll();
        mboundView6.invalidateAll();
        servicePrepaidInitiated.invalidateAll();
        mboundView7.invalidateAll();
        rechargeContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this card or any included binding still has dirty bits. The card's
     * own flags are read under the same lock executeBindings holds while clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (balanceInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (deactiveInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (specialRegimen.hasPendingBindings()) {
            return true;
        }
        if (consumptionError.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (servicePrepaidInitiated.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (rechargeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. The cast runs before the setter: a value of the wrong type throws
     * ClassCastException, and null for a boolean or int variable throws NullPointerException when
     * it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setIsPrepaidInitiated((Boolean) variable);
        }
        else if (225 == variableId) {
            setShowRecharge((Boolean) variable);
        }
        else if (155 == variableId) {
            setOnMenuServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setShowConsumption((Boolean) variable);
        }
        else if (195 == variableId) {
            setShowButtonConsumption((Boolean) variable);
        }
        else if (206 == variableId) {
            setShowConsumptionInfo((Boolean) variable);
        }
        else if (132 == variableId) {
            setOnActionButtonStatusInitiated((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setMessagePrepaidInitiated((String) variable);
        }
        else if (85 == variableId) {
            setIcon((Integer) variable);
        }
        else if (253 == variableId) {
            setTitleConsumption((String) variable);
        }
        else if (197 == variableId) {
            setShowButtonStatusInitiated((Boolean) variable);
        }
        else if (183 == variableId) {
            setServiceListener((uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction) variable);
        }
        else if (184 == variableId) {
            setSetOnMenuServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setOnOptionClick((uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener) variable);
        }
        else if (202 == variableId) {
            setShowConfigurationButton((Boolean) variable);
        }
        else if (246 == variableId) {
            setTextBilling((String) variable);
        }
        else if (200 == variableId) {
            setShowCharBar((Boolean) variable);
        }
        else if (231 == variableId) {
            setShowSpecialRegimen((Boolean) variable);
        }
        else if (160 == variableId) {
            setOnTicketAction((android.view.View.OnClickListener) variable);
        }
        else if (243 == variableId) {
            setSubtitle((String) variable);
        }
        else if (80 == variableId) {
            setHeaderBackground((Integer) variable);
        }
        else if (159 == variableId) {
            setOnRetryActionClick((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setMobileService((uy.com.tordevel.miantel.repository.database.entity.MobileService) variable);
        }
        else if (215 == variableId) {
            setShowInactiveServiceMessage((Boolean) variable);
        }
        else if (141 == variableId) {
            setOnCardActionClick((android.view.View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setIsPendingVerify((Boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern of every flagged setter: store the value, OR in its bit under the lock, notify
     * listeners of the property id, then request a rebind. Bit 0x100 drives the root visibility of
     * servicePrepaidInitiated: true gives 0, false gives 8.
     */
    public void setIsPrepaidInitiated(boolean IsPrepaidInitiated) {
        this.mIsPrepaidInitiated = IsPrepaidInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives only the root visibility of rechargeContainer. The recharge items
     * themselves come from the view model.
     */
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Bit 0x400 rebinds the click listener of buttonOptionItemService; null removes it.
     */
    public void setOnMenuServiceAction(@Nullable android.view.View.OnClickListener OnMenuServiceAction) {
        this.mOnMenuServiceAction = OnMenuServiceAction;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setShowConsumption(boolean ShowConsumption) {
        this.mShowConsumption = ShowConsumption;
    }
    public void setShowButtonConsumption(boolean ShowButtonConsumption) {
        this.mShowButtonConsumption = ShowButtonConsumption;
    }
    public void setShowConsumptionInfo(boolean ShowConsumptionInfo) {
        this.mShowConsumptionInfo = ShowConsumptionInfo;
    }
    /**
     * Bit 0x4000 sets the click listener of buttonShowRechargeView.
     */
    public void setOnActionButtonStatusInitiated(@Nullable android.view.View.OnClickListener OnActionButtonStatusInitiated) {
        this.mOnActionButtonStatusInitiated = OnActionButtonStatusInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 passes the message to servicePrepaidInitiated; null is forwarded as is.
     */
    public void setMessagePrepaidInitiated(@Nullable String MessagePrepaidInitiated) {
        this.mMessagePrepaidInitiated = MessagePrepaidInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 forwards the int unchanged to headerContainer.setIcon.
     */
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTitleConsumption(@Nullable String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
    }
    /**
     * Bit 0x40000 sets buttonShowRechargeView's visibility. The bit is also part of mask
     * 0x240000040080, so toggling it recomputes consumptionContainer and viewSeparator4.
     */
    public void setShowButtonStatusInitiated(boolean ShowButtonStatusInitiated) {
        this.mShowButtonStatusInitiated = ShowButtonStatusInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 belongs to the banners mask 0x201000080080. A new listener therefore re-runs
     * setSubscriptionsDTO with the current banner list.
     */
    public void setServiceListener(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction ServiceListener) {
        this.mServiceListener = ServiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setSetOnMenuServiceAction(@Nullable android.view.View.OnClickListener SetOnMenuServiceAction) {
        this.mSetOnMenuServiceAction = SetOnMenuServiceAction;
    }
    /**
     * Bit 0x200000 forwards the listener to the header binding's menu.
     */
    public void setOnOptionClick(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener OnOptionClick) {
        this.mOnOptionClick = OnOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 sets buttonOptionItemService's visibility: true gives 0, false gives 8.
     */
    public void setShowConfigurationButton(boolean ShowConfigurationButton) {
        this.mShowConfigurationButton = ShowConfigurationButton;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public void setTextBilling(@Nullable String TextBilling) {
        this.mTextBilling = TextBilling;
    }
    public void setShowCharBar(boolean ShowCharBar) {
        this.mShowCharBar = ShowCharBar;
    }
    /**
     * Bit 0x2000000 affects three views: the specialRegimen root, the deactivated-info panel and
     * viewSeparator4.
     */
    public void setShowSpecialRegimen(boolean ShowSpecialRegimen) {
        this.mShowSpecialRegimen = ShowSpecialRegimen;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 sets createTicket's click listener. Its visibility comes from isPendingVerify
     * instead.
     */
    public void setOnTicketAction(@Nullable android.view.View.OnClickListener OnTicketAction) {
        this.mOnTicketAction = OnTicketAction;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 forwards the subtitle to the header binding.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 forwards the int background to the header binding.
     */
    public void setHeaderBackground(int HeaderBackground) {
        this.mHeaderBackground = HeaderBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 hands the listener to the consumption-error include as its retry action.
     */
    public void setOnRetryActionClick(@Nullable android.view.View.OnClickListener OnRetryActionClick) {
        this.mOnRetryActionClick = OnRetryActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public void setMobileService(@Nullable uy.com.tordevel.miantel.repository.database.entity.MobileService MobileService) {
        this.mMobileService = MobileService;
    }
    /**
     * Bit 0x80000000 is combined with showSpecialRegimen to decide the deactivated-info panel's
     * visibility.
     */
    public void setShowInactiveServiceMessage(boolean ShowInactiveServiceMessage) {
        this.mShowInactiveServiceMessage = ShowInactiveServiceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000 covers both buttonActionCard and cardContainer, which receive the same
     * listener.
     */
    public void setOnCardActionClick(@Nullable android.view.View.OnClickListener OnCardActionClick) {
        this.mOnCardActionClick = OnCardActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000 drives three visibilities at once, with createTicket always opposite to the
     * other two.
     */
    public void setIsPendingVerify(boolean IsPendingVerify) {
        this.mIsPendingVerify = IsPendingVerify;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000 forwards the title to the header binding.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    /**
     * updateRegistration must run before the field changes. It replaces the observer registered
     * under local id 7, which is how the view model's property changes reach onChangeViewModel.
     * Bit 0x80 is in every view-model mask, so a new view model refreshes all derived values. With
     * null, every view-model read falls back to false, 0 or null.
     */
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Passes the owner to every included binding so their observation follows the same lifecycle
     * as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        deactiveInfoContainer.setLifecycleOwner(lifecycleOwner);
        specialRegimen.setLifecycleOwner(lifecycleOwner);
        consumptionError.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        servicePrepaidInitiated.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        rechargeContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observed change by the local id it was registered under: 0–6 are included bindings
     * and 7 is the view model. Any other id returns false, and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeServicePrepaidInitiated((uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) object, fieldId);
            case 2 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 3 :
                return onChangeRechargeContainer((uy.com.tordevel.miantel.databinding.RechargeDataBinding) object, fieldId);
            case 4 :
                return onChangeDeactiveInfoContainer((uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) object, fieldId);
            case 5 :
                return onChangeSpecialRegimen((uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) object, fieldId);
            case 6 :
                return onChangeConsumptionError((uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object and sets bit 0x1. Other field ids return
     * false.
     */
    private boolean onChangeHeaderContainer(uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding HeaderContainer, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Same shape as the other included-binding handlers, with bit 0x2 for the initiated-state
     * include.
     */
    private boolean onChangeServicePrepaidInitiated(uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding ServicePrepaidInitiated, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x4 for the consumption-info include; any other field id is ignored.
     */
    private boolean onChangeBalanceInfoContainer(uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding BalanceInfoContainer, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x8 for the recharge include; any other field id is ignored.
     */
    private boolean onChangeRechargeContainer(uy.com.tordevel.miantel.databinding.RechargeDataBinding RechargeContainer, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x10 for the status include; any other field id is ignored.
     */
    private boolean onChangeDeactiveInfoContainer(uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding DeactiveInfoContainer, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x20 for the suspended-service include; any other field id is ignored.
     */
    private boolean onChangeSpecialRegimen(uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding SpecialRegimen, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x40 for the consumption-error include; any other field id is ignored.
     */
    private boolean onChangeConsumptionError(uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding ConsumptionError, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    /**
     * Turns each observed property into its own bit so that executeBindings refreshes only the
     * views fed by it. Field id 0 (all properties) sets 0x80, which every view-model mask
     * includes. For example, field 35 sets 0x40000000000, which lies in mask 0x240000040080, so
     * isConsumptionError is re-read and consumptionContainer and viewSeparator4 are updated.
     */
    private boolean onChangeViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 76) {
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            else if (fieldId == 241) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            else if (fieldId == 204) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            else if (fieldId == 4) {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            else if (fieldId == 107) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            else if (fieldId == 247) {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            else if (fieldId == 176) {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            else if (fieldId == 35) {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            else if (fieldId == 112) {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            else if (fieldId == 165) {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
        return false;
    }

    /**
     * Takes and clears both flag sets under the lock, so a setter running during the pass marks
     * bits for the next pass instead of losing them. Derived values start at false, 0 or null and
     * are computed only when their mask matches. Each view is written only when its mask matches,
     * so an unmatched view keeps its previous state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        boolean isPrepaidInitiated = mIsPrepaidInitiated;
        boolean showRecharge = mShowRecharge;
        android.view.View.OnClickListener onMenuServiceAction = mOnMenuServiceAction;
        android.view.View.OnClickListener onActionButtonStatusInitiated = mOnActionButtonStatusInitiated;
        java.lang.String messagePrepaidInitiated = mMessagePrepaidInitiated;
        int icon = mIcon;
        boolean showButtonStatusInitiated = mShowButtonStatusInitiated;
        uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction serviceListener = mServiceListener;
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener onOptionClick = mOnOptionClick;
        boolean showConfigurationButton = mShowConfigurationButton;
        boolean showSpecialRegimen = mShowSpecialRegimen;
        android.view.View.OnClickListener onTicketAction = mOnTicketAction;
        java.lang.String subtitle = mSubtitle;
        int headerBackground = mHeaderBackground;
        android.view.View.OnClickListener onRetryActionClick = mOnRetryActionClick;
        boolean showInactiveServiceMessage = mShowInactiveServiceMessage;
        android.view.View.OnClickListener onCardActionClick = mOnCardActionClick;
        boolean isPendingVerify = mIsPendingVerify;
        java.lang.String title = mTitle;
        uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel viewModel = mViewModel;

        // Visibility results use View constants by value: 0 is VISIBLE and 8 is GONE.
        int prepaidInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE = 0;
        int showRechargeJavaLangObjectNullInt0VISIBLEInt8GONE = 0;
        int showButtonStatusInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE = 0;
        int showConfigurationButtonJavaLangObjectNullInt0VISIBLEInt8GONE = 0;
        int showSpecialRegimentJavaLangObjectNullInt0VISIBLEInt8GONE = 0;
        int verifyMobileVisibility = 0;
        int createTicketVisibility = 0;
        boolean viewModelIsConsumptionError = false;
        int viewModelAdditionalInfoIcon = 0;
        int loadingVisibility = 0;
        boolean viewModelIsShowConsumptionAdditional = false;
        int balanceInfoVisibility = 0;
        boolean viewModelHasPendingBills = false;
        boolean viewModelIsLimitedPlan = false;
        uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem[] viewModelRecharge = null;
        java.lang.String viewModelTextConsumptionAdditional = null;
        int planChangeVisibility = 0;
        java.util.List viewModelSubscriptionBanners = null;
        boolean showDeactiveInfo = false;
        boolean rechargeNotEmpty = false;
        int viewSeparatorVisibility = 0;
        int deactiveInfoVisibility = 0;
        boolean specialRegimenWithConsumptionError = false;
        boolean hideButtonStatusInitiated = false;
        int consumptionContainerVisibility = 0;
        int viewSeparator4Visibility = 0;

        // Same test repeated inside, then the result. isPrepaidInitiated true gives 0 for the
        // initiated include, false gives 8. The branch bit only tags this pass's local copy.
        if ((dirtyFlags & 0x200000000100L) != 0) {
                if ((dirtyFlags & 0x200000000100L) != 0) {
                    if (isPrepaidInitiated) {
                            dirtyFlags |= 0x8000000000000000L;
                    } else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
            prepaidInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE = ((isPrepaidInitiated) ? (0) : (8));
        }
        if ((dirtyFlags & 0x200000000200L) != 0) {
                if ((dirtyFlags & 0x200000000200L) != 0) {
                    if (showRecharge) {
                            dirtyFlags |= 0x2000000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            showRechargeJavaLangObjectNullInt0VISIBLEInt8GONE = ((showRecharge) ? (0) : (8));
        }
        if ((dirtyFlags & 0x200000040000L) != 0) {
                if ((dirtyFlags & 0x200000040000L) != 0) {
                    if (showButtonStatusInitiated) {
                            dirtyFlags |= 0x20000000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            showButtonStatusInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE = ((showButtonStatusInitiated) ? (0) : (8));
        }
        // Branch bits for this flag go into the second set, dirtyFlags_1, because the first set
        // has no free bits left.
        if ((dirtyFlags & 0x200000400000L) != 0) {
                if ((dirtyFlags & 0x200000400000L) != 0) {
                    if (showConfigurationButton) {
                            dirtyFlags_1 |= 0x200L;
                    } else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }
            showConfigurationButtonJavaLangObjectNullInt0VISIBLEInt8GONE = ((showConfigurationButton) ? (0) : (8));
        }
        // Entered when showSpecialRegimen, showButtonStatusInitiated, the view model, its
        // consumption-error property or the full-refresh bit is dirty, since viewSeparator4
        // depends on all of them. The specialRegimen root's own visibility is recomputed only for
        // its own bit or a full refresh.
        if ((dirtyFlags & 0x240002040080L) != 0) {
                if ((dirtyFlags & 0x240002040080L) != 0) {
                    if (showSpecialRegimen) {
                            // The true branch sets 0x2000000000000000, which later forces a read
                            // of the consumption error even when no view-model bit is dirty.
                            dirtyFlags |= 0x2000000000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200002000000L) != 0) {
                    if (showSpecialRegimen) {
                            dirtyFlags_1 |= 0x8L;
                    } else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x200002000000L) != 0) {
                    showSpecialRegimentJavaLangObjectNullInt0VISIBLEInt8GONE = ((showSpecialRegimen) ? (0) : (8));
                }
        }
        // Mask 0x200082000000 covers this message's bit, showSpecialRegimen's bit and full
        // refresh. Only the true branch (0x80000000000000) leads to computing showDeactiveInfo
        // below.
        if ((dirtyFlags & 0x200082000000L) != 0) {
                if (showInactiveServiceMessage) {
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x40000000000000L;
                }
        }
        // One condition gives two opposite results. Pending verification shows the action button
        // and verify text (0) and hides createTicket (8); otherwise it is the reverse.
        if ((dirtyFlags & 0x200200000000L) != 0) {
                if ((dirtyFlags & 0x200200000000L) != 0) {
                    if (isPendingVerify) {
                            dirtyFlags_1 |= 0x88000L;
                    } else {
                            dirtyFlags_1 |= 0x44000L;
                    }
                }
            verifyMobileVisibility = ((isPendingVerify) ? (0) : (8));
            createTicketVisibility = ((isPendingVerify) ? (8) : (0));
        }
        // Outer gate: 0x3ff8000c0080 covers the view-model bit, the serviceListener and
        // showButtonStatusInitiated bits, every view-model property bit and full refresh. One test
        // therefore skips all view-model reads when none of them changed.
        if ((dirtyFlags & 0x3ff8000c0080L) != 0) {
            // The consumption error is also read when showButtonStatusInitiated changes, because
            // consumptionContainer's visibility combines the two.
            if ((dirtyFlags & 0x240000040080L) != 0) {
                    // With no view model every read is skipped and its default remains: no error,
                    // no loading, no banners and a null recharge array.
                    if (viewModel != null) {
                        viewModelIsConsumptionError = viewModel.isConsumptionError();
                    }
                    if ((dirtyFlags & 0x240000040080L) != 0) {
                        if (viewModelIsConsumptionError) {
                                dirtyFlags |= 0x800000000000000L;
                        } else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x204000000080L) != 0) {
                    if (viewModel != null) {
                        viewModelAdditionalInfoIcon = viewModel.getAdditionalInfoIcon();
                    }
            }
            // A single loading flag drives both loading includes: true gives 0, false gives 8.
            if ((dirtyFlags & 0x280000000080L) != 0) {
                    boolean viewModelIsLoadingState = false;
                    if (viewModel != null) {
                        viewModelIsLoadingState = viewModel.isLoadingState();
                    }
                    if ((dirtyFlags & 0x280000000080L) != 0) {
                        if (viewModelIsLoadingState) {
                                dirtyFlags_1 |= 0x20L;
                        } else {
                                dirtyFlags_1 |= 0x10L;
                        }
                    }
                    loadingVisibility = ((viewModelIsLoadingState) ? (0) : (8));
            }
            // Read for either its own bit or the recharge bit, since viewSeparator needs both
            // values. Balance-info visibility is recomputed only under the narrower mask
            // 0x202000000080.
            if ((dirtyFlags & 0x222000000080L) != 0) {
                    if (viewModel != null) {
                        viewModelIsShowConsumptionAdditional = viewModel.isShowConsumptionAdditional();
                    }
                    if ((dirtyFlags & 0x222000000080L) != 0) {
                        if (viewModelIsShowConsumptionAdditional) {
                                dirtyFlags |= 0x8000000000000L;
                        } else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x202000000080L) != 0) {
                        if (viewModelIsShowConsumptionAdditional) {
                                dirtyFlags_1 |= 0x2L;
                        } else {
                                dirtyFlags_1 |= 0x1L;
                        }
                        balanceInfoVisibility = ((viewModelIsShowConsumptionAdditional) ? (0) : (8));
                    }
            }
            if ((dirtyFlags & 0x200800000080L) != 0) {
                    if (viewModel != null) {
                        viewModelHasPendingBills = viewModel.getHasPendingBills();
                    }
            }
            if ((dirtyFlags & 0x208000000080L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLimitedPlan = viewModel.isLimitedPlan();
                    }
            }
            if ((dirtyFlags & 0x220000000080L) != 0) {
                    if (viewModel != null) {
                        viewModelRecharge = viewModel.getRecharge();
                    }
            }
            if ((dirtyFlags & 0x210000000080L) != 0) {
                    if (viewModel != null) {
                        viewModelTextConsumptionAdditional = viewModel.getTextConsumptionAdditional();
                    }
            }
            // Availability true gives 0 for buttonPlanChange, false gives 8.
            if ((dirtyFlags & 0x300000000080L) != 0) {
                    boolean viewModelIsPlanChangeAvailable = false;
                    if (viewModel != null) {
                        viewModelIsPlanChangeAvailable = viewModel.isPlanChangeAvailable();
                    }
                    if ((dirtyFlags & 0x300000000080L) != 0) {
                        if (viewModelIsPlanChangeAvailable) {
                                dirtyFlags_1 |= 0x20000L;
                        } else {
                                dirtyFlags_1 |= 0x10000L;
                        }
                    }
                    planChangeVisibility = ((viewModelIsPlanChangeAvailable) ? (0) : (8));
            }
            // Also read when serviceListener changes, so the banner adapter always receives the
            // list and the listener together.
            if ((dirtyFlags & 0x201000080080L) != 0) {
                    if (viewModel != null) {
                        viewModelSubscriptionBanners = viewModel.getSubscriptionBanners();
                    }
            }
        }
        // Reached only when showInactiveServiceMessage was true. The deactivated-info panel then
        // shows exactly when the special regimen is off. The showSpecialRegimen branch bits are
        // recorded again in case the earlier special-regimen block was skipped.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
                if ((dirtyFlags & 0x240002040080L) != 0) {
                    if (showSpecialRegimen) {
                            dirtyFlags |= 0x2000000000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200002000000L) != 0) {
                    if (showSpecialRegimen) {
                            dirtyFlags_1 |= 0x8L;
                    } else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
            showDeactiveInfo = !showSpecialRegimen;
        }
        // Reached only when isShowConsumptionAdditional was true. The recharge array is re-read
        // because the earlier read used a different mask, and a null array counts as length 0. Two
        // items give rechargeLength 2 and true; null gives false.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (viewModel != null) {
                viewModelRecharge = viewModel.getRecharge();
            }
            int rechargeLength = 0;
            if (viewModelRecharge != null) {
                rechargeLength = viewModelRecharge.length;
            }
            rechargeNotEmpty = rechargeLength >= 1;
        }
        // Forces false whenever additional consumption is hidden. viewSeparator therefore shows
        // only when that flag is on and at least one recharge item exists.
        if ((dirtyFlags & 0x222000000080L) != 0) {
            if (!viewModelIsShowConsumptionAdditional) {
                rechargeNotEmpty = false;
            }
            if ((dirtyFlags & 0x222000000080L) != 0) {
                    if (rechargeNotEmpty) {
                            dirtyFlags |= 0x800000000000L;
                    } else {
                            dirtyFlags |= 0x400000000000L;
                    }
            }
            viewSeparatorVisibility = ((rechargeNotEmpty) ? (0) : (8));
        }
        // Clears showDeactiveInfo when the inactive message is off. Overall, inactive true with
        // special regimen false gives 0; inactive true with special regimen true gives 8; inactive
        // false always gives 8.
        if ((dirtyFlags & 0x200082000000L) != 0) {
            if (!showInactiveServiceMessage) {
                showDeactiveInfo = false;
            }
            if ((dirtyFlags & 0x200082000000L) != 0) {
                    if (showDeactiveInfo) {
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000000L;
                    }
            }
            deactiveInfoVisibility = ((showDeactiveInfo) ? (0) : (8));
        }
        // When showSpecialRegimen is true the error flag is fetched here as well. The earlier read
        // does not run for a change of showSpecialRegimen alone.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsConsumptionError = viewModel.isConsumptionError();
            }
            if ((dirtyFlags & 0x240000040080L) != 0) {
                    if (viewModelIsConsumptionError) {
                            dirtyFlags |= 0x800000000000000L;
                    } else {
                            dirtyFlags |= 0x400000000000000L;
                    }
            }
        }
        // True only when the special regimen is shown and the view model reports a consumption
        // error.
        if ((dirtyFlags & 0x240002040080L) != 0) {
            specialRegimenWithConsumptionError = ((showSpecialRegimen) ? (viewModelIsConsumptionError) : (false));
            if ((dirtyFlags & 0x240002040080L) != 0) {
                    if (specialRegimenWithConsumptionError) {
                            dirtyFlags_1 |= 0x2000L;
                    } else {
                            dirtyFlags_1 |= 0x1000L;
                    }
            }
        }
        // hideButtonStatusInitiated is computed only when an error case makes it matter. Otherwise
        // it stays false, which keeps both consumptionContainer and viewSeparator4 hidden.
        if (((dirtyFlags & 0x800000000000000L) != 0) || ((dirtyFlags_1 & 0x2000L) != 0)) {
            if ((dirtyFlags & 0x200000040000L) != 0) {
                    if (showButtonStatusInitiated) {
                            dirtyFlags |= 0x20000000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000000L;
                    }
            }
            hideButtonStatusInitiated = !showButtonStatusInitiated;
        }
        // the consumption container is only shown on a consumption error while the status button is hidden
        if ((dirtyFlags & 0x240000040080L) != 0) {
            // Example: error true with the status button hidden gives 0; error true with the
            // button shown, or no error at all, gives 8.
            consumptionContainerVisibility = ((!viewModelIsConsumptionError || !hideButtonStatusInitiated) ? (8) : (0));
        }
        if ((dirtyFlags & 0x240002040080L) != 0) {
            // Needs all three conditions: special regimen shown, a consumption error, and the
            // status button hidden. Any one missing gives 8.
            viewSeparator4Visibility = ((specialRegimenWithConsumptionError && hideButtonStatusInitiated) ? (0) : (8));
        }
        if ((dirtyFlags & 0x202000000080L) != 0) {
            // View writes begin here. Each is guarded by the same mask that computed its value, so
            // a default left above is never written unless its inputs were dirty.
            this.balanceInfoContainer.getRoot().setVisibility(balanceInfoVisibility);
        }
        if ((dirtyFlags & 0x204000000080L) != 0) {
            this.balanceInfoContainer.setIcon(viewModelAdditionalInfoIcon);
        }
        if ((dirtyFlags & 0x208000000080L) != 0) {
            this.balanceInfoContainer.setShowButtonsConsumption(viewModelIsLimitedPlan);
        }
        if ((dirtyFlags & 0x210000000080L) != 0) {
            this.balanceInfoContainer.setTextInfo(viewModelTextConsumptionAdditional);
        }
        if ((dirtyFlags & 0x201000080080L) != 0) {
            // The banner list may be null when there is no view model; both the list and the
            // listener are handed to the adapter together.
            BindingAdapters.setSubscriptionsDTO(this.bannersContainer, viewModelSubscriptionBanners, serviceListener);
        }
        if ((dirtyFlags & 0x200200000000L) != 0) {
            this.buttonActionCard.setVisibility(verifyMobileVisibility);
            this.createTicket.setVisibility(createTicketVisibility);
            this.verifyMobileTextview.setVisibility(verifyMobileVisibility);
        }
        if ((dirtyFlags & 0x200100000000L) != 0) {
            // Tapping the action button or anywhere on the card reaches the same listener.
            this.buttonActionCard.setOnClickListener(onCardActionClick);
            this.cardContainer.setOnClickListener(onCardActionClick);
        }
        if ((dirtyFlags & 0x200000000400L) != 0) {
            this.buttonOptionItemService.setOnClickListener(onMenuServiceAction);
        }
        if ((dirtyFlags & 0x200000400000L) != 0) {
            this.buttonOptionItemService.setVisibility(showConfigurationButtonJavaLangObjectNullInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x300000000080L) != 0) {
            this.buttonPlanChange.setVisibility(planChangeVisibility);
        }
        if ((dirtyFlags & 0x200000004000L) != 0) {
            this.buttonShowRechargeView.setOnClickListener(onActionButtonStatusInitiated);
        }
        if ((dirtyFlags & 0x200000040000L) != 0) {
            this.buttonShowRechargeView.setVisibility(showButtonStatusInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x240000040080L) != 0) {
            this.consumptionContainer.setVisibility(consumptionContainerVisibility);
        }
        if ((dirtyFlags & 0x200020000000L) != 0) {
            this.consumptionError.setOnRetryAction(onRetryActionClick);
        }
        // Only the full-refresh bit matches this mask. The retry button is therefore switched on
        // during the first pass and after each invalidateAll, never by a setter.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            this.consumptionError.setShowRetryButton(true);
        }
        if ((dirtyFlags & 0x200004000000L) != 0) {
            this.createTicket.setOnClickListener(onTicketAction);
        }
        if ((dirtyFlags & 0x200082000000L) != 0) {
            this.deactiveInfoContainer.getRoot().setVisibility(deactiveInfoVisibility);
        }
        if ((dirtyFlags & 0x200010000000L) != 0) {
            // The header receives raw ints for background and icon, forwarded without conversion.
            this.headerContainer.setBackground(headerBackground);
        }
        if ((dirtyFlags & 0x200000010000L) != 0) {
            this.headerContainer.setIcon(icon);
        }
        if ((dirtyFlags & 0x200800000080L) != 0) {
            this.headerContainer.setHasPendingBills(viewModelHasPendingBills);
        }
        if ((dirtyFlags & 0x200000200000L) != 0) {
            this.headerContainer.setMenuListener(onOptionClick);
        }
        if ((dirtyFlags & 0x200008000000L) != 0) {
            this.headerContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x200400000000L) != 0) {
            this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x280000000080L) != 0) {
            // Both loading includes always share one visibility, computed from the view model's
            // loading state.
            this.mboundView6.getRoot().setVisibility(loadingVisibility);
            this.mboundView7.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x200000000200L) != 0) {
            this.rechargeContainer.getRoot().setVisibility(showRechargeJavaLangObjectNullInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x220000000080L) != 0) {
            // When there is no view model, null is passed as the recharge items.
            this.rechargeContainer.setItems(viewModelRecharge);
        }
        if ((dirtyFlags & 0x200000008000L) != 0) {
            this.servicePrepaidInitiated.setMessage(messagePrepaidInitiated);
        }
        if ((dirtyFlags & 0x200000000100L) != 0) {
            this.servicePrepaidInitiated.getRoot().setVisibility(prepaidInitiatedJavaLangObjectNullInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x200002000000L) != 0) {
            this.specialRegimen.getRoot().setVisibility(showSpecialRegimentJavaLangObjectNullInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x222000000080L) != 0) {
            this.viewSeparator.setVisibility(viewSeparatorVisibility);
        }
        if ((dirtyFlags & 0x240002040080L) != 0) {
            this.viewSeparator4.setVisibility(viewSeparator4Visibility);
        }
        // Included bindings run their pending work after this card has pushed its values into
        // them, so values such as the header title appear in the same pass.
        executeBindingsOn(headerContainer);
        executeBindingsOn(balanceInfoContainer);
        executeBindingsOn(deactiveInfoContainer);
        executeBindingsOn(specialRegimen);
        executeBindingsOn(consumptionError);
        executeBindingsOn(mboundView6);
        executeBindingsOn(servicePrepaidInitiated);
        executeBindingsOn(mboundView7);
        executeBindingsOn(rechargeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Starts with all bits set, like mDirtyFlags, until the constructor's invalidateAll resets it
     * to 0. No setter touches it; executeBindings only ORs branch bits into its local copy.
     */
    private  long mDirtyFlags_1 = -1L;
}
