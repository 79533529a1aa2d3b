/*
 * Binds one consumption screen: a scroll view whose ConstraintLayout holds four included layout
 * bindings, a title text and two separator views. These are driven by boolean flags, a detail item
 * array, a retry listener and a MobileConsumptionViewModel. Most setters store their value, OR
 * their own bit into mDirtyFlags and ask for a rebind, while the view model's LiveData fields and
 * the included bindings report changes through onFieldChange, which sets bits 0x1 to 0x80.
 * executeBindings takes and clears those bits under the object's lock, pushes only the values
 * whose masks match into the included bindings and views, then runs the children's pending
 * bindings. invalidateAll sets bit 0x40000, which every mask contains, so the first pass binds
 * everything.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public class FragmentConsumptionUnlimitedBindingImpl extends FragmentConsumptionUnlimitedBinding
{
    /**
     * Says that the view at slot 1 (the ConstraintLayout) holds four included layouts whose
     * bindings go into slots 4 to 7 of the nine-slot array, in the same order as the names and
     * layout ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, read and written only inside synchronized (this); bit 0x40000
     * means a full rebind and is part of every mask that executeBindings tests.
     */
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(1, new String[] { "layout_consumption_info", "layout_detail_usage_plan", "layout_recharge", "layout_consumption_unlimited" }, new int[] { 4, 5, 6, 7 }, new int[] { R.layout.layout_consumption_info, R.layout.layout_detail_usage_plan, R.layout.layout_recharge, R.layout.layout_consumption_unlimited });
        sViewsWithIds = new SparseIntArray();
        // The title text has an id but no binding expression, so it is looked up by id and stored
        // in slot 8.
        FragmentConsumptionUnlimitedBindingImpl.sViewsWithIds.put(R.id.text_title_section_plan, 8);
    }
    
    public FragmentConsumptionUnlimitedBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array indexed by the
        // slot numbers above; the private constructor then reads its entries by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, FragmentConsumptionUnlimitedBindingImpl.sIncludes, FragmentConsumptionUnlimitedBindingImpl.sViewsWithIds));
    }
    
    private FragmentConsumptionUnlimitedBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 handled in
        // onFieldChange; array slots 2 and 3 hold the two separator views.
        super(bindingComponent, root, 8, (ConsumptionInfoBinding)array[4], (ConsumptionUnlimitedBinding)array[7], (DetailUsageBinding)array[5], (RechargeDataBinding)array[6], (TextView)array[8], (View)array[2], (View)array[3]);
        // All bits are set here, but invalidateAll at the end replaces this value with the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Links each of the four included bindings to this one as its containing binding.
        this.setContainedBinding(this.balanceInfoContainer);
        this.setContainedBinding(this.consumptionContainer);
        this.setContainedBinding(this.consumptionDetailContainer);
        this.setContainedBinding(this.layoutInfoRecharges);
        (this.mboundView0 = (NestedScrollView)array[0]).setTag((Object)null);
        (this.mboundView1 = (ConstraintLayout)array[1]).setTag((Object)null);
        this.viewSeparatorAlert.setTag((Object)null);
        this.viewSeparatorRoaming.setTag((Object)null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        this.setRootTag(root);
        // Schedules the first full bind; no view shows bound values until executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 (262144) is in every mask executeBindings checks, e.g. 0x40400 & 0x40000 is
            // nonzero, so every view and included binding is rewritten on the next pass.
            this.mDirtyFlags = 262144L;
        }
        // Included bindings are invalidated too, so their own bound values are rewritten and not
        // only the inputs this binding passes them.
        this.balanceInfoContainer.invalidateAll();
        this.consumptionDetailContainer.invalidateAll();
        this.layoutInfoRecharges.invalidateAll();
        this.consumptionContainer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The loop body returns on every path, so it runs once: the result is true if this binding
        // has dirty bits or any of the four included bindings, checked in that order, still has
        // pending work.
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            if (this.balanceInfoContainer.hasPendingBindings()) {
                return true;
            }
            if (this.consumptionDetailContainer.hasPendingBindings()) {
                return true;
            }
            if (this.layoutInfoRecharges.hasPendingBindings()) {
                return true;
            }
            return this.consumptionContainer.hasPendingBindings();
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Each id matches the one the named setter reports through notifyPropertyChanged; a
        // recognized id returns true, any other returns false without touching state. Boolean ids
        // need a non-null Boolean, since the cast unboxes it.
        if (110 == n) {
            this.setLoading((boolean)o);
        }
        else if (227 == n) {
            this.setShowReserve((boolean)o);
        }
        else if (229 == n) {
            this.setShowRoamingBtn((boolean)o);
        }
        else if (189 == n) {
            this.setShowAdditionalInfo((boolean)o);
        }
        else if (264 == n) {
            this.setWithBenefit((boolean)o);
        }
        else if (42 == n) {
            this.setDetailItems((ItemDataPlanVO[])o);
        }
        else if (208 == n) {
            this.setShowDetailConsumption((boolean)o);
        }
        else if (209 == n) {
            this.setShowDetailPlan((boolean)o);
        }
        else if (262 == n) {
            this.setViewModel((MobileConsumptionViewModel)o);
        }
        else {
            if (158 != n) {
                return false;
            }
            this.setOnRetryAction((View.OnClickListener)o);
        }
        return b;
    }
    
    @Override
    public void setLoading(final boolean mLoading) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value; 0x100 is tested only by the setLoadingState step.
        this.mLoading = mLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }
    
    @Override
    public void setShowReserve(final boolean mShowReserve) {
        this.mShowReserve = mShowReserve;
    }
    
    @Override
    public void setShowRoamingBtn(final boolean mShowRoamingBtn) {
        // 0x400 drives the roaming separator's visibility.
        this.mShowRoamingBtn = mShowRoamingBtn;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(229);
        super.requestRebind();
    }
    
    @Override
    public void setShowAdditionalInfo(final boolean mShowAdditionalInfo) {
        // 0x800 drives the visibility of the balance info root and the alert separator.
        this.mShowAdditionalInfo = mShowAdditionalInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(189);
        super.requestRebind();
    }
    
    @Override
    public void setWithBenefit(final boolean mWithBenefit) {
        // 0x1000 drives hideHeader and its inverse showData on the consumption container.
        this.mWithBenefit = mWithBenefit;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(264);
        super.requestRebind();
    }
    
    @Override
    public void setDetailItems(final ItemDataPlanVO[] mDetailItems) {
        // The array reference is stored as given; 0x2000 passes it to the detail container's
        // setDetailItems.
        this.mDetailItems = mDetailItems;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    public void setShowDetailConsumption(final boolean mShowDetailConsumption) {
        // 0x4000 shows or hides the detail container root.
        this.mShowDetailConsumption = mShowDetailConsumption;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(208);
        super.requestRebind();
    }
    
    @Override
    public void setShowDetailPlan(final boolean mShowDetailPlan) {
        this.mShowDetailPlan = mShowDetailPlan;
    }
    
    @Override
    public void setViewModel(final MobileConsumptionViewModel mViewModel) {
        // 0x10000 is in each of the masks 0x50002, 0x50004, 0x50008 and 0x50080, so a new view
        // model makes executeBindings re-read and re-register all four of its LiveData fields.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(262);
        super.requestRebind();
    }
    
    @Override
    public void setOnRetryAction(final View.OnClickListener mOnRetryAction) {
        // 0x20000 forwards the listener to the consumption container; null is passed on as is.
        this.mOnRetryAction = mOnRetryAction;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData used inside each included binding is observed under
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.balanceInfoContainer.setLifecycleOwner(lifecycleOwner);
        this.consumptionDetailContainer.setLifecycleOwner(lifecycleOwner);
        this.layoutInfoRecharges.setLifecycleOwner(lifecycleOwner);
        this.consumptionContainer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Ids 1, 2, 3 and 7 are the ones executeBindings registers for the view model's LiveData;
        // 0, 4, 5 and 6 are the four included bindings. Each handler turns a change into one dirty
        // bit, e.g. id 3 sets 0x8, which the money step (mask 0x50008) then picks up.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeViewModelIsConsumptionError((LiveData<Boolean>)o, n2);
            }
            case 6: {
                return this.onChangeLayoutInfoRecharges((RechargeDataBinding)o, n2);
            }
            case 5: {
                return this.onChangeBalanceInfoContainer((ConsumptionInfoBinding)o, n2);
            }
            case 4: {
                return this.onChangeConsumptionDetailContainer((DetailUsageBinding)o, n2);
            }
            case 3: {
                return this.onChangeViewModelMoneyCharBar((MutableLiveData<CharBarVo>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelRechargeItems((LiveData<RechargeDataItem[]>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelDataCharBar((MutableLiveData<CharBarVo>)o, n2);
            }
            case 0: {
                return this.onChangeConsumptionContainer((ConsumptionUnlimitedBinding)o, n2);
            }
        }
    }
    
    private boolean onChangeConsumptionContainer(final ConsumptionUnlimitedBinding consumptionUnlimitedBinding, final int n) {
        // Only a field id of 0 marks the bit and returns true; any other id is reported as
        // unhandled. The same rule holds for every onChange handler below.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelDataCharBar(final MutableLiveData<CharBarVo> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelRechargeItems(final LiveData<RechargeDataItem[]> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelMoneyCharBar(final MutableLiveData<CharBarVo> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeConsumptionDetailContainer(final DetailUsageBinding detailUsageBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeBalanceInfoContainer(final ConsumptionInfoBinding consumptionInfoBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLayoutInfoRecharges(final RechargeDataBinding rechargeDataBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelIsConsumptionError(final LiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Values are copied to locals once so every step in this pass uses the same snapshot.
        final boolean mLoading = this.mLoading;
        final boolean mShowRoamingBtn = this.mShowRoamingBtn;
        final boolean mShowAdditionalInfo = this.mShowAdditionalInfo;
        final boolean mWithBenefit = this.mWithBenefit;
        final ItemDataPlanVO[] mDetailItems = this.mDetailItems;
        final boolean mShowDetailConsumption = this.mShowDetailConsumption;
        final MobileConsumptionViewModel mViewModel = this.mViewModel;
        final View.OnClickListener mOnRetryAction = this.mOnRetryAction;
        // Mask 0x40400 is the roaming bit or the full-rebind bit; 0 is View.VISIBLE and 8 is
        // View.GONE, so false hides the separator.
        final long n = mDirtyFlags & 0x40400L;
        int visibility2;
        if (n != 0L) {
            if (n != 0L) {
                long n3;
                if (mShowRoamingBtn) {
                    n3 = 1048576L;
                }
                else {
                    n3 = 524288L;
                }
                mDirtyFlags |= n3;
            }
            if (mShowRoamingBtn) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
        }
        else {
            // This default is never applied, because the visibility call further down tests the
            // same mask.
            visibility2 = 0;
        }
        // Same pattern for additional info under mask 0x40800: true gives VISIBLE, false gives
        // GONE.
        final long n4 = mDirtyFlags & 0x40800L;
        int visibility3 = 0;
        if (n4 != 0L) {
            if (n4 != 0L) {
                long n6;
                if (mShowAdditionalInfo) {
                    n6 = 4194304L;
                }
                else {
                    n6 = 2097152L;
                }
                mDirtyFlags |= n6;
            }
            if (mShowAdditionalInfo) {
                visibility3 = 0;
            }
            else {
                visibility3 = 8;
            }
        }
        boolean b;
        // showData is the inverse of withBenefit: with a benefit the header is hidden and data is
        // not shown, without one the header stays and data shows.
        if ((mDirtyFlags & 0x41000L) != 0x0L) {
            b = !mWithBenefit;
        }
        else {
            b = false;
        }
        final long n7 = mDirtyFlags & 0x44000L;
        int visibility4 = 0;
        if (n7 != 0L) {
            if (n7 != 0L) {
                long n9;
                if (mShowDetailConsumption) {
                    n9 = 16777216L;
                }
                else {
                    n9 = 8388608L;
                }
                mDirtyFlags |= n9;
            }
            if (mShowDetailConsumption) {
                visibility4 = 0;
            }
            else {
                visibility4 = 8;
            }
        }
        CharBarVo charBarVo2 = null;
        RechargeDataItem[] value4 = null;
        CharBarVo charBarVo = null;
        boolean safeUnbox = false;
        // 0x5008e groups the view model bit, the full-rebind bit and LiveData bits 0x2, 0x4, 0x8
        // and 0x80, so this block runs only when some LiveData value may need reading.
        if ((mDirtyFlags & 0x5008eL) != 0x0L) {
            if ((mDirtyFlags & 0x50002L) != 0x0L) {
                MutableLiveData<CharBarVo> dataCharBar = null;
                if (mViewModel != null) {
                    dataCharBar = mViewModel.getDataCharBar();
                }
                // updateLiveDataRegistration moves the observer for local id 1 to the current
                // LiveData, or removes it when the view model is null; later value changes come
                // back through onFieldChange as bit 0x2. Without a view model the value stays
                // null.
                this.updateLiveDataRegistration(1, dataCharBar);
                if (dataCharBar != null) {
                    charBarVo2 = dataCharBar.getValue();
                }
            }
            if ((mDirtyFlags & 0x50004L) != 0x0L) {
                LiveData<RechargeDataItem[]> rechargeItems = null;
                if (mViewModel != null) {
                    rechargeItems = mViewModel.getRechargeItems();
                }
                this.updateLiveDataRegistration(2, rechargeItems);
                if (rechargeItems != null) {
                    value4 = rechargeItems.getValue();
                }
            }
            if ((mDirtyFlags & 0x50008L) != 0x0L) {
                MutableLiveData<CharBarVo> moneyCharBar = null;
                if (mViewModel != null) {
                    moneyCharBar = mViewModel.getMoneyCharBar();
                }
                this.updateLiveDataRegistration(3, moneyCharBar);
                if (moneyCharBar != null) {
                    charBarVo = moneyCharBar.getValue();
                }
            }
            if ((mDirtyFlags & 0x50080L) != 0x0L) {
                LiveData<Boolean> consumptionError = null;
                if (mViewModel != null) {
                    consumptionError = mViewModel.isConsumptionError();
                }
                this.updateLiveDataRegistration(7, consumptionError);
                Boolean value3 = null;
                if (consumptionError != null) {
                    value3 = consumptionError.getValue();
                }
                // safeUnbox turns a null value into false, so no error is shown until the LiveData
                // holds true.
                safeUnbox = ViewDataBinding.safeUnbox(value3);
            }
        }
        // 0x60000 is the retry listener bit or the full-rebind bit.
        final long n11 = mDirtyFlags & 0x60000L;
        if ((mDirtyFlags & 0x40800L) != 0x0L) {
            this.balanceInfoContainer.getRoot().setVisibility(visibility3);
            this.viewSeparatorAlert.setVisibility(visibility3);
        }
        if ((mDirtyFlags & 0x50002L) != 0x0L) {
            this.consumptionContainer.setData(charBarVo2);
        }
        if ((mDirtyFlags & 0x41000L) != 0x0L) {
            this.consumptionContainer.setHideHeader(mWithBenefit);
            this.consumptionContainer.setShowData(b);
        }
        if ((0x40100L & mDirtyFlags) != 0x0L) {
            this.consumptionContainer.setLoadingState(mLoading);
        }
        if ((mDirtyFlags & 0x50008L) != 0x0L) {
            this.consumptionContainer.setMoney(charBarVo);
        }
        if (n11 != 0L) {
            this.consumptionContainer.setOnRetryAction(mOnRetryAction);
        }
        if ((mDirtyFlags & 0x50080L) != 0x0L) {
            this.consumptionContainer.setShowError(safeUnbox);
        }
        // These constant values are written only on a full rebind, since no setter sets bit
        // 0x40000.
        if ((0x40000L & mDirtyFlags) != 0x0L) {
            this.consumptionContainer.setShowMoney(true);
            this.consumptionContainer.setShowRetryButton(true);
        }
        if ((mDirtyFlags & 0x44000L) != 0x0L) {
            this.consumptionDetailContainer.getRoot().setVisibility(visibility4);
        }
        if ((0x42000L & mDirtyFlags) != 0x0L) {
            this.consumptionDetailContainer.setDetailItems(mDetailItems);
        }
        if ((mDirtyFlags & 0x50004L) != 0x0L) {
            this.layoutInfoRecharges.setItems(value4);
        }
        if ((mDirtyFlags & 0x40400L) != 0x0L) {
            this.viewSeparatorRoaming.setVisibility(visibility2);
        }
        // Child bindings run after this binding has pushed their new inputs, so each child renders
        // the values from this pass.
        ViewDataBinding.executeBindingsOn(this.balanceInfoContainer);
        ViewDataBinding.executeBindingsOn(this.consumptionDetailContainer);
        ViewDataBinding.executeBindingsOn(this.layoutInfoRecharges);
        ViewDataBinding.executeBindingsOn(this.consumptionContainer);
    }
}
