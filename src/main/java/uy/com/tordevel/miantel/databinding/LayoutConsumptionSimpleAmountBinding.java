/*
 * Declares the binding for the consumption amount layout. It holds four views from that layout,
 * with the included recharge section exposed as its own RechargeDataBinding, plus eleven bindable
 * values whose setters a subclass must implement. Callers get an instance from inflate or bind and
 * then set values such as title, amount, the error, loading and visibility flags, and the retry
 * listener. The getters return the stored fields directly. The overloads without a component
 * argument pass the default DataBindingComponent to the deprecated overloads that take it as
 * Object.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public abstract class LayoutConsumptionSimpleAmountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moneyCharbarContainer;

  /**
   * The included recharge section arrives as a nested binding, so its own variables are set
   * through that object and not through views held here.
   */
  @NonNull
  public final RechargeDataBinding rechargeContainer;

  @NonNull
  public final TextView textAmountBalance;

  @NonNull
  public final TextView textTitleBalance;

  /**
   * These fields are protected so that subclass setters can store into them. Their getters return
   * the references as they are, so getRecharge hands back the same array that was stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAmount;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mLoadingState;

  @Bindable
  protected boolean mShowCharBar;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mShowRetryButton;

  @Bindable
  protected boolean mAnimate;

  @Bindable
  protected RechargeDataItem[] mRecharge;

  @Bindable
  protected CharBarVo mData;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  protected LayoutConsumptionSimpleAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout moneyCharbarContainer,
      RechargeDataBinding rechargeContainer, TextView textAmountBalance,
      TextView textTitleBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyCharbarContainer = moneyCharbarContainer;
    this.rechargeContainer = rechargeContainer;
    this.textAmountBalance = textAmountBalance;
    this.textTitleBalance = textTitleBalance;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setLoadingState(boolean loadingState);

  public boolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setShowCharBar(boolean showCharBar);

  public boolean getShowCharBar() {
    return mShowCharBar;
  }

  public abstract void setShowRecharge(boolean showRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setShowRetryButton(boolean showRetryButton);

  public boolean getShowRetryButton() {
    return mShowRetryButton;
  }

  public abstract void setAnimate(boolean animate);

  public boolean getAnimate() {
    return mAnimate;
  }

  public abstract void setRecharge(@Nullable RechargeDataItem[] recharge);

  @Nullable
  public RechargeDataItem[] getRecharge() {
    return mRecharge;
  }

  public abstract void setData(@Nullable CharBarVo data);

  @Nullable
  public CharBarVo getData() {
    return mData;
  }

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  /**
   * Inflates layout_consumption_simple_amount with the default component. attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static LayoutConsumptionSimpleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutConsumptionSimpleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (LayoutConsumptionSimpleAmountBinding)inflateInternal(inflater, R.layout.layout_consumption_simple_amount, root, attachToRoot, component);
  }

  /**
   * Uses the default component and goes through the overload that inflates with no parent.
   */
  @NonNull
  public static LayoutConsumptionSimpleAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutConsumptionSimpleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent, and the layout params
    // of its XML root element are not applied.
    return (LayoutConsumptionSimpleAmountBinding)inflateInternal(inflater, R.layout.layout_consumption_simple_amount, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * the root of this layout.
   */
  @NonNull
  public static LayoutConsumptionSimpleAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutConsumptionSimpleAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and layout id through ViewDataBinding and casts the
    // result to this type.
    return (LayoutConsumptionSimpleAmountBinding)bind(component, view, R.layout.layout_consumption_simple_amount);
  }
}
