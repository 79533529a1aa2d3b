/*
 * Binds one mobile-service card item. It holds the card's views and seven nested layout bindings,
 * keeps the values pushed in through typed setters or setVariable, and copies them onto the views
 * in executeBindings. Each observable setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. Changes reported by the observed view model or by a nested binding arrive
 * through onFieldChange, which sets their own bits. executeBindings takes and clears the bits
 * under the lock, calls only the view-model getters whose bits are set, derives visibilities,
 * updates only the affected views and then runs each nested binding. Bit 0x400000000000, set by
 * invalidateAll, is part of every mask, so it forces a full pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class ItemMobileServiceBindingImpl extends ItemMobileServiceBinding  {

    /**
     * Describes the seven layouts included inside the view at binding index 2: the array slot each
     * included binding gets (11 to 17) and the layout resource it inflates. mapBindings fills
     * those slots from it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id instead of by binding tag. The action separator lands at slot
     * 18, the last index of the 19-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, indices 0 to 18, and matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_card_service", "layout_billing_info", "layout_consumption_info", "layout_service_initiated", "layout_status_service", "layout_suspended_service", "layout_consumption_description"},
            new int[] {11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.layout_header_card_service, R.layout.layout_billing_info, R.layout.layout_consumption_info, R.layout.layout_service_initiated, R.layout.layout_status_service, R.layout.layout_suspended_service, R.layout.layout_consumption_description});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_separator, 18);
    }
    /**
     * Root layout at slot 0. It is kept here because the base-class constructor does not receive
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that holds all seven included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Walks the view tree once into a 19-entry array and hands it to the private constructor,
     * which casts each slot.
     */
    public ItemMobileServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMobileServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots: 0 to 6 for the nested bindings and 7 for the
        // view model, matching the cases in onFieldChange. Each array entry is cast to the type
        // the base class expects for that view.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[18]
            , (uy.com.tordevel.miantel.databinding.BalanceCardBinding) bindings[17]
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) bindings[15]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[11]
            , (uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) bindings[14]
            , (uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. Nested
        // bindings are instead registered with setContainedBinding so they are tied to this
        // binding.
        this.actionCard.setTag(null);
        setContainedBinding(this.balanceDescriptionContainer);
        setContainedBinding(this.balanceInfoContainer);
        this.bannersContainer.setTag(null);
        setContainedBinding(this.billingInfoContainer);
        this.buttonOptionItemService.setTag(null);
        this.buttonPlanChange.setTag(null);
        this.cardContainer.setTag(null);
        this.createTicket.setTag(null);
        setContainedBinding(this.deactiveInfoContainer);
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.serviceInitiated);
        setContainedBinding(this.specialRegimen);
        this.verifyMobileTextview.setTag(null);
        this.viewSeparator.setTag(null);
        this.viewSeparator4.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until some setter requested a rebind.
        invalidateAll();
    }

    /**
     * Replaces both flag words with only the full-refresh bit instead of OR-ing into them, since
     * that bit already selects every block in executeBindings. The nested bindings are invalidated
     * too, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        headerContainer.invalidateAll();
        billingInfoContainer.invalidateAll();
        balanceInfoContainer.invalidateAll();
        serviceInitiated.invalidateAll();
        deactiveInfoContainer.invalidateAll();
        specialRegimen.invalidateAll();
        balanceDescriptionContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as either flag word is nonzero or any of the seven nested bindings has
     * work pending. Its own flags are read under the same lock the setters use.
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
        if (billingInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (balanceInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (serviceInitiated.hasPendingBindings()) {
            return true;
        }
        if (deactiveInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (specialRegimen.hasPendingBindings()) {
            return true;
        }
        if (balanceDescriptionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this binding does not
     * handle. The boolean ids unbox the argument directly, so null for one of them throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (225 == variableId) {
            setShowRecharge((boolean) variable);
        }
        else if (155 == variableId) {
            setOnMenuServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setShowConsumption((boolean) variable);
        }
        else if (116 == variableId) {
            setMessageInitiated((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAnimete((boolean) variable);
        }
        else if (253 == variableId) {
            setTitleConsumption((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setServiceListener((uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction) variable);
        }
        else if (98 == variableId) {
            setIsInitiated((boolean) variable);
        }
        else if (184 == variableId) {
            setSetOnMenuServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setOnOptionClick((uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener) variable);
        }
        else if (202 == variableId) {
            setShowConfigurationButton((boolean) variable);
        }
        else if (158 == variableId) {
            setOnRetryAction((android.view.View.OnClickListener) variable);
        }
        else if (200 == variableId) {
            setShowCharBar((boolean) variable);
        }
        else if (231 == variableId) {
            setShowSpecialRegimen((boolean) variable);
        }
        else if (160 == variableId) {
            setOnTicketAction((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setMobileService((uy.com.tordevel.miantel.repository.database.entity.MobileService) variable);
        }
        else if (215 == variableId) {
            setShowInactiveServiceMessage((boolean) variable);
        }
        else if (141 == variableId) {
            setOnCardActionClick((android.view.View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setIsPendingVerify((boolean) variable);
        }
        else if (190 == variableId) {
            setShowBalanceInfo((boolean) variable);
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
     * Each observable setter follows this pattern: store the value, set its own dirty bit under
     * the lock, notify listeners with the same id that setVariable maps to it, and request a
     * rebind. Several calls before the next pass merge into one executeBindings run. Bit 0x100
     * drives balanceDescriptionContainer.setShowRecharge.
     */
    @Override
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reattaches this listener to the options button.
     */
    @Override
    public void setOnMenuServiceAction(@Nullable android.view.View.OnClickListener OnMenuServiceAction) {
        this.mOnMenuServiceAction = OnMenuServiceAction;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x400 sets the balance description section VISIBLE when true and GONE otherwise.
     */
    @Override
    public void setShowConsumption(boolean ShowConsumption) {
        this.mShowConsumption = ShowConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    /**
     * Bit 0x800 passes the text to serviceInitiated.setMessage.
     */
    @Override
    public void setMessageInitiated(@Nullable java.lang.String MessageInitiated) {
        this.mMessageInitiated = MessageInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 forwards the flag to the balance description's char-bar animation setter.
     */
    @Override
    public void setAnimete(boolean Animete) {
        this.mAnimete = Animete;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind, and executeBindings does not
     * read it. Setting it therefore changes no view by itself.
     */
    @Override
    public void setTitleConsumption(@Nullable java.lang.String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
    }
    /**
     * Bit 0x4000 reruns the banner adapter with the view model's current banner list, so the view
     * model's banner getter is also called when only this listener changes.
     */
    @Override
    public void setServiceListener(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction ServiceListener) {
        this.mServiceListener = ServiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 shows the service-initiated section when true and hides it with GONE otherwise.
     */
    @Override
    public void setIsInitiated(boolean IsInitiated) {
        this.mIsInitiated = IsInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Only stores the listener. It sets no dirty bit and is not read when binding, so no view
     * picks it up through this setter.
     */
    @Override
    public void setSetOnMenuServiceAction(@Nullable android.view.View.OnClickListener SetOnMenuServiceAction) {
        this.mSetOnMenuServiceAction = SetOnMenuServiceAction;
    }
    /**
     * Bit 0x20000 hands this listener to the header's menu.
     */
    @Override
    public void setOnOptionClick(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener OnOptionClick) {
        this.mOnOptionClick = OnOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 sets the options button VISIBLE when true and GONE otherwise.
     */
    @Override
    public void setShowConfigurationButton(boolean ShowConfigurationButton) {
        this.mShowConfigurationButton = ShowConfigurationButton;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 forwards the retry listener to the balance description.
     */
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 forwards the flag to balanceDescriptionContainer.setShowCharBar.
     */
    @Override
    public void setShowCharBar(boolean ShowCharBar) {
        this.mShowCharBar = ShowCharBar;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 controls the suspended section and viewSeparator4 together. It also feeds the
     * decision whether the inactive-status section may show.
     */
    @Override
    public void setShowSpecialRegimen(boolean ShowSpecialRegimen) {
        this.mShowSpecialRegimen = ShowSpecialRegimen;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 attaches this listener to the create-ticket button.
     */
    @Override
    public void setOnTicketAction(@Nullable android.view.View.OnClickListener OnTicketAction) {
        this.mOnTicketAction = OnTicketAction;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Stores the entity only. It sets no dirty bit, and executeBindings does not read it.
     */
    @Override
    public void setMobileService(@Nullable uy.com.tordevel.miantel.repository.database.entity.MobileService MobileService) {
        this.mMobileService = MobileService;
    }
    /**
     * Bit 0x1000000 recomputes the inactive-status section, which also depends on
     * showSpecialRegimen.
     */
    @Override
    public void setShowInactiveServiceMessage(boolean ShowInactiveServiceMessage) {
        this.mShowInactiveServiceMessage = ShowInactiveServiceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 puts the same listener on both the action card and the whole card container.
     */
    @Override
    public void setOnCardActionClick(@Nullable android.view.View.OnClickListener OnCardActionClick) {
        this.mOnCardActionClick = OnCardActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 swaps which of the verify views and the create-ticket button is shown.
     */
    @Override
    public void setIsPendingVerify(boolean IsPendingVerify) {
        this.mIsPendingVerify = IsPendingVerify;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Stores the flag only. It sets no dirty bit and is not read here, so balance info visibility
     * comes from the view model instead.
     */
    @Override
    public void setShowBalanceInfo(boolean ShowBalanceInfo) {
        this.mShowBalanceInfo = ShowBalanceInfo;
    }
    /**
     * updateRegistration moves the change listener from the previous view model to this one under
     * local slot 7, so its property notifications reach onChangeViewModel. Passing null drops the
     * registration. Bit 0x80 is part of every view-model mask, so a new model re-reads all of its
     * getters.
     */
    @Override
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
     * Passes the owner down so each nested binding observes lifecycle-aware data under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        billingInfoContainer.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        serviceInitiated.setLifecycleOwner(lifecycleOwner);
        deactiveInfoContainer.setLifecycleOwner(lifecycleOwner);
        specialRegimen.setLifecycleOwner(lifecycleOwner);
        balanceDescriptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local slot it was registered under. Returning true
     * tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeBalanceDescriptionContainer((uy.com.tordevel.miantel.databinding.BalanceCardBinding) object, fieldId);
            case 2 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 3 :
                return onChangeBillingInfoContainer((uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) object, fieldId);
            case 4 :
                return onChangeDeactiveInfoContainer((uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) object, fieldId);
            case 5 :
                return onChangeSpecialRegimen((uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) object, fieldId);
            case 6 :
                return onChangeServiceInitiated((uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every nested-binding handler reacts only to field id 0, which marks the whole object
     * changed, and sets one bit from 0x1 to 0x40. These bits appear in no mask in executeBindings,
     * so they only make hasPendingBindings true and start a pass that reaches the nested
     * executeBindingsOn calls.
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
    private boolean onChangeBalanceDescriptionContainer(uy.com.tordevel.miantel.databinding.BalanceCardBinding BalanceDescriptionContainer, int fieldId) {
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
    private boolean onChangeBillingInfoContainer(uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding BillingInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeactiveInfoContainer(uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding DeactiveInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialRegimen(uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding SpecialRegimen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceInitiated(uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding ServiceInitiated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit, from 0x10000000 up to 0x200000000000, so
     * executeBindings calls only the matching getter; id 0 marks the whole model through 0x80.
     * Example: id 204 sets 0x100000000, which selects the consumption-additional and separator
     * blocks and updates balanceInfoContainer's visibility, the billing separator flag and
     * viewSeparator. Unlisted ids return false and schedule nothing.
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
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing both flag words inside the lock means a setter called during this
        // pass sets fresh bits and triggers another pass instead of being cleared here.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied to locals so the whole pass works from one snapshot even if a setter
        // changes a field meanwhile.
        boolean showRecharge = mShowRecharge;
        View.OnClickListener onMenuServiceAction = mOnMenuServiceAction;
        boolean showConsumption = mShowConsumption;
        String messageInitiated = mMessageInitiated;
        boolean animete = mAnimete;
        OnServiceAction serviceListener = mServiceListener;
        boolean isInitiated = mIsInitiated;
        OptionMenuListener onOptionClick = mOnOptionClick;
        boolean showConfigurationButton = mShowConfigurationButton;
        View.OnClickListener onRetryAction = mOnRetryAction;
        boolean showCharBar = mShowCharBar;
        boolean showSpecialRegimen = mShowSpecialRegimen;
        View.OnClickListener onTicketAction = mOnTicketAction;
        boolean showInactiveServiceMessage = mShowInactiveServiceMessage;
        View.OnClickListener onCardActionClick = mOnCardActionClick;
        boolean isPendingVerify = mIsPendingVerify;
        MobileServiceCardViewModel viewModel = mViewModel;

        // Zero, false and null stay in place until the block whose mask matches recomputes them.
        // Each view update below is guarded by a mask that also selects the computation of its
        // input.
        int balanceDescriptionVisibility = 0;
        int serviceInitiatedVisibility = 0;
        int configurationButtonVisibility = 0;
        int specialRegimenVisibility = 0;
        int createTicketVisibility = 0;
        int verifyVisibility = 0;
        boolean consumptionError = false;
        int additionalInfoIcon = 0;
        boolean loadingState = false;
        boolean showConsumptionAdditional = false;
        int balanceInfoVisibility = 0;
        CharBarVo charBarVo = null;
        String moneyToMin = null;
        int billingIconInfo = 0;
        String moneyToData = null;
        boolean hasPendingBills = false;
        String billingDateInfo = null;
        boolean limitedPlan = false;
        CharBarVo charBarData = null;
        RechargeDataItem[] recharge = null;
        boolean showInitialSeparator = false;
        String textConsumptionAdditional = null;
        int planChangeVisibility = 0;
        boolean showBillingInfo = false;
        int billingInfoVisibility = 0;
        String billingAmountInfo = null;
        List subscriptionBanners = null;
        boolean showDeactiveInfo = false;
        int deactiveInfoVisibility = 0;
        int separatorVisibility = 0;

        // Each visibility in these blocks follows its flag directly, true giving VISIBLE and false
        // GONE, except the ticket button, which is inverted. The extra bits set in dirtyFlags_1 or
        // in the high bits of dirtyFlags record the branch taken. Of these, only 0x10000000000000
        // and dirtyFlags_1 bit 0x2 are tested later in this method.
        if ((dirtyFlags & 0x400000000400L) != 0) {
            if ((dirtyFlags & 0x400000000400L) != 0) {
                if (showConsumption) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
            balanceDescriptionVisibility = showConsumption ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400000008000L) != 0) {
            if ((dirtyFlags & 0x400000008000L) != 0) {
                if (isInitiated) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            serviceInitiatedVisibility = isInitiated ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400000040000L) != 0) {
            if ((dirtyFlags & 0x400000040000L) != 0) {
                if (showConfigurationButton) {
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            configurationButtonVisibility = showConfigurationButton ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400000200000L) != 0) {
            if ((dirtyFlags & 0x400000200000L) != 0) {
                if (showSpecialRegimen) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            specialRegimenVisibility = showSpecialRegimen ? View.VISIBLE : View.GONE;
        }
        // Sets 0x10000000000000 only when the inactive message is requested, so the
        // special-regimen check further down runs only in that case.
        if ((dirtyFlags & 0x400001200000L) != 0) {
            if (showInactiveServiceMessage) {
                dirtyFlags |= 0x10000000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000000L;
            }
        }
        // Pending verification shows the verify text and action card and hides the ticket button
        // with GONE. False gives the reverse.
        if ((dirtyFlags & 0x400004000000L) != 0) {
            if ((dirtyFlags & 0x400004000000L) != 0) {
                if (isPendingVerify) {
                    dirtyFlags_1 |= 0x101L;
                }
                else {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 0x80L;
                }
            }
            createTicketVisibility = isPendingVerify ? View.GONE : View.VISIBLE;
            verifyVisibility = isPendingVerify ? View.VISIBLE : View.GONE;
        }

        // Entered on a whole-model change (0x80), any view-model property bit, a full refresh, or
        // a serviceListener change (0x4000), which needs the banner list again. Each getter runs
        // only when its bit, 0x80 or the full-refresh bit is set, and only on a non-null model.
        // With a null model the defaults stay, so the plan-change button, the
        // consumption-additional section and the billing section end up GONE.
        if ((dirtyFlags & 0x7ffff0004080L) != 0) {
            if ((dirtyFlags & 0x500000000080L) != 0 && viewModel != null) {
                consumptionError = viewModel.isConsumptionError();
            }
            if ((dirtyFlags & 0x400800000080L) != 0 && viewModel != null) {
                additionalInfoIcon = viewModel.getAdditionalInfoIcon();
            }
            if ((dirtyFlags & 0x420000000080L) != 0 && viewModel != null) {
                loadingState = viewModel.isLoadingState();
            }
            // The consumption-additional flag sets the visibility of balanceInfoContainer and is
            // also the billing section's separator flag.
            if ((dirtyFlags & 0x400100000080L) != 0) {
                if (viewModel != null) {
                    showConsumptionAdditional = viewModel.isShowConsumptionAdditional();
                }
                if ((dirtyFlags & 0x400100000080L) != 0) {
                    if (showConsumptionAdditional) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                balanceInfoVisibility = showConsumptionAdditional ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x410000000080L) != 0 && viewModel != null) {
                charBarVo = viewModel.getCharBarVo();
            }
            if ((dirtyFlags & 0x408000000080L) != 0 && viewModel != null) {
                moneyToMin = viewModel.getMoneyToMin();
            }
            if ((dirtyFlags & 0x400080000080L) != 0 && viewModel != null) {
                billingIconInfo = viewModel.getBillingIconInfo();
            }
            if ((dirtyFlags & 0x404000000080L) != 0 && viewModel != null) {
                moneyToData = viewModel.getMoneyToData();
            }
            if ((dirtyFlags & 0x400010000080L) != 0 && viewModel != null) {
                hasPendingBills = viewModel.getHasPendingBills();
            }
            if ((dirtyFlags & 0x400400000080L) != 0 && viewModel != null) {
                billingDateInfo = viewModel.getBillingDateInfo();
            }
            if ((dirtyFlags & 0x401000000080L) != 0 && viewModel != null) {
                limitedPlan = viewModel.isLimitedPlan();
            }
            if ((dirtyFlags & 0x440000000080L) != 0 && viewModel != null) {
                charBarData = viewModel.getCharBarData();
            }
            if ((dirtyFlags & 0x480000000080L) != 0) {
                if (viewModel != null) {
                    recharge = viewModel.getRecharge();
                }
                // A null or empty recharge array gives false; an array of two items gives 2 > 0,
                // so true.
                showInitialSeparator = (recharge != null ? recharge.length : 0) > 0;
            }
            if ((dirtyFlags & 0x402000000080L) != 0 && viewModel != null) {
                textConsumptionAdditional = viewModel.getTextConsumptionAdditional();
            }
            // The plan-change button is VISIBLE only when the view model reports a change is
            // available, otherwise GONE.
            if ((dirtyFlags & 0x600000000080L) != 0) {
                boolean planChangeAvailable = false;
                if (viewModel != null) {
                    planChangeAvailable = viewModel.isPlanChangeAvailable();
                }
                if ((dirtyFlags & 0x600000000080L) != 0) {
                    if (planChangeAvailable) {
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                planChangeVisibility = planChangeAvailable ? View.VISIBLE : View.GONE;
            }
            // showBillingInfo is read for two reasons: its own bit 0x40000000 drives the billing
            // section, and the consumption-additional bit 0x100000000 shares the separator with
            // it, hence the wider mask.
            if ((dirtyFlags & 0x400140000080L) != 0) {
                if (viewModel != null) {
                    showBillingInfo = viewModel.isShowBillingInfo();
                }
                if ((dirtyFlags & 0x400040000080L) != 0) {
                    if (showBillingInfo) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x400140000080L) != 0) {
                    if (showBillingInfo) {
                        dirtyFlags_1 |= 0x4L;
                    }
                    else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
                // GONE is possible only when the billing bit itself is part of the pass. If this
                // block runs only for the consumption bit, the result is VISIBLE, but the billing
                // section's visibility is then not applied, because that update needs the narrower
                // mask.
                billingInfoVisibility = ((dirtyFlags & 0x400040000080L) != 0 && !showBillingInfo) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x400200000080L) != 0 && viewModel != null) {
                billingAmountInfo = viewModel.getBillingAmountInfo();
            }
            if ((dirtyFlags & 0x400020004080L) != 0 && viewModel != null) {
                subscriptionBanners = viewModel.getSubscriptionBanners();
            }
        }
        // the separator needs showConsumptionAdditional whenever the billing info is hidden
        if ((dirtyFlags_1 & 0x2L) != 0) {
            // Example: a pass started only by 0x40000000 with showBillingInfo false skips the
            // block that normally reads showConsumptionAdditional. The flag is read here instead,
            // and if it is true the separator stays VISIBLE.
            if (viewModel != null) {
                showConsumptionAdditional = viewModel.isShowConsumptionAdditional();
            }
            if ((dirtyFlags & 0x400100000080L) != 0) {
                if (showConsumptionAdditional) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // the inactive service message is only shown outside the special regimen
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // Example: inactive message true and special regimen true give showDeactiveInfo false,
            // so the status section stays GONE while the suspended section shows.
            if ((dirtyFlags & 0x400000200000L) != 0) {
                if (showSpecialRegimen) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            showDeactiveInfo = !showSpecialRegimen;
        }
        // A false inactive-message flag forces GONE whatever the regimen flag is. When that flag
        // is true, the value comes from the block above. Net rule: VISIBLE only when
        // showInactiveServiceMessage is true and showSpecialRegimen is false.
        if ((dirtyFlags & 0x400001200000L) != 0) {
            if (!showInactiveServiceMessage) {
                showDeactiveInfo = false;
            }
            if ((dirtyFlags & 0x400001200000L) != 0) {
                if (showDeactiveInfo) {
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            deactiveInfoVisibility = showDeactiveInfo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400140000080L) != 0) {
            // The separator shows when either section above it shows. Example: billing hidden and
            // consumption-additional shown gives true, so VISIBLE; both false gives GONE.
            boolean showSeparator = showBillingInfo ? true : showConsumptionAdditional;
            if ((dirtyFlags & 0x400140000080L) != 0) {
                if (showSeparator) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
        }

        // View updates start here. Each block writes only when its mask matches, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x400004000000L) != 0) {
            this.actionCard.setVisibility(verifyVisibility);
            this.createTicket.setVisibility(createTicketVisibility);
            this.verifyMobileTextview.setVisibility(verifyVisibility);
        }
        if ((dirtyFlags & 0x400002000000L) != 0) {
            // One listener serves both the action card and the whole card, so tapping either runs
            // the same action.
            this.actionCard.setOnClickListener(onCardActionClick);
            this.cardContainer.setOnClickListener(onCardActionClick);
        }
        if ((dirtyFlags & 0x400000000400L) != 0) {
            this.balanceDescriptionContainer.getRoot().setVisibility(balanceDescriptionVisibility);
        }
        if ((dirtyFlags & 0x404000000080L) != 0) {
            this.balanceDescriptionContainer.setAmountData(moneyToData);
        }
        if ((dirtyFlags & 0x408000000080L) != 0) {
            this.balanceDescriptionContainer.setAmountMin(moneyToMin);
        }
        if ((dirtyFlags & 0x400000001000L) != 0) {
            this.balanceDescriptionContainer.setCharBarAnimete(animete);
        }
        if ((dirtyFlags & 0x410000000080L) != 0) {
            this.balanceDescriptionContainer.setData(charBarVo);
        }
        if ((dirtyFlags & 0x420000000080L) != 0) {
            this.balanceDescriptionContainer.setLoadingState(loadingState);
        }
        if ((dirtyFlags & 0x440000000080L) != 0) {
            this.balanceDescriptionContainer.setMoney(charBarData);
        }
        if ((dirtyFlags & 0x480000000080L) != 0) {
            // The recharge list and the initial-separator flag come from the same array, so they
            // are always pushed together.
            this.balanceDescriptionContainer.setRecharge(recharge);
            this.balanceDescriptionContainer.setShowInitialSeparator(showInitialSeparator);
        }
        if ((dirtyFlags & 0x400000100000L) != 0) {
            this.balanceDescriptionContainer.setShowCharBar(showCharBar);
        }
        if ((dirtyFlags & 0x500000000080L) != 0) {
            this.balanceDescriptionContainer.setShowError(consumptionError);
        }
        if ((dirtyFlags & 0x400000000100L) != 0) {
            this.balanceDescriptionContainer.setShowRecharge(showRecharge);
        }
        // Only the full-refresh bit selects this, so the retry button flag is set to the constant
        // true once per invalidation.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            this.balanceDescriptionContainer.setShowRetryButton(true);
        }
        if ((dirtyFlags & 0x400000080000L) != 0) {
            this.balanceDescriptionContainer.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x400100000080L) != 0) {
            this.balanceInfoContainer.getRoot().setVisibility(balanceInfoVisibility);
            // The billing section draws its separator only when the consumption-additional section
            // below it is shown.
            this.billingInfoContainer.setShowSeparator(showConsumptionAdditional);
        }
        if ((dirtyFlags & 0x400800000080L) != 0) {
            this.balanceInfoContainer.setIcon(additionalInfoIcon);
        }
        if ((dirtyFlags & 0x401000000080L) != 0) {
            this.balanceInfoContainer.setShowButtonsConsumption(limitedPlan);
        }
        if ((dirtyFlags & 0x402000000080L) != 0) {
            this.balanceInfoContainer.setTextInfo(textConsumptionAdditional);
        }
        if ((dirtyFlags & 0x400020004080L) != 0) {
            // Rebuilds the banner container from the view model's list and the service listener.
            // It reruns when either of them changes.
            BindingAdapters.setSubscriptionsDTO(this.bannersContainer, subscriptionBanners, serviceListener);
        }
        if ((dirtyFlags & 0x400040000080L) != 0) {
            this.billingInfoContainer.getRoot().setVisibility(billingInfoVisibility);
        }
        if ((dirtyFlags & 0x400080000080L) != 0) {
            this.billingInfoContainer.setIcon(billingIconInfo);
        }
        if ((dirtyFlags & 0x400200000080L) != 0) {
            this.billingInfoContainer.setPrimaryText(billingAmountInfo);
        }
        if ((dirtyFlags & 0x400400000080L) != 0) {
            this.billingInfoContainer.setSecondText(billingDateInfo);
        }
        if ((dirtyFlags & 0x400000000200L) != 0) {
            this.buttonOptionItemService.setOnClickListener(onMenuServiceAction);
        }
        if ((dirtyFlags & 0x400000040000L) != 0) {
            this.buttonOptionItemService.setVisibility(configurationButtonVisibility);
        }
        if ((dirtyFlags & 0x600000000080L) != 0) {
            this.buttonPlanChange.setVisibility(planChangeVisibility);
        }
        if ((dirtyFlags & 0x400000400000L) != 0) {
            this.createTicket.setOnClickListener(onTicketAction);
        }
        if ((dirtyFlags & 0x400001200000L) != 0) {
            this.deactiveInfoContainer.getRoot().setVisibility(deactiveInfoVisibility);
        }
        if ((dirtyFlags & 0x400010000080L) != 0) {
            this.headerContainer.setHasPendingBills(hasPendingBills);
        }
        if ((dirtyFlags & 0x400000020000L) != 0) {
            this.headerContainer.setMenuListener(onOptionClick);
        }
        if ((dirtyFlags & 0x400000008000L) != 0) {
            this.serviceInitiated.getRoot().setVisibility(serviceInitiatedVisibility);
        }
        if ((dirtyFlags & 0x400000000800L) != 0) {
            this.serviceInitiated.setMessage(messageInitiated);
        }
        if ((dirtyFlags & 0x400000200000L) != 0) {
            this.specialRegimen.getRoot().setVisibility(specialRegimenVisibility);
            // viewSeparator4 shares the suspended section's visibility, so it shows and hides with
            // that section.
            this.viewSeparator4.setVisibility(specialRegimenVisibility);
        }
        if ((dirtyFlags & 0x400140000080L) != 0) {
            this.viewSeparator.setVisibility(separatorVisibility);
        }
        // Nested bindings run after this binding has pushed their inputs above, so those values
        // appear in the same pass instead of waiting for another rebind.
        executeBindingsOn(headerContainer);
        executeBindingsOn(billingInfoContainer);
        executeBindingsOn(balanceInfoContainer);
        executeBindingsOn(serviceInitiated);
        executeBindingsOn(deactiveInfoContainer);
        executeBindingsOn(specialRegimen);
        executeBindingsOn(balanceDescriptionContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. The all-ones start value is replaced by invalidateAll in the constructor,
     * and no setter or handler sets bits in it, so between passes it stays 0.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

}
