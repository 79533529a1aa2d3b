/*
 * Declares the binding type for the internet consumption fragment layout: public references to
 * four included layout bindings and three separator views, seven bindable inputs with getters, and
 * abstract setters left to a subclass. Static inflate and bind factories create or attach the
 * binding for R.layout.fragment_internet_consumption, using the default DataBindingComponent
 * unless one is passed.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;

public abstract class FragmentInternetConsumptionBinding extends ViewDataBinding
{
    public final ConsumptionInfoBinding balanceInfoContainer;
    public final LayoutConsumptionSimpleAmountBinding consumptionContainer;
    public final SectionDetailPlanBinding detailPlanContainer;
    @Bindable
    protected boolean mEmptyRecord;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected View.OnClickListener mOnRetryAction;
    @Bindable
    protected boolean mShowAdditional;
    @Bindable
    protected boolean mShowDetailPlan;
    @Bindable
    protected boolean mShowRoamingBtn;
    @Bindable
    protected InternetDetailConsumptionViewModel mViewModel;
    public final UsageHistoryBinding usageHistoryContainer;
    public final View viewSeparator;
    public final View viewSeparatorPlan;
    public final View viewSeparatorPlan2;
    
    /**
     * n is passed through to ViewDataBinding as the count of locally observed fields; the child
     * bindings and views are taken as already found in the inflated tree and kept final.
     */
    protected FragmentInternetConsumptionBinding(final Object o, final View view, final int n, final ConsumptionInfoBinding balanceInfoContainer, final LayoutConsumptionSimpleAmountBinding consumptionContainer, final SectionDetailPlanBinding detailPlanContainer, final UsageHistoryBinding usageHistoryContainer, final View viewSeparator, final View viewSeparatorPlan, final View viewSeparatorPlan2) {
        super(o, view, n);
        this.balanceInfoContainer = balanceInfoContainer;
        this.consumptionContainer = consumptionContainer;
        this.detailPlanContainer = detailPlanContainer;
        this.usageHistoryContainer = usageHistoryContainer;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorPlan = viewSeparatorPlan;
        this.viewSeparatorPlan2 = viewSeparatorPlan2;
    }
    
    public boolean getShowAdditional() {
        return this.mShowAdditional;
    }
    
    public boolean getLoading() {
        return this.mLoading;
    }
    
    public boolean getShowDetailPlan() {
        return this.mShowDetailPlan;
    }
    
    public boolean getEmptyRecord() {
        return this.mEmptyRecord;
    }
    
    public View.OnClickListener getOnRetryAction() {
        return this.mOnRetryAction;
    }
    
    public boolean getShowRoamingBtn() {
        return this.mShowRoamingBtn;
    }
    
    public InternetDetailConsumptionViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * Setters are abstract so the concrete binding decides how a new value is stored and applied
     * to the views.
     */
    public abstract void setEmptyRecord(final boolean p0);
    
    public abstract void setLoading(final boolean p0);
    
    public abstract void setOnRetryAction(final View.OnClickListener p0);
    
    public abstract void setShowAdditional(final boolean p0);
    
    public abstract void setShowDetailPlan(final boolean p0);
    
    public abstract void setShowRoamingBtn(final boolean p0);
    
    public abstract void setViewModel(final InternetDetailConsumptionViewModel p0);
    
    /**
     * Passing true for b attaches the inflated root to viewGroup; either way the returned binding
     * holds the new view tree.
     */
    public static FragmentInternetConsumptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInternetConsumptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // inflateInternal inflates this fixed layout and returns its binding; the component
        // argument is only handed through.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_internet_consumption, viewGroup, b, o);
    }
    
    public static FragmentInternetConsumptionBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInternetConsumptionBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent and no attach, so the caller must add the root view to a parent itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_internet_consumption, null, false, o);
    }
    
    public static FragmentInternetConsumptionBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentInternetConsumptionBinding bind(final View view, final Object o) {
        // Creates the binding for a view that was already inflated from this layout, casting the
        // result to this type.
        return (FragmentInternetConsumptionBinding)bind(o, view, R.layout.fragment_internet_consumption);
    }
}
