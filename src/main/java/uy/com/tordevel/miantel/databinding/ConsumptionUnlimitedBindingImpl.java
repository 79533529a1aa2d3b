/*
 * Implements the unlimited-consumption card: under a root ConstraintLayout it holds four included
 * layouts (data and money chart bars, an error panel and a loading panel) and pushes its nine
 * variables into them. Each setter stores its value, sets one dirty bit under the object lock,
 * notifies observers and asks for a rebind. executeBindings then snapshots and clears the bits,
 * turns the booleans into VISIBLE or GONE, calls only the child setters whose inputs are dirty,
 * and finally flushes each child's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to the four children, so the card behaves as one unit.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public class ConsumptionUnlimitedBindingImpl extends ConsumptionUnlimitedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root and 1 to 4 are the includes, matched in order to the
        // names and layout ids below. item_charbar_consumption fills both slot 1 and slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_charbar_consumption", "item_charbar_consumption", "layout_consumption_error", "layout_simple_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_charbar_consumption,
                R.layout.item_charbar_consumption,
                R.layout.layout_consumption_error,
                R.layout.layout_simple_loading});
        // No plain views are looked up by id; only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the error panel from slot 3. It has no public field, so only this class drives it.
     */
    @Nullable
    private final uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding mboundView01;

    public ConsumptionUnlimitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionUnlimitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields (0 include, 1 dataContainer, 2 moneyContainer) are what onFieldChange
        // dispatches on. The bindings slots follow a different order: data 1, money 2, loading 4.
        super(bindingComponent, root, 3
            , (uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding) bindings[1]
            , (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[4]
            , (uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding) bindings[2]
            );
        // Each included binding is registered as contained in this one.
        setContainedBinding(this.dataContainer);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (uy.com.tordevel.miantel.databinding.ConsumptionErrorBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.moneyContainer);
        setRootTag(root);
        // The initial full invalidation makes the first executeBindings set icons, titles and
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it. Example: 0x1000 & 0x1008 is nonzero, so money visibility is
                // reapplied.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so their own views refresh on the next pass, not only the
        // values pushed from here.
        dataContainer.invalidateAll();
        moneyContainer.invalidateAll();
        mboundView01.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are checked first, then each child in turn; any pending child
            // makes the whole card pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataContainer.hasPendingBindings()) {
            return true;
        }
        if (moneyContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to variables: 219 showMoney, 207 showData, 228 showRetryButton, 38 data, 212
        // showError, 112 loadingState, 82 hideHeader, 121 money, 158 onRetryAction. Any other id
        // changes nothing and returns false.
        if (219 == variableId) {
            // Boolean variables are unboxed into primitive setters, so passing null for one of
            // them throws NullPointerException. The CharBarVo and listener variables accept null.
            setShowMoney((java.lang.Boolean) variable);
        }
        else if (207 == variableId) {
            setShowData((java.lang.Boolean) variable);
        }
        else if (228 == variableId) {
            setShowRetryButton((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setData((uy.com.tordevel.miantel.ui.vo.card.CharBarVo) variable);
        }
        else if (212 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setLoadingState((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setHideHeader((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setMoney((uy.com.tordevel.miantel.ui.vo.card.CharBarVo) variable);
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
    public void setShowMoney(boolean ShowMoney) {
        // Every setter keeps the same order: write the field, set its own bit (0x8 up to 0x800)
        // under the lock, notify observers of its id, then request a rebind.
        this.mShowMoney = ShowMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setShowData(boolean ShowData) {
        this.mShowData = ShowData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setShowRetryButton(boolean ShowRetryButton) {
        this.mShowRetryButton = ShowRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setData(CharBarVo Data) {
        // Null is stored as is and later handed to dataContainer.setData.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(boolean LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setHideHeader(boolean HideHeader) {
        this.mHideHeader = HideHeader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setMoney(CharBarVo Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dataContainer.setLifecycleOwner(lifecycleOwner);
        moneyContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order 0 include, 1 dataContainer, 2
        // moneyContainer. Only fieldId 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) object, fieldId);
            case 1 :
                return onChangeDataContainer((uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding) object, fieldId);
            case 2 :
                return onChangeMoneyContainer((uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change was handled and a rebind is
                // needed.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContainer(uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding DataContainer, int fieldId) {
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
    private boolean onChangeMoneyContainer(uy.com.tordevel.miantel.databinding.ItemCharbarConsumptionBinding MoneyContainer, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setter running during this pass sets a
            // fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read once here, after the bits are cleared.
        boolean showMoney = mShowMoney;
        boolean showData = mShowData;
        boolean showRetryButton = mShowRetryButton;
        uy.com.tordevel.miantel.ui.vo.card.CharBarVo data = mData;
        boolean showError = mShowError;
        boolean loadingState = mLoadingState;
        boolean hideHeader = mHideHeader;
        uy.com.tordevel.miantel.ui.vo.card.CharBarVo money = mMoney;
        android.view.View.OnClickListener onRetryAction = mOnRetryAction;
        int showMoneyViewVISIBLEViewGONE = 0;
        int showDataViewVISIBLEViewGONE = 0;
        int showErrorViewVISIBLEViewGONE = 0;
        int loadingStateViewVISIBLEViewGONE = 0;
        // Example: after setShowMoney(true), dirtyFlags is 0x8; 0x8 & 0x1008 is nonzero, so
        // VISIBLE is computed here and applied to moneyContainer's root below. The data, error and
        // loading blocks are skipped.
        if ((dirtyFlags & 0x1008L) != 0) {
                if ((dirtyFlags & 0x1008L) != 0) {
                    if(showMoney) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }

            // showMoney ? View.VISIBLE : View.GONE
            if (showMoney) {
                showMoneyViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                showMoneyViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                if ((dirtyFlags & 0x1010L) != 0) {
                    if(showData) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }

            // showData ? View.VISIBLE : View.GONE
            if (showData) {
                showDataViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                showDataViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                if ((dirtyFlags & 0x1080L) != 0) {
                    if(showError) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            // showError ? View.VISIBLE : View.GONE
            if (showError) {
                showErrorViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                showErrorViewVISIBLEViewGONE = View.GONE;
            }
        }
        // loadingState controls the visibility of the included loading layout's root.
        if ((dirtyFlags & 0x1100L) != 0) {
                if ((dirtyFlags & 0x1100L) != 0) {
                    if(loadingState) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }

            // loadingState ? View.VISIBLE : View.GONE
            if (loadingState) {
                loadingStateViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                loadingStateViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // Visibility is set on each child's root view, not on views inside the child layouts.
            this.dataContainer.getRoot().setVisibility(showDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.dataContainer.setData(data);
        }
        // Icons, titles and dataContainer's header are constants, so they are applied only on a
        // full invalidation (0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {
            // dataContainer's header is fixed to false, whereas moneyContainer's follows
            // hideHeader under mask 0x1200.
            this.dataContainer.setHeader(false);
            this.dataContainer.setIcon(R.drawable.ic_data_detail);
            this.dataContainer.setTitle(R.string.text_title_data);
            this.moneyContainer.setIcon(R.drawable.ic_money);
            this.moneyContainer.setTitle(R.string.text_title_balance);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.include.getRoot().setVisibility(loadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView01.getRoot().setVisibility(showErrorViewVISIBLEViewGONE);
        }
        // The listener and the retry-button flag reach the error panel whether or not showError is
        // true.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.mboundView01.setOnRetryAction(onRetryAction);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mboundView01.setShowRetryButton(showRetryButton);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.moneyContainer.getRoot().setVisibility(showMoneyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.moneyContainer.setData(money);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // hideHeader is passed straight to setHeader without inversion.
            this.moneyContainer.setHeader(hideHeader);
        }
        // Children run their pending bindings after the values above are pushed, so they render in
        // the same pass.
        executeBindingsOn(dataContainer);
        executeBindingsOn(moneyContainer);
        executeBindingsOn(mboundView01);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): dataContainer
        flag 2 (0x4L): moneyContainer
        flag 3 (0x8L): showMoney
        flag 4 (0x10L): showData
        flag 5 (0x20L): showRetryButton
        flag 6 (0x40L): data
        flag 7 (0x80L): showError
        flag 8 (0x100L): loadingState
        flag 9 (0x200L): hideHeader
        flag 10 (0x400L): money
        flag 11 (0x800L): onRetryAction
        flag 12 (0x1000L): null
        flag 13 (0x2000L): showError ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showError ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): loadingState ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): loadingState ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): showData ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): showData ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): showMoney ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): showMoney ? View.VISIBLE : View.GONE
    flag mapping end*/
}
