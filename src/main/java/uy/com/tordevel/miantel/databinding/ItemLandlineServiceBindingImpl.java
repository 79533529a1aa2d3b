package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

/**
 * Binds the landline service card: four included layouts (header, billing info, status, suspended)
 * plus click targets, driven by variables and an observable view model through one dirty-flag
 * word.
 */
public class ItemLandlineServiceBindingImpl extends ItemLandlineServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the bindings array; slots 0 to 11 are filled by mapBindings and read by
        // index in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The four included layouts live inside the view at index 2 and land in binding slots 6 to
        // 9, in the order of the names listed here.
        sIncludes.setIncludes(2,
                new String[]{"layout_header_card_service", "layout_billing_info", "layout_status_service", "layout_suspended_service"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.layout_header_card_service,
                        R.layout.layout_billing_info, R.layout.layout_status_service,
                        R.layout.layout_suspended_service});
        // Views with an id but no expression still get slots (10 and 11) so the base class can
        // expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator_4, 10);
        sViewsWithIds.put(R.id.button_show_recharge_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * resets it to the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemLandlineServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts here must match the slot numbers fixed in the static block; shifting a slot there
     * without changing the cast here fails with ClassCastException at inflation.
     */
    private ItemLandlineServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, ids 0 to 4 as handled in onFieldChange: the
        // four included bindings and the view model.
        super(bindingComponent, root, 5
            , (uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) bindings[8]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Registers the included binding as a child so its changes and pending state flow up to
        // this binding.
        setContainedBinding(this.billingInfoContainer);
        // Tags are cleared once the views are mapped, so a later rebinding of this root does not
        // treat them as still unbound.
        this.cardContainer.setTag(null);
        this.createTicket.setTag(null);
        setContainedBinding(this.deactiveInfoContainer);
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar2.setTag(null);
        setContainedBinding(this.specialRegimen);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // Forces a complete first bind; without it views keep layout defaults until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100000 is the full-refresh bit; every mask tested in executeBindings includes it, so
        // all outputs are rewritten. It replaces any partial bits set before.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately, or they
        // would skip their own first full pass.
        headerContainer.invalidateAll();
        billingInfoContainer.invalidateAll();
        deactiveInfoContainer.invalidateAll();
        specialRegimen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can sit in this binding's flags or in any included binding; either one
        // means a rebind is still due.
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
        if (deactiveInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (specialRegimen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException, and null for the boolean or int variables throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (231 == variableId) {
            setShowSpecialRegimen((boolean) variable);
        }
        else if (160 == variableId) {
            setOnTicketAction((android.view.View.OnClickListener) variable);
        }
        else if (243 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setShowInactiveServiceMessage((boolean) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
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
        else if (184 == variableId) {
            setSetOnMenuServiceAction((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setOnOptionClick((uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the variable showSpecialRegimen to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setShowSpecialRegimen(boolean ShowSpecialRegimen) {
        this.mShowSpecialRegimen = ShowSpecialRegimen;
        // Each variable owns one dirty bit (here 0x20); executeBindings only touches views whose
        // mask includes that bit or the full-refresh bit.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The id sent here is the same one matched in setVariable, so observers of this binding
        // see the change under that id.
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    /**
     * Sets the variable onTicketAction to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setOnTicketAction(android.view.View.OnClickListener OnTicketAction) {
        this.mOnTicketAction = OnTicketAction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Sets the variable subtitle to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    /**
     * Sets the variable showInactiveServiceMessage to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setShowInactiveServiceMessage(boolean ShowInactiveServiceMessage) {
        this.mShowInactiveServiceMessage = ShowInactiveServiceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Sets the variable icon to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Sets the variable onCardActionClick to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setOnCardActionClick(android.view.View.OnClickListener OnCardActionClick) {
        this.mOnCardActionClick = OnCardActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Sets the variable title to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    /**
     * Sets the variable headerColor to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setHeaderColor(int HeaderColor) {
        this.mHeaderColor = HeaderColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Sets the variable viewModel to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel ViewModel) {
        // Moves the observer from the previous view model to this one under local field 4, so
        // property changes arrive at onChangeViewModel. A null model just drops the registration.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    /**
     * Sets the variable setOnMenuServiceAction to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setSetOnMenuServiceAction(android.view.View.OnClickListener SetOnMenuServiceAction) {
        this.mSetOnMenuServiceAction = SetOnMenuServiceAction;
    }
    /**
     * Sets the variable onOptionClick to the new value. Note that setting a variable to a new value may not result
     * in the UI updating. In order to guarantee that the UI will be updated, call
     * {@link #requestRebind()} after updating all variables.
     */
    @Override
    public void setOnOptionClick(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener OnOptionClick) {
        this.mOnOptionClick = OnOptionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner, or LiveData bound inside them would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        billingInfoContainer.setLifecycleOwner(lifecycleOwner);
        deactiveInfoContainer.setLifecycleOwner(lifecycleOwner);
        specialRegimen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and schedules a rebind; false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeBillingInfoContainer((uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding) object, fieldId);
            case 2 :
                return onChangeDeactiveInfoContainer((uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding) object, fieldId);
            case 3 :
                return onChangeSpecialRegimen((uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContainer(uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding HeaderContainer, int fieldId) {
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
    private boolean onChangeBillingInfoContainer(uy.com.tordevel.miantel.databinding.LayoutBillingInfoBinding BillingInfoContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeactiveInfoContainer(uy.com.tordevel.miantel.databinding.LayoutStatusServiceBinding DeactiveInfoContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpecialRegimen(uy.com.tordevel.miantel.databinding.LayoutSuspendedServiceBinding SpecialRegimen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each view model property id maps to its own bit, and only outputs depending on that property
     * are refreshed. 76 maps to 0x8000 (pending bills), 192 to 0x10000 (showBillingInfo), 21 to
     * 0x20000 (icon), 19 to 0x40000 (amount), and 20 to 0x80000 (date).
     */
    private boolean onChangeViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed, so 0x10 re-reads every view model
            // property.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 192: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so that a change arriving during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSpecialRegimen = mShowSpecialRegimen;
        android.view.View.OnClickListener onTicketAction = mOnTicketAction;
        java.lang.String subtitle = mSubtitle;
        boolean showInactiveServiceMessage = mShowInactiveServiceMessage;
        int icon = mIcon;
        android.view.View.OnClickListener onCardActionClick = mOnCardActionClick;
        java.lang.String title = mTitle;
        int headerColor = mHeaderColor;
        uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel viewModel = mViewModel;
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener onOptionClick = mOnOptionClick;
        // Defaults apply when a view model getter is skipped, for example with a null view model:
        // icon 0, no pending bills, null texts, and showBillingInfo false.
        int specialRegimenVisibility = 0;
        int viewModelBillingIconInfo = 0;
        boolean viewModelHasPendingBills = false;
        java.lang.String viewModelBillingDateInfo = null;
        java.lang.String viewModelBillingAmountInfo = null;
        int billingInfoVisibility = 0;
        int progressBarVisibility = 0;
        boolean ifShowSpecialRegimenAndShowInactiveServiceMessage = false;
        int deactiveInfoVisibility = 0;

        // 0x100020 is the full-refresh bit plus the showSpecialRegimen bit.
        if ((dirtyFlags & 0x100020L) != 0) {
                if (showSpecialRegimen) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }

                // read showSpecialRegimen ? View.VISIBLE : View.GONE
                specialRegimenVisibility = (showSpecialRegimen) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100120L) != 0) {
                if (showInactiveServiceMessage) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
        }
        // 0x1f8010 covers the view model bit 0x10 and the five property bits 0x8000 to 0x80000; it
        // is skipped when only plain variables changed.
        if ((dirtyFlags & 0x1f8010L) != 0) {

            if ((dirtyFlags & 0x120010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billingIconInfo
                        viewModelBillingIconInfo = viewModel.getBillingIconInfo();
                    }
            }
            if ((dirtyFlags & 0x108010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPendingBills
                        viewModelHasPendingBills = viewModel.getHasPendingBills();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billingDateInfo
                        viewModelBillingDateInfo = viewModel.getBillingDateInfo();
                    }
            }
            // Billing info and the progress bar are exclusive: with a null model showBillingInfo
            // stays false, so the progress bar shows and billing info is gone.
            if ((dirtyFlags & 0x110010L) != 0) {
                    boolean showBillingInfo = false;
                    if (viewModel != null) {
                        // read viewModel.showBillingInfo
                        showBillingInfo = viewModel.isShowBillingInfo();
                    }
                    if (showBillingInfo) {
                            dirtyFlags |= 0x1400000L;
                    }
                    else {
                            dirtyFlags |= 0xA00000L;
                    }

                    // read viewModel.showBillingInfo ? View.VISIBLE : View.GONE
                    billingInfoVisibility = (showBillingInfo) ? View.VISIBLE : View.GONE;
                    // read viewModel.showBillingInfo ? View.GONE : View.VISIBLE
                    progressBarVisibility = (showBillingInfo) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billingAmountInfo
                        viewModelBillingAmountInfo = viewModel.getBillingAmountInfo();
                    }
            }
        }
        // Computes the right-hand side of showInactiveServiceMessage && !showSpecialRegimen,
        // evaluated only when the left side is true.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if ((dirtyFlags & 0x100020L) != 0) {
                    if (showSpecialRegimen) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read !showSpecialRegimen
                ifShowSpecialRegimenAndShowInactiveServiceMessage = !showSpecialRegimen;
        }
        // Status info shows only when the service is inactive and the special regimen is not
        // shown. Example: inactive true with special true gives GONE here and VISIBLE for the
        // suspended layout, so the two never appear together.
        if ((dirtyFlags & 0x100120L) != 0) {

                // read showInactiveServiceMessage ? !showSpecialRegimen : false
                ifShowSpecialRegimenAndShowInactiveServiceMessage = (showInactiveServiceMessage) ? ifShowSpecialRegimenAndShowInactiveServiceMessage : false;
                if (ifShowSpecialRegimenAndShowInactiveServiceMessage) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // read (showInactiveServiceMessage && !showSpecialRegimen) ? View.VISIBLE : View.GONE
                deactiveInfoVisibility = (ifShowSpecialRegimenAndShowInactiveServiceMessage) ? View.VISIBLE : View.GONE;
        }

        // Writes run only where the matching bit is set; a mask without the 0x100000 bit would
        // leave that view unset after invalidateAll.
        if ((dirtyFlags & 0x110010L) != 0) {
                this.billingInfoContainer.getRoot().setVisibility(billingInfoVisibility);
                this.progressBar2.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x120010L) != 0) {
                this.billingInfoContainer.setIcon(viewModelBillingIconInfo);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
                this.billingInfoContainer.setPrimaryText(viewModelBillingAmountInfo);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
                this.billingInfoContainer.setSecondText(viewModelBillingDateInfo);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
                this.cardContainer.setOnClickListener(onCardActionClick);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
                this.createTicket.setOnClickListener(onTicketAction);
        }
        // The separator follows the status block's visibility so it is never left without the
        // block it separates.
        if ((dirtyFlags & 0x100120L) != 0) {
                this.deactiveInfoContainer.getRoot().setVisibility(deactiveInfoVisibility);
                this.viewSeparator.setVisibility(deactiveInfoVisibility);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
                this.headerContainer.setBackground(headerColor);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
                this.headerContainer.setIcon(icon);
        }
        if ((dirtyFlags & 0x108010L) != 0) {
                this.headerContainer.setHasPendingBills(viewModelHasPendingBills);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
                this.headerContainer.setMenuListener(onOptionClick);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
                this.headerContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
                this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
                this.specialRegimen.getRoot().setVisibility(specialRegimenVisibility);
        }

        // Values have just been pushed into the included bindings; running their bindings now
        // applies them in this same frame rather than a later pass.
        executeBindingsOn(headerContainer);
        executeBindingsOn(billingInfoContainer);
        executeBindingsOn(deactiveInfoContainer);
        executeBindingsOn(specialRegimen);
    }
}
