/*
 * Binds a balance card's views to nineteen bindable values and shows or hides its sections. Those
 * sections are data and minutes rows, a character-bar container, two detail buttons, a separator,
 * and included error, loading and recharge layouts. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the visibilities and texts whose input bits are set. Bit 0x100000, which
 * invalidateAll sets, is part of every mask, so a full invalidation refreshes every view. The
 * three included bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

/**
 * Concrete binding for the balance card; the view fields it fills (buttons, containers, texts,
 * separator, recharge include) live in the BalanceCardBinding superclass.
 */
public class BalanceCardBindingImpl extends BalanceCardBinding {

    /**
     * Describes the three included layouts: under the root (index 0) the error and loading layouts
     * become bound views 15 and 16, and under view 12 the recharge layout becomes view 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the number of bound view slots, matching the count passed to mapBindings, so every
        // index used in the constructor (0 to 16) has a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_consumption_error", "layout_simple_loading"},
            new int[] {15, 16},
            new int[] {R.layout.layout_consumption_error,
                R.layout.layout_simple_loading});
        sIncludes.setIncludes(12, 
            new String[] {"layout_recharge"},
            new int[] {14},
            new int[] {R.layout.layout_recharge});
        // No view is looked up by id alone; every bound view is found through the layout's binding
        // tags or the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included error layout (slot 15); its root is shown only when showError is
     * true and it receives the retry action and retry-button flag.
     */
    @NonNull
    private final ConsumptionErrorBinding mboundView01;
    /**
     * Binding of the included loading layout (slot 16); only its root visibility is driven, from
     * loadingState.
     */
    @NonNull
    private final ConsumptionLoadingBinding mboundView02;
    /**
     * Container at slot 12 that holds the recharge include; its visibility is set together with
     * the include's root from showRecharge.
     */
    @NonNull
    private final LinearLayout mboundView12;

    public BalanceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns one object per slot, views and included
        // bindings alike, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BalanceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only the recharge include is observed,
        // as local field 0 in onFieldChange. The cast order must match the superclass
        // constructor's parameter order, or a ClassCastException or a wrong assignment follows.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (RechargeDataBinding) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        // Tags were only needed to locate the views, so they are cleared once each view has been
        // picked out of the bindings array.
        this.buttonConsumptionDetail.setTag(null);
        this.buttonRechargeConsumptionDetail.setTag(null);
        this.dataContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ConsumptionErrorBinding) bindings[15];
        // Registering the included bindings makes them children of this binding, so their pending
        // work can run from executeBindingsOn below.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ConsumptionLoadingBinding) bindings[16];
        setContainedBinding(this.mboundView02);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.minContainer.setTag(null);
        this.moneyCharbarContainer.setTag(null);
        setContainedBinding(this.rechargeContainer);
        this.textDataAmount.setTag(null);
        this.textDataTitle.setTag(null);
        this.textMinAmount.setTag(null);
        this.textMinTitle.setTag(null);
        this.textTitleConsumption.setTag(null);
        this.viewInfoSeparator.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first full
        // bind, which replaces the all-ones initial value of mDirtyFlags with 0x100000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x100000 alone matches every mask in executeBindings,
                // so any individual bits would add nothing.
                mDirtyFlags = 0x100000L;
        }
        // Included layouts are invalidated too, so a full refresh also rebinds the error, loading
        // and recharge views.
        rechargeContainer.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it here; several setters called in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the three included
     * bindings has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Dispatches a variable id to its typed setter; an unknown id returns false so callers know
     * this layout has no such variable. A value of the wrong type throws ClassCastException, and
     * null for a boolean variable throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (225 == variableId) {
                setShowRecharge((boolean) variable);
            }
            else if (38 == variableId) {
                setData((CharBarVo) variable);
            }
            else if (99 == variableId) {
                setIsLimited((boolean) variable);
            }
            else if (176 == variableId) {
                setRecharge((RechargeDataItem[]) variable);
            }
            else if (253 == variableId) {
                setTitleConsumption((String) variable);
            }
            else if (8 == variableId) {
                setAmountData((String) variable);
            }
            else if (158 == variableId) {
                setOnRetryAction((View.OnClickListener) variable);
            }
            else if (200 == variableId) {
                setShowCharBar((boolean) variable);
            }
            else if (256 == variableId) {
                setTitleMin((String) variable);
            }
            else if (228 == variableId) {
                setShowRetryButton((boolean) variable);
            }
            else if (216 == variableId) {
                setShowInitialSeparator((boolean) variable);
            }
            else if (212 == variableId) {
                setShowError((boolean) variable);
            }
            else if (58 == variableId) {
                setEnableConsumptionDetails((boolean) variable);
            }
            else if (62 == variableId) {
                setEnableRechargeConsumptionDetails((boolean) variable);
            }
            else if (112 == variableId) {
                setLoadingState((boolean) variable);
            }
            else if (9 == variableId) {
                setAmountMin((String) variable);
            }
            else if (254 == variableId) {
                setTitleData((String) variable);
            }
            else if (121 == variableId) {
                setMoney((CharBarVo) variable);
            }
            else if (25 == variableId) {
                setCharBarAnimete((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its own bit under the lock, notify
     * observers with the same id setVariable uses, then request a rebind. Here bit 0x2 drives the
     * recharge container and include visibility.
     */
    public void setShowRecharge(boolean ShowRecharge) {
        this.mShowRecharge = ShowRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the character-bar call, together with money and charBarAnimete.
     */
    public void setData(CharBarVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hides both the data and minute titles when true and, with showError, decides whether
     * the consumption title shows.
     */
    public void setIsLimited(boolean IsLimited) {
        this.mIsLimited = IsLimited;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setRecharge(RechargeDataItem[] Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setTitleConsumption(String TitleConsumption) {
        this.mTitleConsumption = TitleConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Bit 0x40 updates the data amount text and container and, because an empty amount hides the
     * separator, the separator as well.
     */
    public void setAmountData(String AmountData) {
        this.mAmountData = AmountData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only forwards the listener into the error include.
     */
    public void setOnRetryAction(View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setShowCharBar(boolean ShowCharBar) {
        this.mShowCharBar = ShowCharBar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public void setTitleMin(String TitleMin) {
        this.mTitleMin = TitleMin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setShowRetryButton(boolean ShowRetryButton) {
        this.mShowRetryButton = ShowRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setShowInitialSeparator(boolean ShowInitialSeparator) {
        this.mShowInitialSeparator = ShowInitialSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 touches the most views: error include, detail container, consumption title and
     * separator.
     */
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setEnableConsumptionDetails(boolean EnableConsumptionDetails) {
        this.mEnableConsumptionDetails = EnableConsumptionDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
     * Bit 0x8000 drives the loading include and also hides both detail buttons while loading.
     */
    public void setLoadingState(boolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 updates the minute amount text and container and the separator.
     */
    public void setAmountMin(String AmountMin) {
        this.mAmountMin = AmountMin;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTitleData(String TitleData) {
        this.mTitleData = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 shares the character-bar call with data and charBarAnimete, so changing any one
     * of the three rebuilds it.
     */
    public void setMoney(CharBarVo Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setCharBarAnimete(boolean CharBarAnimete) {
        this.mCharBarAnimete = CharBarAnimete;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding, so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rechargeContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the recharge include, is observed; any other id is reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeContainer((RechargeDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding changed; the bit set here makes
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeRechargeContainer(RechargeDataBinding RechargeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in three stages: derive visibilities from the dirty inputs, combine derived
     * values in a fixed order, then write only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the rest of the pass uses one consistent
        // snapshot; locals such as showError are overwritten later without touching the fields.
        boolean showRecharge = mShowRecharge;
        CharBarVo data = mData;
        boolean isLimited = mIsLimited;
        RechargeDataItem[] recharge = mRecharge;
        String titleConsumption = mTitleConsumption;
        String amountData = mAmountData;
        View.OnClickListener onRetryAction = mOnRetryAction;
        boolean showCharBar = mShowCharBar;
        String titleMin = mTitleMin;
        boolean showRetryButton = mShowRetryButton;
        boolean showInitialSeparator = mShowInitialSeparator;
        boolean showError = mShowError;
        boolean enableConsumptionDetails = mEnableConsumptionDetails;
        boolean enableRechargeConsumptionDetails = mEnableRechargeConsumptionDetails;
        boolean loadingState = mLoadingState;
        String amountMin = mAmountMin;
        String titleData = mTitleData;
        CharBarVo money = mMoney;
        boolean charBarAnimete = mCharBarAnimete;

        // Each derived value starts at 0 (View.VISIBLE) or false and is only recomputed when its
        // inputs' bits are dirty; a view is only written under the same mask, so a stale default
        // is never applied.
        int rechargeVisibility = 0;
        int limitedTitleVisibility = 0;
        boolean amountDataEmpty = false;
        int dataContainerVisibility = 0;
        int charBarVisibility = 0;
        int errorVisibility = 0;
        int detailVisibility = 0;
        int loadingVisibility = 0;
        // first holds amountMin.isEmpty(), later whether either amount is empty
        boolean amountEmpty = false;
        int minContainerVisibility = 0;
        boolean showTitleConsumption = false;
        boolean notLoading = false;
        int titleConsumptionVisibility = 0;
        int rechargeDetailVisibility = 0;
        int consumptionDetailVisibility = 0;
        int separatorVisibility = 0;

        // Masks combine the full-refresh bit 0x100000 with the input bits, here 0x2 for
        // showRecharge. The high bits ORed in each branch record locally which branch was taken,
        // and some later blocks test them.
        if ((dirtyFlags & 0x100002L) != 0) {
            if(showRecharge) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            rechargeVisibility = showRecharge ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x101008L) != 0) {
            if(isLimited) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            // limitedTitleVisibility is computed only when isLimited or a full refresh is dirty; a
            // showError change alone enters the outer block but skips this.
            if ((dirtyFlags & 0x100008L) != 0) {
                if(isLimited) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
                limitedTitleVisibility = isLimited ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x111040L) != 0) {
            // A null amountData counts as not empty, so the data container stays visible with
            // empty text.
            if(amountData != null) {
                amountDataEmpty = amountData.isEmpty();
            }
            if(amountDataEmpty) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            if ((dirtyFlags & 0x100040L) != 0) {
                if(amountDataEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                dataContainerVisibility = amountDataEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Example: showCharBar false with bit 0x100 set gives View.GONE for the character-bar
        // container.
        if ((dirtyFlags & 0x100100L) != 0) {
            if(showCharBar) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
            charBarVisibility = showCharBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x40004000000L;
            }
            else {
                    dirtyFlags |= 0x20002000000L;
            }
            errorVisibility = showError ? View.VISIBLE : View.GONE;
            // The detail container and error include are mutually exclusive: showError true shows
            // the error and hides the details.
            detailVisibility = showError ? View.GONE : View.VISIBLE;
        }
        // Only branch bits are recorded here; the consumption button's visibility is decided
        // later, once notLoading is known.
        if ((dirtyFlags & 0x10a000L) != 0) {
            if(enableConsumptionDetails) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        if ((dirtyFlags & 0x10c000L) != 0) {
            if(enableRechargeConsumptionDetails) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            if(loadingState) {
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000L;
            }
            loadingVisibility = loadingState ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            // A null amountMin also counts as not empty, leaving the minutes container visible.
            if(amountMin != null) {
                amountEmpty = amountMin.isEmpty();
            }
            if(amountEmpty) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            minContainerVisibility = amountEmpty ? View.GONE : View.VISIBLE;
        }

        // isLimited was true
        if ((dirtyFlags & 0x40000000L) != 0) {
            if((dirtyFlags & 0x101000L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x40004000000L;
                }
                else {
                        dirtyFlags |= 0x20002000000L;
                }
            }
            // Set only when isLimited is true; otherwise showTitleConsumption keeps its false
            // default and the block at 571 keeps it false.
            showTitleConsumption = !showError;
        }
        // one of the detail buttons was enabled
        if ((dirtyFlags & 0x1400000000L) != 0) {
            if((dirtyFlags & 0x108000L) != 0) {
                if(loadingState) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // notLoading is only computed when a details flag is true; when both are false it
            // stays false, which gives the same result because the && at 584 and 594 is false
            // anyway.
            notLoading = !loadingState;
        }
        // amountData was not empty
        if ((dirtyFlags & 0x200000L) != 0) {
            // Only reached when amountData is non-empty (bit 0x200000); it re-reads amountMin so
            // the combined check below sees its current emptiness.
            if(amountMin != null) {
                amountEmpty = amountMin.isEmpty();
            }
            if((dirtyFlags & 0x110000L) != 0) {
                if(amountEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // From here amountEmpty means either amount is empty, e.g. amountData "" and amountMin "5"
        // give true. Outside this mask it is reset to false so the separator logic below never
        // sees a half-computed value.
        if ((dirtyFlags & 0x111040L) != 0) {
            if(amountDataEmpty) {
                amountEmpty = true;
            }
            if(amountEmpty) {
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000000L;
            }
        }
        else {
            amountEmpty = false;
        }
        // The consumption title shows only when isLimited is true and showError is false; e.g.
        // isLimited true, showError true gives View.GONE.
        if ((dirtyFlags & 0x101008L) != 0) {
            if(!isLimited) {
                showTitleConsumption = false;
            }
            if(showTitleConsumption) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
            titleConsumptionVisibility = showTitleConsumption ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10c000L) != 0) {
            // The recharge-detail button shows only when enabled and not loading; loading true
            // hides it even if enabled.
            boolean showRechargeDetail = enableRechargeConsumptionDetails && notLoading;
            if(showRechargeDetail) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            rechargeDetailVisibility = showRechargeDetail ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10a000L) != 0) {
            // Same rule for the consumption-detail button, using enableConsumptionDetails.
            boolean showConsumptionDetail = enableConsumptionDetails && notLoading;
            if(showConsumptionDetail) {
                    dirtyFlags |= 0x4000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000000L;
            }
            consumptionDetailVisibility = showConsumptionDetail ? View.VISIBLE : View.GONE;
        }
        // Re-records showError's branch bits when both amounts are non-empty and showError is
        // dirty; no view value changes here.
        if ((dirtyFlags & 0x20000000000000L) != 0 && (dirtyFlags & 0x101000L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x40004000000L;
            }
            else {
                    dirtyFlags |= 0x20002000000L;
            }
        }
        if ((dirtyFlags & 0x111040L) != 0) {
            if(amountEmpty) {
                // Overwrites the local showError after errorVisibility and detailVisibility were
                // computed, so moving this block earlier would hide the details whenever an amount
                // is empty.
                showError = true;
            }
            if(showError) {
                    dirtyFlags |= 0x10000000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000000L;
            }
            // The separator is hidden when an error shows or either amount is empty; with
            // amountData "" it is GONE even though showError is false.
            separatorVisibility = showError ? View.GONE : View.VISIBLE;
        }

        // Write stage: each view is touched only if its own mask matches, so unrelated setter
        // calls cause no view work.
        if ((dirtyFlags & 0x10a000L) != 0) {
            this.buttonConsumptionDetail.setVisibility(consumptionDetailVisibility);
        }
        if ((dirtyFlags & 0x10c000L) != 0) {
            this.buttonRechargeConsumptionDetail.setVisibility(rechargeDetailVisibility);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            this.dataContainer.setVisibility(dataContainerVisibility);
            // Text and container visibility share the amountData mask, so an empty string both
            // hides the container and clears the text.
            TextViewBindingAdapter.setText(this.textDataAmount, amountData);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.detailContainer.setVisibility(detailVisibility);
            // Only the included error layout's root visibility is set; its contents stay as they
            // are.
            this.mboundView01.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            this.mboundView01.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.mboundView01.setShowRetryButton(showRetryButton);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.mboundView02.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            this.mboundView12.setVisibility(rechargeVisibility);
            // Both the holder and the include's root are toggled, so the recharge section and its
            // wrapper hide together.
            this.rechargeContainer.getRoot().setVisibility(rechargeVisibility);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.minContainer.setVisibility(minContainerVisibility);
            TextViewBindingAdapter.setText(this.textMinAmount, amountMin);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.moneyCharbarContainer.setVisibility(charBarVisibility);
        }
        // Runs when data (0x4), money (0x40000), charBarAnimete (0x80000) or a full refresh is
        // dirty; all three current values are always passed together.
        if ((dirtyFlags & 0x1c0004L) != 0) {
            BindingAdapters.addCharBar(this.moneyCharbarContainer, money, data, charBarAnimete);
        }
        // Forwards the recharge array as is, including null; the include handles it on its own
        // pass.
        if ((dirtyFlags & 0x100010L) != 0) {
            this.rechargeContainer.setItems(recharge);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            this.rechargeContainer.setShowInitialSeparator(showInitialSeparator);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            TextViewBindingAdapter.setText(this.textDataTitle, titleData);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            // Both titles follow isLimited: hidden when true, visible when false.
            this.textDataTitle.setVisibility(limitedTitleVisibility);
            this.textMinTitle.setVisibility(limitedTitleVisibility);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            TextViewBindingAdapter.setText(this.textMinTitle, titleMin);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            TextViewBindingAdapter.setText(this.textTitleConsumption, titleConsumption);
        }
        if ((dirtyFlags & 0x101008L) != 0) {
            this.textTitleConsumption.setVisibility(titleConsumptionVisibility);
        }
        if ((dirtyFlags & 0x111040L) != 0) {
            this.viewInfoSeparator.setVisibility(separatorVisibility);
        }
        // Runs the included bindings' own pending work now, so values forwarded above (retry
        // action, items, separator flag) reach their views in this same pass.
        executeBindingsOn(rechargeContainer);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeContainer
        flag 1 (0x2L): showRecharge
        flag 2 (0x4L): data
        flag 3 (0x8L): isLimited
        flag 4 (0x10L): recharge
        flag 5 (0x20L): titleConsumption
        flag 6 (0x40L): amountData
        flag 7 (0x80L): onRetryAction
        flag 8 (0x100L): showCharBar
        flag 9 (0x200L): titleMin
        flag 10 (0x400L): showRetryButton
        flag 11 (0x800L): showInitialSeparator
        flag 12 (0x1000L): showError
        flag 13 (0x2000L): enableConsumptionDetails
        flag 14 (0x4000L): enableRechargeConsumptionDetails
        flag 15 (0x8000L): loadingState
        flag 16 (0x10000L): amountMin
        flag 17 (0x20000L): titleData
        flag 18 (0x40000L): money
        flag 19 (0x80000L): charBarAnimete
        flag 20 (0x100000L): null
    flag mapping end*/
}
