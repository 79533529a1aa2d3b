/*
 * Binds one internet-service card. It pushes the card's own variables and an observable view model
 * onto a root card, eight included sub-layouts, a plan button, a ticket button, a banner container
 * and four separators. Each setter stores its value, raises a bit in a 64-bit dirty mask under the
 * object's lock and requests a rebind. Changes observed on the view model or on an included
 * binding raise bits through onFieldChange instead. executeBindings later takes and clears the
 * mask, recomputes only the values whose bits are set, writes them to the views and then flushes
 * each included binding. Bit 0x800000000000 means "everything", and every mask that guards a view
 * write contains it, so invalidateAll forces a full refresh.
 */
package uy.com.tordevel.miantel.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

/**
 * The variable fields (mTitle, mViewModel and the rest) and view fields such as headerContainer or
 * buttonPlanChange come from the parent binding. This class adds the two unnamed layouts, the
 * dirty masks and the logic that turns variables into view state.
 */
public class ItemInternetServiceBindingImpl extends ItemInternetServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the array that mapBindings fills. Indices 0–9 are views found through
        // binding tags, 10–17 are the included layouts and 18 is the single view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // All eight included layouts sit inside the view at index 2, which becomes mboundView2.
        // The three arrays are parallel: the n-th layout name goes to the n-th index and is
        // inflated from the n-th layout resource. Reordering one array without the others would
        // make the constructor cast the wrong binding type.
        sIncludes.setIncludes(2, 
            new String[] {"layout_header_card_service", "layout_billing_info", "layout_consumption_info", "layout_status_service", "item_card_information", "layout_service_initiated", "layout_suspended_service", "layout_consumption_simple_amount"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_header_card_service,
                uy.com.tordevel.miantel.R.layout.layout_billing_info,
                uy.com.tordevel.miantel.R.layout.layout_consumption_info,
                uy.com.tordevel.miantel.R.layout.layout_status_service,
                uy.com.tordevel.miantel.R.layout.item_card_information,
                uy.com.tordevel.miantel.R.layout.layout_service_initiated,
                uy.com.tordevel.miantel.R.layout.layout_suspended_service,
                uy.com.tordevel.miantel.R.layout.layout_consumption_simple_amount});
        // These are views that carry an id but no binding tag. action_separator is found by its id
        // and stored at index 18, which the constructor passes on as the first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_separator, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (index 0) and the container that holds the included layouts (index 2) are
     * kept so their tags can be cleared in the constructor. Nothing else in this class reads them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated root once and returns the 19-slot array described above. The
     * private constructor then casts each slot into its field.
     */
    public ItemInternetServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemInternetServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots: the eight included bindings (local ids 0–7) and the
        // view model (id 8), matching the cases in onFieldChange. The slots are only cast, never
        // checked by name, so the argument order must match the parent constructor exactly.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[18]
            , (uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) bindings[13]
            , (uy.com.tordevel.miantel.databinding.ItemCardInformationBinding) bindings[14]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[10]
            , (uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) bindings[15]
            , (uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Each included binding is registered as contained by this one. Its rebind requests and
        // binding passes are then driven from here, through executeBindingsOn.
        setContainedBinding(this.balanceInfoContainer);
        // The tags were only markers for mapBindings to find the views. Clearing them returns each
        // view's tag to its default empty state.
        this.bannerContainer.setTag(null);
        setContainedBinding(this.billingInfoContainer);
        this.buttonPlanChange.setTag(null);
        this.cardContainer.setTag(null);
        setContainedBinding(this.consumptionContainer);
        this.createTicket.setTag(null);
        setContainedBinding(this.deactiveInfoContainer);
        setContainedBinding(this.expiredInfoContainer);
        setContainedBinding(this.headerContainer);
        // Index 0 is the root layout and index 2 the container of the included layouts. Both are
        // read from the same array that fed the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.serviceInitiated);
        setContainedBinding(this.specialRegimen);
        this.viewSeparator.setTag(null);
        this.viewSeparator0.setTag(null);
        this.viewSeparator3.setTag(null);
        this.viewSeparator4.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view. invalidateAll then schedules the first full bind, replacing the all-ones initial
        // masks with the single full-refresh bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 47 (0x800000000000) is set, and every view-writing mask in executeBindings
        // includes it, so the next pass rewrites all views. No setter raises any bit in the second
        // word, so it is simply cleared.
        synchronized(this) {
                mDirtyFlags = 0x800000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each included binding is invalidated as well, so a full refresh reaches the nested
        // views. A single rebind is requested after all of them are marked.
        headerContainer.invalidateAll();
        billingInfoContainer.invalidateAll();
        balanceInfoContainer.invalidateAll();
        deactiveInfoContainer.invalidateAll();
        expiredInfoContainer.invalidateAll();
        serviceInitiated.invalidateAll();
        specialRegimen.invalidateAll();
        consumptionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own masks are checked first, under the same lock the setters use. Then
        // each included binding is asked in the same order as invalidateAll, and the first pending
        // one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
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
        if (deactiveInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (expiredInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (serviceInitiated.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id is routed to its typed setter. An id this layout doesn't declare
        // returns false and changes nothing. The casts do not check the value against the id: a
        // value of the wrong type throws ClassCastException, and null for a boolean or int
        // variable throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (205 == variableId) {
            setShowConsumptionContainer((boolean) variable);
        }
        else if (225 == variableId) {
            setShowRecharge((boolean) variable);
        }
        else if (96 == variableId) {
            setIsExpiredService((boolean) variable);
        }
        else if (222 == variableId) {
            setShowPendingBill((boolean) variable);
        }
        else if (116 == variableId) {
            setMessageInitiated((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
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
        else if (246 == variableId) {
            setTextBilling((java.lang.String) variable);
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
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setHeaderColor((int) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowConsumptionContainer(boolean ShowConsumptionContainer) {
        // The pattern shared by most setters: store the value, raise its bit under the lock,
        // announce the change with the same id used in setVariable, then request a rebind. The
        // rebind runs executeBindings later, not inside this call. Here bit 0x200 feeds mask
        // 0x800000000200, which controls only the consumption block's visibility.
        this.mShowConsumptionContainer = ShowConsumptionContainer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
    }
    @Override
    public void setIsExpiredService(boolean IsExpiredService) {
        // Bit 0x800 is part of mask 0x800000010800, so a change here recomputes three things with
        // the current isInitiated value: the expired block, separator 3 and the
        // initiated-or-expired value.
        this.mIsExpiredService = IsExpiredService;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setShowPendingBill(boolean ShowPendingBill) {
        this.mShowPendingBill = ShowPendingBill;
    }
    @Override
    public void setMessageInitiated(@Nullable java.lang.String MessageInitiated) {
        // Bit 0x2000 only reaches serviceInitiated.setMessage; a null message is passed through as
        // is.
        this.mMessageInitiated = MessageInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        // Bit 0x4000 drives only headerContainer.setIcon. The int goes to the header unchanged,
        // with no check on its value.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setServiceListener(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction ServiceListener) {
        // Bit 0x8000 appears both in the view-model umbrella mask and in 0x800040008100. A new
        // listener therefore re-reads the banner list and hands both to the banner adapter, even
        // when the list itself has not changed.
        this.mServiceListener = ServiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setIsInitiated(boolean IsInitiated) {
        // Bit 0x10000 is read by two masks. 0x800000010000 controls the initiated block's
        // visibility. 0x800000010800 is the logic for expired and initiated-or-expired, which also
        // depends on this flag.
        this.mIsInitiated = IsInitiated;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setSetOnMenuServiceAction(@Nullable android.view.View.OnClickListener SetOnMenuServiceAction) {
        this.mSetOnMenuServiceAction = SetOnMenuServiceAction;
    }
    @Override
    public void setOnOptionClick(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener OnOptionClick) {
        // Bit 0x40000 passes the listener to headerContainer.setMenuListener; a null listener is
        // forwarded as is.
        this.mOnOptionClick = OnOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setTextBilling(java.lang.String TextBilling) {
        this.mTextBilling = TextBilling;
    }
    @Override
    public void setShowSpecialRegimen(boolean ShowSpecialRegimen) {
        // Bit 0x100000 drives the special regimen block and separator 4. It is also part of mask
        // 0x800001100000, because the deactivated block is hidden while the special regimen is
        // shown.
        this.mShowSpecialRegimen = ShowSpecialRegimen;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setOnTicketAction(@Nullable android.view.View.OnClickListener OnTicketAction) {
        // Bit 0x200000 sets the click listener on the ticket button. Passing null replaces any
        // previous listener with none.
        this.mOnTicketAction = OnTicketAction;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setOnRetryActionClick(@Nullable android.view.View.OnClickListener OnRetryActionClick) {
        this.mOnRetryActionClick = OnRetryActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setShowInactiveServiceMessage(boolean ShowInactiveServiceMessage) {
        // Bit 0x1000000 is combined with showSpecialRegimen in mask 0x800001100000. The
        // deactivated block is visible only when this flag is true and the special regimen flag is
        // false.
        this.mShowInactiveServiceMessage = ShowInactiveServiceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setOnCardActionClick(@Nullable android.view.View.OnClickListener OnCardActionClick) {
        // Bit 0x2000000 installs the listener on the whole card container. Like the other listener
        // setters it takes effect on the next binding pass, not immediately.
        this.mOnCardActionClick = OnCardActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setHeaderColor(int HeaderColor) {
        // Bit 0x8000000 forwards the int to headerContainer.setBackground, so the header's own
        // binding decides how the value is applied.
        this.mHeaderColor = HeaderColor;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel ViewModel) {
        // This moves the observation in local slot 8 to the new view model, so its property
        // changes arrive in onFieldChange as case 8. Passing null leaves nothing observed. Bit
        // 0x100 is in every mask that reads the view model, so a new instance reloads every value
        // taken from it.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all eight included bindings, so nested observations follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        billingInfoContainer.setLifecycleOwner(lifecycleOwner);
        balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        deactiveInfoContainer.setLifecycleOwner(lifecycleOwner);
        expiredInfoContainer.setLifecycleOwner(lifecycleOwner);
        serviceInitiated.setLifecycleOwner(lifecycleOwner);
        specialRegimen.setLifecycleOwner(lifecycleOwner);
        consumptionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the changed object: 0–7 are the included bindings in the
        // order they were registered and 8 is the view model. A true result means a bit was
        // raised, and the base class then schedules a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeBalanceInfoContainer((uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding) object, fieldId);
            case 2 :
                return onChangeExpiredInfoContainer((uy.com.tordevel.miantel.databinding.ItemCardInformationBinding) object, fieldId);
            case 3 :
                return onChangeConsumptionContainer((uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding) object, fieldId);
            case 4 :
                return onChangeBillingInfoContainer((uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) object, fieldId);
            case 5 :
                return onChangeDeactiveInfoContainer((uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) object, fieldId);
            case 6 :
                return onChangeSpecialRegimen((uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) object, fieldId);
            case 7 :
                return onChangeServiceInitiated((uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContainer(uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding HeaderContainer, int fieldId) {
        // Only field id 0, which reports a change of the whole included binding, raises a bit (0x1
        // here). Any other id returns false and triggers no rebind. The same rule holds for the
        // other seven included bindings with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceInfoContainer(uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding BalanceInfoContainer, int fieldId) {
        // The balance block maps to bit 0x2, the second slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiredInfoContainer(uy.com.tordevel.miantel.databinding.ItemCardInformationBinding ExpiredInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsumptionContainer(uy.com.tordevel.miantel.databinding.LayoutConsumptionSimpleAmountBinding ConsumptionContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingInfoContainer(uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding BillingInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeactiveInfoContainer(uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding DeactiveInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialRegimen(uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding SpecialRegimen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceInitiated(uy.com.tordevel.miantel.databinding.LayoutServiceInitiatedBinding ServiceInitiated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel ViewModel, int fieldId) {
        // Id 0 means the whole view model changed. It raises 0x100, the same bit as assigning a
        // new instance, so every derived value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // One id raises two bits, 0x20000000 and 0x200000000000, because the same getter feeds
            // two places. One is the header's renew flag, under mask 0x800020000100. The other is
            // the plan button's text, under mask 0xa00000000100.
            synchronized(this) {
                    mDirtyFlags |= 0x200020000000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 260) {
            // Id 260 raises 0x100000000000, the bit in mask 0x900000000100 that re-reads the usage
            // detail title and the consumption title derived from it.
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // Id 165 raises 0x400000000000, which with 0x100 forms mask 0xc00000000100 for the
            // plan change button's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        // Property ids the card doesn't use return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The masks are taken and zeroed in one locked step. A setter that runs during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // All variables are copied to locals once, so every block below sees the same values even
        // if a setter changes a field meanwhile.
        boolean showConsumptionContainer = mShowConsumptionContainer;
        boolean isExpiredService = mIsExpiredService;
        java.lang.String messageInitiated = mMessageInitiated;
        int icon = mIcon;
        uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction serviceListener = mServiceListener;
        boolean isInitiated = mIsInitiated;
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener onOptionClick = mOnOptionClick;
        boolean showSpecialRegimen = mShowSpecialRegimen;
        android.view.View.OnClickListener onTicketAction = mOnTicketAction;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener onRetryActionClick = mOnRetryActionClick;
        boolean showInactiveServiceMessage = mShowInactiveServiceMessage;
        android.view.View.OnClickListener onCardActionClick = mOnCardActionClick;
        java.lang.String title = mTitle;
        int headerColor = mHeaderColor;
        uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel viewModel = mViewModel;
        // These defaults apply when a block is skipped or the view model is null: false, 0 and
        // null. View.VISIBLE is 0, but a visibility local is written to a view only under the same
        // mask that computed it, so the default never reaches a view by itself.
        int showConsumptionContainerViewVISIBLEViewGONE = 0;
        int isInitiatedViewVISIBLEViewGONE = 0;
        int showSpecialRegimenViewVISIBLEViewGONE = 0;
        boolean viewModelIsConsumptionError = false;
        int viewModelAdditionalInfoIcon = 0;
        boolean viewModelIsLoadingState = false;
        boolean viewModelShowConsumptionAdditional = false;
        int viewModelShowConsumptionAdditionalViewVISIBLEViewGONE = 0;
        int viewModelBillingIconInfo = 0;
        java.lang.String buttonPlanChangeText = null;
        boolean viewModelIsPlanRenewAvailable = false;
        boolean viewModelHasPendingBills = false;
        java.lang.String viewModelBillingDateInfo = null;
        boolean viewModelLimitedPlan = false;
        CharBarVo viewModelCharBarData = null;
        java.lang.String viewModelAmountData = null;
        RechargeDataItem[] viewModelRecharge = null;
        java.lang.String viewModelTextConsumptionAdditional = null;
        int viewModelIsPlanChangeAvailableViewVISIBLEViewGONE = 0;
        int viewModelShowBillingInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBillingAmountInfo = null;
        List<BannerSubscriptionVO> viewModelSubscriptionBanners = null;
        java.lang.String viewModelUsageDetailTitle = null;
        boolean viewModelUsageDetailTitleIsEmpty = false;
        boolean isInitiatedOrExpiredService = false;
        int isInitiatedOrExpiredServiceViewVISIBLEViewGONE = 0;
        boolean isExpiredServiceAndNotInitiated = false;
        boolean showInactiveServiceMessageAndNotSpecialRegimen = false;
        java.lang.String consumptionTitle = null;
        int deactiveInfoVisibility = 0;
        int expiredInfoVisibility = 0;

        // The mask is the full-refresh bit or showConsumptionContainer's bit 0x200. The bits
        // written into dirtyFlags and dirtyFlags_1 record which branch of a conditional was taken.
        // In this method only two of them are read again, both noted below.
        if ((dirtyFlags & 0x800000000200L) != 0) {
            if ((dirtyFlags & 0x800000000200L) != 0) {
                if (showConsumptionContainer) {
                        dirtyFlags_1 |= 0x800L;
                }
                else {
                        dirtyFlags_1 |= 0x400L;
                }
            }
            // read showConsumptionContainer ? View.VISIBLE : View.GONE
            showConsumptionContainerViewVISIBLEViewGONE = ((showConsumptionContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20 of dirtyFlags_1 is raised only when isExpiredService is true. It is read
        // further down to decide whether !isInitiated needs computing.
        if ((dirtyFlags & 0x800000010800L) != 0) {
            if ((dirtyFlags & 0x800000010800L) != 0) {
                if (isExpiredService) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x800000010800L) != 0) {
                if (isInitiated) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x800000010000L) != 0) {
                if (isInitiated) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // The initiated block depends only on isInitiated, so it uses the narrower mask
            // without bit 0x800.
            if ((dirtyFlags & 0x800000010000L) != 0) {
                // read isInitiated ? View.VISIBLE : View.GONE
                isInitiatedViewVISIBLEViewGONE = ((isInitiated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x800000100000L) != 0) {
            if ((dirtyFlags & 0x800000100000L) != 0) {
                if (showSpecialRegimen) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // read showSpecialRegimen ? View.VISIBLE : View.GONE
            showSpecialRegimenViewVISIBLEViewGONE = ((showSpecialRegimen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x80000000000000 is raised only when the inactive message is on. Only then is
        // !showSpecialRegimen computed further down.
        if ((dirtyFlags & 0x800001100000L) != 0) {
            if (showInactiveServiceMessage) {
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000000L;
            }
        }

        // This umbrella test covers bit 8 (new view model), bit 15 (serviceListener) and bits
        // 28–47 (the property bits from onChangeViewModel plus full refresh). The view model is
        // read only when one of them is pending.
        if ((dirtyFlags & 0xfffff0008100L) != 0) {

                if ((dirtyFlags & 0x880000000100L) != 0) {
                        // Every read below is guarded against a null view model and keeps its
                        // default otherwise. With a null model, the consumption extra, billing and
                        // plan change blocks are hidden, and the button text falls to the plain
                        // change label.
                        if (viewModel != null) {
                            // read viewModel.isConsumptionError()
                            viewModelIsConsumptionError = viewModel.isConsumptionError();
                        }
                }
                if ((dirtyFlags & 0x801000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdditionalInfoIcon()
                            viewModelAdditionalInfoIcon = viewModel.getAdditionalInfoIcon();
                        }
                }
                if ((dirtyFlags & 0x820000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingState()
                            viewModelIsLoadingState = viewModel.isLoadingState();
                        }
                }
                if ((dirtyFlags & 0x800200000100L) != 0) {
                        // The same boolean drives the balance block and its separator, and is also
                        // passed to the billing block as its separator flag.
                        if (viewModel != null) {
                            // read viewModel.isShowConsumptionAdditional()
                            viewModelShowConsumptionAdditional = viewModel.isShowConsumptionAdditional();
                        }
                    if((dirtyFlags & 0x800200000100L) != 0) {
                        if(viewModelShowConsumptionAdditional) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                        // read viewModel.isShowConsumptionAdditional() ? View.VISIBLE : View.GONE
                        viewModelShowConsumptionAdditionalViewVISIBLEViewGONE = ((viewModelShowConsumptionAdditional) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x800100000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBillingIconInfo()
                            viewModelBillingIconInfo = viewModel.getBillingIconInfo();
                        }
                }
                // The mask is full refresh, the new-view-model bit, or bit 45 from property 167.
                // Example: planRenewAvailable true selects action_plan_renew_or_change, and false
                // or a null model selects action_plan_change.
                if ((dirtyFlags & 0xa00000000100L) != 0) {
                        boolean planRenewAvailable = false;
                        if (viewModel != null) {
                            // read viewModel.isPlanRenewAvailable()
                            planRenewAvailable = viewModel.isPlanRenewAvailable();
                        }
                    if((dirtyFlags & 0xa00000000100L) != 0) {
                        if(planRenewAvailable) {
                                dirtyFlags_1 |= 0x80L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40L;
                        }
                    }
                        // text of the plan button depends on whether the plan can be renewed
                        Resources resources = buttonPlanChange.getResources();
                        buttonPlanChangeText = resources.getString((planRenewAvailable) ? (R.string.action_plan_renew_or_change) : (R.string.action_plan_change));
                }
                // The same getter is read again under a different mask, this time for the header.
                // Because property 167 raises both bits, the button and the header stay in step.
                if ((dirtyFlags & 0x800020000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isPlanRenewAvailable()
                            viewModelIsPlanRenewAvailable = viewModel.isPlanRenewAvailable();
                        }
                }
                if ((dirtyFlags & 0x800010000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHasPendingBills()
                            viewModelHasPendingBills = viewModel.getHasPendingBills();
                        }
                }
                if ((dirtyFlags & 0x800800000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBillingDateInfo()
                            viewModelBillingDateInfo = viewModel.getBillingDateInfo();
                        }
                }
                if ((dirtyFlags & 0x802000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLimitedPlan()
                            viewModelLimitedPlan = viewModel.isLimitedPlan();
                        }
                }
                if ((dirtyFlags & 0x810000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCharBarData()
                            viewModelCharBarData = viewModel.getCharBarData();
                        }
                }
                if ((dirtyFlags & 0x808000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAmountData()
                            viewModelAmountData = viewModel.getAmountData();
                        }
                }
                if ((dirtyFlags & 0x840000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRecharge()
                            viewModelRecharge = viewModel.getRecharge();
                        }
                }
                if ((dirtyFlags & 0x804000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTextConsumptionAdditional()
                            viewModelTextConsumptionAdditional = viewModel.getTextConsumptionAdditional();
                        }
                }
                // Only the visibility is derived here; the button's text comes from the plan renew
                // check above, so the two can change independently.
                if ((dirtyFlags & 0xc00000000100L) != 0) {
                        boolean viewModelIsPlanChangeAvailable = false;
                        if (viewModel != null) {
                            // read viewModel.isPlanChangeAvailable()
                            viewModelIsPlanChangeAvailable = viewModel.isPlanChangeAvailable();
                        }
                    if((dirtyFlags & 0xc00000000100L) != 0) {
                        if(viewModelIsPlanChangeAvailable) {
                                dirtyFlags_1 |= 0x200L;
                        }
                        else {
                                dirtyFlags_1 |= 0x100L;
                        }
                    }
                        // read viewModel.isPlanChangeAvailable() ? View.VISIBLE : View.GONE
                        viewModelIsPlanChangeAvailableViewVISIBLEViewGONE = ((viewModelIsPlanChangeAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x800080000100L) != 0) {
                        boolean viewModelShowBillingInfo = false;
                        if (viewModel != null) {
                            // read viewModel.isShowBillingInfo()
                            viewModelShowBillingInfo = viewModel.isShowBillingInfo();
                        }
                    if((dirtyFlags & 0x800080000100L) != 0) {
                        if(viewModelShowBillingInfo) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                        // read viewModel.isShowBillingInfo() ? View.VISIBLE : View.GONE
                        viewModelShowBillingInfoViewVISIBLEViewGONE = ((viewModelShowBillingInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x800400000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getBillingAmountInfo()
                            viewModelBillingAmountInfo = viewModel.getBillingAmountInfo();
                        }
                }
                // The banner list is read under the mask that also contains the serviceListener
                // bit, so the adapter always receives the current pair.
                if ((dirtyFlags & 0x800040008100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSubscriptionBanners()
                            viewModelSubscriptionBanners = viewModel.getSubscriptionBanners();
                        }
                }
                // A non-empty title is used as is, and an empty title is replaced by
                // text_title_consumption_prepaid. A null title, or a null view model, leaves
                // isEmpty false, so the consumption title becomes null rather than the fallback.
                if ((dirtyFlags & 0x900000000100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getUsageDetailTitle()
                            viewModelUsageDetailTitle = viewModel.getUsageDetailTitle();
                        }
                        if (viewModelUsageDetailTitle != null) {
                            // read viewModel.getUsageDetailTitle().isEmpty()
                            viewModelUsageDetailTitleIsEmpty = viewModelUsageDetailTitle.isEmpty();
                        }
                    if((dirtyFlags & 0x900000000100L) != 0) {
                        if(viewModelUsageDetailTitleIsEmpty) {
                                dirtyFlags_1 |= 0x2L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x800000010800L) != 0) {
                // read isInitiated ? true : isExpiredService
                isInitiatedOrExpiredService = ((isInitiated) ? true : isExpiredService);
            if ((dirtyFlags & 0x800000010800L) != 0) {
                if (isInitiatedOrExpiredService) {
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags_1 |= 0x4L;
                }
            }
                isInitiatedOrExpiredServiceViewVISIBLEViewGONE = ((isInitiatedOrExpiredService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // !isInitiated is evaluated only when the expired branch was recorded above; otherwise the
        // default false stands. Together with the reset further down, the result is
        // isExpiredService && !isInitiated.
        if ((dirtyFlags_1 & 0x20L) != 0) {
                // read !isInitiated
                isExpiredServiceAndNotInitiated = !(isInitiated);
        }
        // This is the inactive counterpart of the step above. !showSpecialRegimen is computed only
        // when the inactive message was recorded as on.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if ((dirtyFlags & 0x800000100000L) != 0) {
                if (showSpecialRegimen) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
                // read !showSpecialRegimen
                showInactiveServiceMessageAndNotSpecialRegimen = !(showSpecialRegimen);
        }
        if ((dirtyFlags & 0x900000000100L) != 0) {
                // an empty usage detail title falls back to the prepaid consumption title
                consumptionTitle = ((viewModelUsageDetailTitleIsEmpty) ? (getRoot().getResources().getString(R.string.text_title_consumption_prepaid)) : (viewModelUsageDetailTitle));
        }
        if ((dirtyFlags & 0x800001100000L) != 0) {
                // Example: inactive message true and special regimen false gives VISIBLE. With
                // special regimen true the result is GONE, and the special regimen block is the
                // one shown. With the message false it is always GONE.
                if (!showInactiveServiceMessage) {
                    showInactiveServiceMessageAndNotSpecialRegimen = false;
                }
            if ((dirtyFlags & 0x800001100000L) != 0) {
                if (showInactiveServiceMessageAndNotSpecialRegimen) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
                deactiveInfoVisibility = ((showInactiveServiceMessageAndNotSpecialRegimen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x800000010800L) != 0) {
                // Example: expired true and initiated false shows the expired block. Expired true
                // and initiated true hides it, while the initiated block shows instead.
                if (!isExpiredService) {
                    isExpiredServiceAndNotInitiated = false;
                }
            if ((dirtyFlags & 0x800000010800L) != 0) {
                if (isExpiredServiceAndNotInitiated) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
                expiredInfoVisibility = ((isExpiredServiceAndNotInitiated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x800200000100L) != 0) {
                // The consumption-extra flag toggles the balance block, its separator and the
                // billing block's separator together, so they never disagree.
                this.balanceInfoContainer.getRoot().setVisibility(viewModelShowConsumptionAdditionalViewVISIBLEViewGONE);
                this.billingInfoContainer.setShowSeparator(viewModelShowConsumptionAdditional);
                this.viewSeparator.setVisibility(viewModelShowConsumptionAdditionalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801000000100L) != 0) {
                this.balanceInfoContainer.setIcon(viewModelAdditionalInfoIcon);
        }
        if ((dirtyFlags & 0x802000000100L) != 0) {
                this.balanceInfoContainer.setShowButtonsConsumption(viewModelLimitedPlan);
        }
        if ((dirtyFlags & 0x804000000100L) != 0) {
                this.balanceInfoContainer.setTextInfo(viewModelTextConsumptionAdditional);
        }
        if ((dirtyFlags & 0x800040008100L) != 0) {
                // The banner container, the list and the listener all go to the shared adapter
                // method. A null list or listener is passed through unchanged.
                BindingAdapters.setSubscriptionsDTO(this.bannerContainer, viewModelSubscriptionBanners, serviceListener);
        }
        if ((dirtyFlags & 0x800080000100L) != 0) {
                this.billingInfoContainer.getRoot().setVisibility(viewModelShowBillingInfoViewVISIBLEViewGONE);
                this.viewSeparator0.setVisibility(viewModelShowBillingInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800100000100L) != 0) {
                this.billingInfoContainer.setIcon(viewModelBillingIconInfo);
        }
        if ((dirtyFlags & 0x800400000100L) != 0) {
                this.billingInfoContainer.setPrimaryText(viewModelBillingAmountInfo);
        }
        if ((dirtyFlags & 0x800800000100L) != 0) {
                this.billingInfoContainer.setSecondText(viewModelBillingDateInfo);
        }
        if ((dirtyFlags & 0xa00000000100L) != 0) {
                // The text goes through TextViewBindingAdapter.setText, which leaves the view
                // alone if the text is unchanged.
                TextViewBindingAdapter.setText(this.buttonPlanChange, buttonPlanChangeText);
        }
        if ((dirtyFlags & 0xc00000000100L) != 0) {
                this.buttonPlanChange.setVisibility(viewModelIsPlanChangeAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800002000000L) != 0) {
                // The listener is applied even when null, which clears an earlier one.
                this.cardContainer.setOnClickListener(onCardActionClick);
        }
        if ((dirtyFlags & 0x800000000200L) != 0) {
                this.consumptionContainer.getRoot().setVisibility(showConsumptionContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808000000100L) != 0) {
                this.consumptionContainer.setAmount(viewModelAmountData);
        }
        if ((dirtyFlags & 0x810000000100L) != 0) {
                this.consumptionContainer.setData(viewModelCharBarData);
        }
        if ((dirtyFlags & 0x820000000100L) != 0) {
                this.consumptionContainer.setLoadingState(viewModelIsLoadingState);
        }
        if ((dirtyFlags & 0x840000000100L) != 0) {
                this.consumptionContainer.setRecharge(viewModelRecharge);
        }
        if ((dirtyFlags & 0x880000000100L) != 0) {
                this.consumptionContainer.setShowError(viewModelIsConsumptionError);
        }
        if ((dirtyFlags & 0x800000800000L) != 0) {
                this.consumptionContainer.setOnRetryAction(onRetryActionClick);
        }
        // This is tested against the full-refresh bit alone. The consumption block's recharge flag
        // is set to true on each invalidateAll, and no setter changes it.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                this.consumptionContainer.setShowRecharge(true);
        }
        if ((dirtyFlags & 0x900000000100L) != 0) {
                this.consumptionContainer.setTitle(consumptionTitle);
        }
        if ((dirtyFlags & 0x800000200000L) != 0) {
                this.createTicket.setOnClickListener(onTicketAction);
        }
        if ((dirtyFlags & 0x800001100000L) != 0) {
                this.deactiveInfoContainer.getRoot().setVisibility(deactiveInfoVisibility);
        }
        if ((dirtyFlags & 0x800000010800L) != 0) {
                // The expired block and separator 3 share one mask because both derive from
                // isInitiated and isExpiredService.
                this.expiredInfoContainer.getRoot().setVisibility(expiredInfoVisibility);
                this.viewSeparator3.setVisibility(isInitiatedOrExpiredServiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800008000000L) != 0) {
                // The header receives its colour, icon, menu listener, title and subtitle from
                // this binding's own variables. Its pending-bills and renew flags come from the
                // view model.
                this.headerContainer.setBackground(headerColor);
        }
        if ((dirtyFlags & 0x800000004000L) != 0) {
                this.headerContainer.setIcon(icon);
        }
        if ((dirtyFlags & 0x800010000100L) != 0) {
                this.headerContainer.setHasPendingBills(viewModelHasPendingBills);
        }
        if ((dirtyFlags & 0x800020000100L) != 0) {
                this.headerContainer.setIsPlanRenewAvailable(viewModelIsPlanRenewAvailable);
        }
        if ((dirtyFlags & 0x800000040000L) != 0) {
                this.headerContainer.setMenuListener(onOptionClick);
        }
        if ((dirtyFlags & 0x800000400000L) != 0) {
                this.headerContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x800004000000L) != 0) {
                this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x800000010000L) != 0) {
                this.serviceInitiated.getRoot().setVisibility(isInitiatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800000002000L) != 0) {
                this.serviceInitiated.setMessage(messageInitiated);
        }
        if ((dirtyFlags & 0x800000100000L) != 0) {
                this.specialRegimen.getRoot().setVisibility(showSpecialRegimenViewVISIBLEViewGONE);
                this.viewSeparator4.setVisibility(showSpecialRegimenViewVISIBLEViewGONE);
        }
        // The included bindings are flushed after their variables were set above, so their views
        // reflect this same pass. The order matches invalidateAll.
        executeBindingsOn(this.headerContainer);
        executeBindingsOn(this.billingInfoContainer);
        executeBindingsOn(this.balanceInfoContainer);
        executeBindingsOn(this.deactiveInfoContainer);
        executeBindingsOn(this.expiredInfoContainer);
        executeBindingsOn(this.serviceInitiated);
        executeBindingsOn(this.specialRegimen);
        executeBindingsOn(this.consumptionContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second mask word starts as all ones like the first, but the constructor's invalidateAll
     * zeroes it. No setter or change handler raises it; executeBindings uses only its local copy
     * to record branch choices during one pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
