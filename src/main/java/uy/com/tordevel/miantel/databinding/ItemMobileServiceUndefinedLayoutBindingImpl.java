/*
 * Binds a mobile-service card layout. It holds the card's views and six included sub-layout
 * bindings, stores the values pushed in through the setters or setVariable, and writes them to the
 * views on the next binding pass. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. Changes reported by the observed view model arrive through onFieldChange and
 * set bits of their own. executeBindings then takes and clears the flags under a lock, recomputes
 * only the values whose bits are set, applies them to the views and included bindings, and finally
 * runs the included bindings' own passes. The bit 0x2000000000, set by invalidateAll, is part of
 * every view-update mask, so it forces a full update.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

/**
 * The view and included-binding fields used below (actionCard, headerContainer and the rest) come
 * from the base class, which receives them through the super call in the private constructor; this
 * class adds the dirty-bit tracking and the update logic.
 */
public class ItemMobileServiceUndefinedLayoutBindingImpl extends ItemMobileServiceUndefinedLayoutBinding  {

    /**
     * Describes the 18 binding slots: which slots hold included layouts and under which parent
     * view they sit.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots that mapBindings fills in the public constructor; the slots
        // are numbered 0 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The six named layouts are included under the view in slot 2, which is mboundView2. Their
        // bindings land in slots 11 to 16 in the listed order, so slot 11 is the header card
        // binding and slot 16 the consumption amount binding; the casts in the private constructor
        // depend on this order.
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_card_service", "layout_billing_info", "layout_service_initiated", "layout_status_service", "layout_suspended_service", "layout_consumption_simple_amount"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_header_card_service,
                uy.com.tordevel.miantel.R.layout.layout_billing_info,
                uy.com.tordevel.miantel.R.layout.layout_service_initiated,
                uy.com.tordevel.miantel.R.layout.layout_status_service,
                uy.com.tordevel.miantel.R.layout.layout_suspended_service,
                uy.com.tordevel.miantel.R.layout.layout_consumption_simple_amount});
        // Views found only by their id, not by a binding tag; action_separator goes to slot 17,
        // which the constructor passes as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uy.com.tordevel.miantel.R.id.action_separator, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the root once and returns an 18-element array in which each index holds
     * the view or included binding for that slot, then hands it to the private constructor.
     */
    public ItemMobileServiceUndefinedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMobileServiceUndefinedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields: ids 0 to 5 are the included bindings and
        // 6 is the view model, matching the onFieldChange switch. The array entries must stay in
        // the order of the base constructor's parameters; slot 17 is the id-only separator and
        // slots 11 to 16 are the included bindings.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) bindings[14]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[11]
            , (uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) bindings[13]
            , (uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // After the lookup, the tag of each plain view is reset to null; included bindings have
        // their own root views, so they are attached with setContainedBinding instead.
        this.actionCard.setTag(null);
        this.bannersContainer.setTag(null);
        setContainedBinding(this.billingInfoContainer);
        this.buttonOptionItemService.setTag(null);
        this.buttonPlanChange.setTag(null);
        this.cardContainer.setTag(null);
        setContainedBinding(this.consumptionContainer);
        this.createTicket.setTag(null);
        setContainedBinding(this.deactiveInfoContainer);
        setContainedBinding(this.headerContainer);
        // The two inner layouts have no base-class field, so they are kept here: slot 0 is the
        // root layout and slot 2 is the parent of the included layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.serviceInitiated);
        setContainedBinding(this.specialRegimen);
        this.verifyMobileTextview.setTag(null);
        this.viewInfoSeparator.setTag(null);
        this.viewSeparator4.setTag(null);
        // Ties this binding to the root view, then invalidateAll marks everything dirty, so the
        // first pass binds every view and every included binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-update bit rather than ORing it in. Because every
     * view-update mask contains 0x2000000000, the next pass rewrites every view. Each included
     * binding is invalidated too, and then a pass is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        headerContainer.invalidateAll();
        billingInfoContainer.invalidateAll();
        serviceInitiated.invalidateAll();
        deactiveInfoContainer.invalidateAll();
        specialRegimen.invalidateAll();
        consumptionContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the same lock the setters use, then asks each of the
     * six included bindings; any unapplied change in any of them makes the result true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (billingInfoContainer.hasPendingBindings()) {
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
        if (consumptionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. It returns false for an id this layout does
     * not know, so the caller can tell the variable is absent. Boolean and int variables are
     * unboxed, so passing null for one of those ids throws NullPointerException. Example: id 203
     * with Boolean.TRUE calls setShowConsumption(true) and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (193 == variableId) {
            setShowButtonBillingInfo((boolean) variable);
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
        else if (85 == variableId) {
            setIcon((java.lang.Integer) variable);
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
        else if (156 == variableId) {
            setOnOptionClick((uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener) variable);
        }
        else if (202 == variableId) {
            setShowConfigurationButton((boolean) variable);
        }
        else if (231 == variableId) {
            setShowSpecialRegimen((boolean) variable);
        }
        else if (160 == variableId) {
            setOnTicketAction((android.view.View.OnClickListener) variable);
        }
        else if (243 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setOnRetryActionClick((android.view.View.OnClickListener) variable);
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
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setHeaderColor((java.lang.Integer) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowButtonBillingInfo(boolean ShowButtonBillingInfo) {
        this.mShowButtonBillingInfo = ShowButtonBillingInfo;
    }
    /**
     * Same pattern in every setter below: store the value, OR the setter's own bit into
     * mDirtyFlags under the lock, notify listeners of the variable id, and request a rebind. Here
     * bit 0x100 selects only the options button's click listener update.
     */
    public void setOnMenuServiceAction(@Nullable android.view.View.OnClickListener OnMenuServiceAction) {
        this.mOnMenuServiceAction = OnMenuServiceAction;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x200; in executeBindings true makes the consumption include's root VISIBLE and false
     * makes it GONE.
     */
    public void setShowConsumption(boolean ShowConsumption) {
        this.mShowConsumption = ShowConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds only serviceInitiated.setMessage.
     */
    public void setMessageInitiated(@Nullable java.lang.String MessageInitiated) {
        this.mMessageInitiated = MessageInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds only the header's icon.
     */
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 feeds only the consumption include's title.
     */
    public void setTitleConsumption(@Nullable java.lang.String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x2000. The listener is passed to the banner adapter together with the banner list, and
     * this bit is in both the banner read mask and the adapter call mask, so changing the listener
     * also re-reads the view model's banners.
     */
    public void setServiceListener(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction ServiceListener) {
        this.mServiceListener = ServiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives the visibility of the serviceInitiated include's root.
     */
    public void setIsInitiated(boolean IsInitiated) {
        this.mIsInitiated = IsInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds only the header's menu listener.
     */
    public void setOnOptionClick(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener OnOptionClick) {
        this.mOnOptionClick = OnOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives the options button's visibility.
     */
    public void setShowConfigurationButton(boolean ShowConfigurationButton) {
        this.mShowConfigurationButton = ShowConfigurationButton;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives the special regimen root and viewSeparator4. It is also part of the
     * deactive-info mask, because the inactive message is hidden while this flag is true.
     */
    public void setShowSpecialRegimen(boolean ShowSpecialRegimen) {
        this.mShowSpecialRegimen = ShowSpecialRegimen;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 feeds only createTicket's click listener.
     */
    public void setOnTicketAction(@Nullable android.view.View.OnClickListener OnTicketAction) {
        this.mOnTicketAction = OnTicketAction;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 feeds only the header's subtitle.
     */
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 feeds only the consumption include's retry action.
     */
    public void setOnRetryActionClick(@Nullable android.view.View.OnClickListener OnRetryActionClick) {
        this.mOnRetryActionClick = OnRetryActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; it takes effect only in combination with showSpecialRegimen, through the
     * deactive-info visibility.
     */
    public void setShowInactiveServiceMessage(boolean ShowInactiveServiceMessage) {
        this.mShowInactiveServiceMessage = ShowInactiveServiceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Bit 0x400000; the same listener is set on both actionCard and cardContainer.
     */
    public void setOnCardActionClick(@Nullable android.view.View.OnClickListener OnCardActionClick) {
        this.mOnCardActionClick = OnCardActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 drives verifyMobileTextview's visibility.
     */
    public void setIsPendingVerify(boolean IsPendingVerify) {
        this.mIsPendingVerify = IsPendingVerify;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 feeds only the header's title.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 feeds only the header's background.
     */
    public void setHeaderColor(int HeaderColor) {
        this.mHeaderColor = HeaderColor;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * updateRegistration(6, ...) moves observation to the new view model under local id 6, so its
     * later property changes reach onFieldChange case 6. Bit 0x40 is in every mask derived from
     * the view model, so a new model re-reads all of its properties. If the model is null, every
     * derived value stays at its default: false, 0 or null, and visibilities computed from
     * booleans become GONE.
     */
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six included bindings, so any observation inside them uses the
     * lifecycle this card uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        billingInfoContainer.setLifecycleOwner(lifecycleOwner);
        serviceInitiated.setLifecycleOwner(lifecycleOwner);
        deactiveInfoContainer.setLifecycleOwner(lifecycleOwner);
        specialRegimen.setLifecycleOwner(lifecycleOwner);
        consumptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report by local id: 0 to 5 are the included bindings in the order header,
     * consumption, billing, status, suspended, initiated, and 6 is the view model. Any other id,
     * or an unhandled field, returns false, meaning no bit was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeConsumptionContainer((uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) object, fieldId);
            case 2 :
                return onChangeBillingInfoContainer((uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) object, fieldId);
            case 3 :
                return onChangeDeactiveInfoContainer((uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) object, fieldId);
            case 4 :
                return onChangeSpecialRegimen((uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) object, fieldId);
            case 5 :
                return onChangeServiceInitiated((uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six included-binding handlers records only field id 0, each with its own bit:
     * header 0x1, consumption 0x2, billing 0x4, status 0x8, suspended 0x10, initiated 0x20.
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
    private boolean onChangeConsumptionContainer(uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding ConsumptionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingInfoContainer(uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding BillingInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeactiveInfoContainer(uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding DeactiveInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialRegimen(uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding SpecialRegimen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceInitiated(uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding ServiceInitiated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each observed view-model property id its own bit, so only the views that depend on it
     * update. Field id 0 sets 0x40, the same bit setViewModel sets, which re-reads everything.
     * Example: id 165 sets 0x1000000000, which only the mask 0x3000000040 contains, so only the
     * plan-change button's visibility is recomputed and applied. Unknown ids return false.
     */
    private boolean onChangeViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these locals.
        android.view.View.OnClickListener onMenuServiceAction = mOnMenuServiceAction;
        boolean showConsumption = mShowConsumption;
        java.lang.String messageInitiated = mMessageInitiated;
        int icon = mIcon;
        java.lang.String titleConsumption = mTitleConsumption;
        uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction serviceListener = mServiceListener;
        boolean isInitiated = mIsInitiated;
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener onOptionClick = mOnOptionClick;
        boolean showConfigurationButton = mShowConfigurationButton;
        boolean showSpecialRegimen = mShowSpecialRegimen;
        android.view.View.OnClickListener onTicketAction = mOnTicketAction;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener onRetryActionClick = mOnRetryActionClick;
        boolean showInactiveServiceMessage = mShowInactiveServiceMessage;
        android.view.View.OnClickListener onCardActionClick = mOnCardActionClick;
        boolean isPendingVerify = mIsPendingVerify;
        java.lang.String title = mTitle;
        int headerColor = mHeaderColor;
        uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel viewModel = mViewModel;
        // These defaults remain when a value's mask does not match or viewModel is null. A
        // visibility local left at 0 would mean VISIBLE, but each one is applied only under the
        // same mask that computes it.
        int showConsumptionVisibility = 0;
        int isInitiatedVisibility = 0;
        int showConfigurationButtonVisibility = 0;
        int showSpecialRegimenVisibility = 0;
        int isPendingVerifyVisibility = 0;
        int viewModelBillingIconInfo = 0;
        int viewModelPlanChangeAvailableVisibility = 0;
        int viewModelShowBillingInfoVisibility = 0;
        int deactiveInfoVisibility = 0;
        boolean viewModelConsumptionError = false;
        boolean viewModelLoadingState = false;
        boolean viewModelHasPendingBills = false;
        boolean showInactiveWithoutSpecialRegimen = false;
        java.lang.String viewModelBillingDateInfo = null;
        java.lang.String viewModelAmountData = null;
        java.lang.String viewModelBillingAmountInfo = null;
        RechargeDataItem[] viewModelRecharge = null;
        List viewModelSubscriptionBanners = null;

        // Example: 0x2000000200 is the full-update bit plus setShowConsumption's 0x200. The
        // repeated inner test and the high bits it ORs in only mark which branch ran in the local
        // copy; of these branch bits, only 0x80000000000 is read again below.
        if ((dirtyFlags & 0x2000000200L) != 0) {
            if ((dirtyFlags & 0x2000000200L) != 0) {
                if (showConsumption) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            showConsumptionVisibility = showConsumption ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000004000L) != 0) {
            if ((dirtyFlags & 0x2000004000L) != 0) {
                if (isInitiated) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            isInitiatedVisibility = isInitiated ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000010000L) != 0) {
            if ((dirtyFlags & 0x2000010000L) != 0) {
                if (showConfigurationButton) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            showConfigurationButtonVisibility = showConfigurationButton ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000020000L) != 0) {
            if ((dirtyFlags & 0x2000020000L) != 0) {
                if (showSpecialRegimen) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            showSpecialRegimenVisibility = showSpecialRegimen ? View.VISIBLE : View.GONE;
        }
        // The branch bit read later is set here: 0x80000000000 only when
        // showInactiveServiceMessage is true, and 0x40000000000 otherwise.
        if ((dirtyFlags & 0x2000220000L) != 0) {
            if (showInactiveServiceMessage) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
        }
        if ((dirtyFlags & 0x2000800000L) != 0) {
            if ((dirtyFlags & 0x2000800000L) != 0) {
                if (isPendingVerify) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            isPendingVerifyVisibility = isPendingVerify ? View.VISIBLE : View.GONE;
        }

        // The outer mask 0x3ffc002040 combines the full-update bit, the view model bit 0x40, the
        // serviceListener bit 0x2000 and the eleven property bits 0x4000000 through 0x1000000000.
        // Each inner test reads its property only when its own bit, 0x40 or the full bit is set
        // and viewModel is non-null.
        if ((dirtyFlags & 0x3ffc002040L) != 0) {
            if ((dirtyFlags & 0x2400000040L) != 0 && viewModel != null) {
                viewModelConsumptionError = viewModel.isConsumptionError();
            }
            if ((dirtyFlags & 0x2200000040L) != 0 && viewModel != null) {
                viewModelLoadingState = viewModel.isLoadingState();
            }
            if ((dirtyFlags & 0x2020000040L) != 0 && viewModel != null) {
                viewModelBillingIconInfo = viewModel.getBillingIconInfo();
            }
            if ((dirtyFlags & 0x2004000040L) != 0 && viewModel != null) {
                viewModelHasPendingBills = viewModel.getHasPendingBills();
            }
            if ((dirtyFlags & 0x2080000040L) != 0 && viewModel != null) {
                viewModelBillingDateInfo = viewModel.getBillingDateInfo();
            }
            if ((dirtyFlags & 0x2100000040L) != 0 && viewModel != null) {
                viewModelAmountData = viewModel.getAmountData();
            }
            if ((dirtyFlags & 0x2800000040L) != 0 && viewModel != null) {
                viewModelRecharge = viewModel.getRecharge();
            }
            // Without a view model the flag stays false, so the plan-change button becomes GONE.
            if ((dirtyFlags & 0x3000000040L) != 0) {
                boolean viewModelPlanChangeAvailable = false;
                if (viewModel != null) {
                    viewModelPlanChangeAvailable = viewModel.isPlanChangeAvailable();
                }
                if ((dirtyFlags & 0x3000000040L) != 0) {
                    if (viewModelPlanChangeAvailable) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                viewModelPlanChangeAvailableVisibility = viewModelPlanChangeAvailable ? View.VISIBLE : View.GONE;
            }
            // The result drives both the billing include's root and viewInfoSeparator; without a
            // view model both become GONE.
            if ((dirtyFlags & 0x2010000040L) != 0) {
                boolean viewModelIsShowBillingInfo = false;
                if (viewModel != null) {
                    viewModelIsShowBillingInfo = viewModel.isShowBillingInfo();
                }
                if ((dirtyFlags & 0x2010000040L) != 0) {
                    if (viewModelIsShowBillingInfo) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                viewModelShowBillingInfoVisibility = viewModelIsShowBillingInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2040000040L) != 0 && viewModel != null) {
                viewModelBillingAmountInfo = viewModel.getBillingAmountInfo();
            }
            // Banners are re-read on the serviceListener bit 0x2000 as well, because the adapter
            // call below takes both values together.
            if ((dirtyFlags & 0x2008002040L) != 0 && viewModel != null) {
                viewModelSubscriptionBanners = viewModel.getSubscriptionBanners();
            }
        }

        // the inactive-service message is only shown when the special regimen is not
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if ((dirtyFlags & 0x2000020000L) != 0) {
                if (showSpecialRegimen) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // Reached only when the inactive message was requested and its mask matched in this
            // pass.
            showInactiveWithoutSpecialRegimen = !showSpecialRegimen;
        }
        // Trace: with the message on and special regimen off, the value is true and the view is
        // VISIBLE. With the regimen on it is false and GONE. With the message off the value is
        // forced to false, so it is GONE whatever the regimen says.
        if ((dirtyFlags & 0x2000220000L) != 0) {
            if (!showInactiveServiceMessage) {
                showInactiveWithoutSpecialRegimen = false;
            }
            if ((dirtyFlags & 0x2000220000L) != 0) {
                if (showInactiveWithoutSpecialRegimen) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            deactiveInfoVisibility = showInactiveWithoutSpecialRegimen ? View.VISIBLE : View.GONE;
        }

        // From here each view write is guarded by the same mask that computed its value, so a view
        // is touched only when one of its inputs changed or a full update was requested.
        if ((dirtyFlags & 0x2000400000L) != 0) {
            this.actionCard.setOnClickListener(onCardActionClick);
            this.cardContainer.setOnClickListener(onCardActionClick);
        }
        if ((dirtyFlags & 0x2008002040L) != 0) {
            // The adapter gets the container, the banner list (null when there is no view model)
            // and the listener.
            BindingAdapters.setSubscriptionsDTO(this.bannersContainer, viewModelSubscriptionBanners, serviceListener);
        }
        if ((dirtyFlags & 0x2010000040L) != 0) {
            // The billing include and its separator share one visibility, so they always show and
            // hide together.
            this.billingInfoContainer.getRoot().setVisibility(viewModelShowBillingInfoVisibility);
            this.viewInfoSeparator.setVisibility(viewModelShowBillingInfoVisibility);
        }
        if ((dirtyFlags & 0x2020000040L) != 0) {
            this.billingInfoContainer.setIcon(viewModelBillingIconInfo);
        }
        if ((dirtyFlags & 0x2040000040L) != 0) {
            this.billingInfoContainer.setPrimaryText(viewModelBillingAmountInfo);
        }
        if ((dirtyFlags & 0x2080000040L) != 0) {
            this.billingInfoContainer.setSecondText(viewModelBillingDateInfo);
        }
        if ((dirtyFlags & 0x2000000100L) != 0) {
            this.buttonOptionItemService.setOnClickListener(onMenuServiceAction);
        }
        if ((dirtyFlags & 0x2000010000L) != 0) {
            this.buttonOptionItemService.setVisibility(showConfigurationButtonVisibility);
        }
        // This mask contains only the plan-change property bit 0x1000000000, the model bit and the
        // full bit.
        if ((dirtyFlags & 0x3000000040L) != 0) {
            this.buttonPlanChange.setVisibility(viewModelPlanChangeAvailableVisibility);
        }
        if ((dirtyFlags & 0x2000000200L) != 0) {
            this.consumptionContainer.getRoot().setVisibility(showConsumptionVisibility);
        }
        if ((dirtyFlags & 0x2100000040L) != 0) {
            // The consumption include receives amount, loading state, error flag and recharge
            // items from the view model, each under its own property bit, so a loading-state
            // change does not resend the recharge array.
            this.consumptionContainer.setAmount(viewModelAmountData);
        }
        if ((dirtyFlags & 0x2200000040L) != 0) {
            this.consumptionContainer.setLoadingState(viewModelLoadingState);
        }
        if ((dirtyFlags & 0x2400000040L) != 0) {
            this.consumptionContainer.setShowError(viewModelConsumptionError);
        }
        if ((dirtyFlags & 0x2800000040L) != 0) {
            this.consumptionContainer.setRecharge(viewModelRecharge);
        }
        if ((dirtyFlags & 0x2000001000L) != 0) {
            this.consumptionContainer.setTitle(titleConsumption);
        }
        if ((dirtyFlags & 0x2000100000L) != 0) {
            this.consumptionContainer.setOnRetryAction(onRetryActionClick);
        }
        if ((dirtyFlags & 0x2000040000L) != 0) {
            this.createTicket.setOnClickListener(onTicketAction);
        }
        // Uses the combined value from the two flags above, so a change to either one re-applies
        // the visibility.
        if ((dirtyFlags & 0x2000220000L) != 0) {
            this.deactiveInfoContainer.getRoot().setVisibility(deactiveInfoVisibility);
        }
        if ((dirtyFlags & 0x2002000000L) != 0) {
            // The header receives the plain variables (colour, icon, menu listener, subtitle,
            // title), each with its own setter bit, and hasPendingBills from the view model under
            // bit 0x4000000.
            this.headerContainer.setBackground(headerColor);
        }
        if ((dirtyFlags & 0x2004000040L) != 0) {
            this.headerContainer.setHasPendingBills(viewModelHasPendingBills);
        }
        if ((dirtyFlags & 0x2000000800L) != 0) {
            this.headerContainer.setIcon(icon);
        }
        if ((dirtyFlags & 0x2000008000L) != 0) {
            this.headerContainer.setMenuListener(onOptionClick);
        }
        if ((dirtyFlags & 0x2000080000L) != 0) {
            this.headerContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x2001000000L) != 0) {
            this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x2000004000L) != 0) {
            this.serviceInitiated.getRoot().setVisibility(isInitiatedVisibility);
        }
        if ((dirtyFlags & 0x2000000400L) != 0) {
            this.serviceInitiated.setMessage(messageInitiated);
        }
        if ((dirtyFlags & 0x2000020000L) != 0) {
            // The special regimen include and viewSeparator4 share one visibility, taken from
            // showSpecialRegimen alone.
            this.specialRegimen.getRoot().setVisibility(showSpecialRegimenVisibility);
            this.viewSeparator4.setVisibility(showSpecialRegimenVisibility);
        }
        if ((dirtyFlags & 0x2000800000L) != 0) {
            this.verifyMobileTextview.setVisibility(isPendingVerifyVisibility);
        }
        // Included bindings run last, after their variables were set above, so the values given to
        // them in this pass are applied before executeBindings returns.
        executeBindingsOn(headerContainer);
        executeBindingsOn(billingInfoContainer);
        executeBindingsOn(serviceInitiated);
        executeBindingsOn(deactiveInfoContainer);
        executeBindingsOn(specialRegimen);
        executeBindingsOn(consumptionContainer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
