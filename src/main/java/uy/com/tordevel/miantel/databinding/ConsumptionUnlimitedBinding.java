/*
 * Declares the typed binding for layout_consumption_unlimited: three public included bindings (a
 * data chart bar, a money chart bar and a loading layout) plus nine @Bindable values. These values
 * drive visibility, chart contents, a header flag and a retry click listener. Getters read the
 * protected fields directly, while each setter is abstract so the concrete binding can record its
 * dirty bit and schedule a rebind. Every static inflate and bind helper resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public abstract class ConsumptionUnlimitedBinding extends ViewDataBinding {
    /**
     * The included bindings are final and set once in the constructor, so callers can reach the
     * child layouts directly.
     */
    @NonNull
    public final ItemCharbarConsumptionBinding dataContainer;
    @NonNull
    public final ConsumptionLoadingBinding include;
    @NonNull
    public final ItemCharbarConsumptionBinding moneyContainer;
    /**
     * The concrete setters write these fields before rebinding. Until a setter runs, the getters
     * return false or null.
     */
    @Bindable
    protected boolean mShowMoney;
    @Bindable
    protected boolean mShowData;
    @Bindable
    protected boolean mShowRetryButton;
    @Bindable
    protected CharBarVo mData;
    @Bindable
    protected boolean mShowError;
    @Bindable
    protected boolean mLoadingState;
    @Bindable
    protected boolean mHideHeader;
    @Bindable
    protected CharBarVo mMoney;
    /**
     * May be null; the value is forwarded as is to the error panel's retry action.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnRetryAction;
    /**
     * _localFieldCount tells the base class how many observable slots to track. The three child
     * bindings arrive already mapped from the inflated layout.
     */
    protected ConsumptionUnlimitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemCharbarConsumptionBinding dataContainer, ConsumptionLoadingBinding include,
        ItemCharbarConsumptionBinding moneyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataContainer = dataContainer;
        this.include = include;
        this.moneyContainer = moneyContainer;
    }
    /**
     * Setters are abstract because only the concrete class sets the dirty bit. Writing a protected
     * field directly would not refresh any view.
     */
    public abstract void setShowMoney(boolean ShowMoney);
    public boolean getShowMoney() {
        return mShowMoney;
    }
    public abstract void setShowData(boolean ShowData);
    public boolean getShowData() {
        return mShowData;
    }
    public abstract void setShowRetryButton(boolean ShowRetryButton);
    public boolean getShowRetryButton() {
        return mShowRetryButton;
    }
    public abstract void setData(CharBarVo Data);
    public CharBarVo getData() {
        return mData;
    }
    public abstract void setShowError(boolean ShowError);
    public boolean getShowError() {
        return mShowError;
    }
    public abstract void setLoadingState(boolean LoadingState);
    public boolean getLoadingState() {
        return mLoadingState;
    }
    public abstract void setHideHeader(boolean HideHeader);
    public boolean getHideHeader() {
        return mHideHeader;
    }
    public abstract void setMoney(CharBarVo Money);
    public CharBarVo getMoney() {
        return mMoney;
    }
    public abstract void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction);
    @Nullable
    public android.view.View.OnClickListener getOnRetryAction() {
        return mOnRetryAction;
    }
    @NonNull
    public static ConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; inflateInternal returns the binding
        // created for it.
        return ViewDataBinding.<ConsumptionUnlimitedBinding>inflateInternal(inflater, R.layout.layout_consumption_unlimited, root, attachToRoot, component);
    }
    @NonNull
    public static ConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is not attached to any container.
        return ViewDataBinding.<ConsumptionUnlimitedBinding>inflateInternal(inflater, R.layout.layout_consumption_unlimited, null, false, component);
    }
    @NonNull
    public static ConsumptionUnlimitedBinding bind(@NonNull View view) {
        // The view must be the root of layout_consumption_unlimited, since the cast in the
        // two-argument form assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConsumptionUnlimitedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsumptionUnlimitedBinding)bind(component, view, R.layout.layout_consumption_unlimited);
    }
}
