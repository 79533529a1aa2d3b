/*
 * Gives typed access to the views and variables of the layout_consumption_description layout,
 * which shows a consumption or balance card. Final fields hold the views and one nested binding.
 * Protected @Bindable fields hold the card's values, such as titles, amounts, bar data, recharge
 * items and state flags. Every setter is abstract, so a concrete subclass decides how a value
 * reaches the views, and each getter returns the stored field unchanged. Callers must first get an
 * instance from a static inflate or bind method and then call the setters.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

/**
 * The class is abstract, so callers get instances only from the static factories below, which cast
 * the result for this layout to this type.
 */
public abstract class BalanceCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConsumptionDetail;

  @NonNull
  public final Button buttonRechargeConsumptionDetail;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout minContainer;

  @NonNull
  public final LinearLayout moneyCharbarContainer;

  /**
   * This field holds a nested binding, not a view, so the recharge section's own views and
   * variables are reached through it.
   */
  @NonNull
  public final RechargeDataBinding rechargeContainer;

  @NonNull
  public final TextView textDataAmount;

  @NonNull
  public final TextView textDataTitle;

  @NonNull
  public final TextView textMinAmount;

  @NonNull
  public final TextView textMinTitle;

  @NonNull
  public final TextView textTitleConsumption;

  @NonNull
  public final View viewInfoSeparator;

  @Bindable
  protected String mTitleData;

  @Bindable
  protected String mTitleMin;

  @Bindable
  protected String mAmountData;

  @Bindable
  protected boolean mShowInitialSeparator;

  @Bindable
  protected String mAmountMin;

  @Bindable
  protected String mTitleConsumption;

  /**
   * Money and data share the CharBarVo type, so the two bars take values of one shape through
   * separate variables.
   */
  @Bindable
  protected CharBarVo mMoney;

  @Bindable
  protected CharBarVo mData;

  /**
   * getRecharge returns this stored array reference as it is, so changing the returned array's
   * elements also changes what this field holds.
   */
  @Bindable
  protected RechargeDataItem[] mRecharge;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mLoadingState;

  @Bindable
  protected boolean mCharBarAnimete;

  @Bindable
  protected boolean mIsLimited;

  @Bindable
  protected boolean mShowCharBar;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mShowRetryButton;

  /**
   * The setter accepts null, so code that reads this listener must allow for its absence.
   */
  @Bindable
  protected View.OnClickListener mOnRetryAction;

  @Bindable
  protected boolean mEnableConsumptionDetails;

  @Bindable
  protected boolean mEnableRechargeConsumptionDetails;

  /**
   * The super call must come first, as Java requires. It passes the component, root view and local
   * field count to ViewDataBinding. The view arguments then go into final fields, so these
   * references cannot change for the binding's lifetime.
   */
  protected BalanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConsumptionDetail, Button buttonRechargeConsumptionDetail,
      ConstraintLayout dataContainer, ConstraintLayout detailContainer,
      ConstraintLayout minContainer, LinearLayout moneyCharbarContainer,
      RechargeDataBinding rechargeContainer, TextView textDataAmount, TextView textDataTitle,
      TextView textMinAmount, TextView textMinTitle, TextView textTitleConsumption,
      View viewInfoSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConsumptionDetail = buttonConsumptionDetail;
    this.buttonRechargeConsumptionDetail = buttonRechargeConsumptionDetail;
    this.dataContainer = dataContainer;
    this.detailContainer = detailContainer;
    this.minContainer = minContainer;
    this.moneyCharbarContainer = moneyCharbarContainer;
    this.rechargeContainer = rechargeContainer;
    this.textDataAmount = textDataAmount;
    this.textDataTitle = textDataTitle;
    this.textMinAmount = textMinAmount;
    this.textMinTitle = textMinTitle;
    this.textTitleConsumption = textTitleConsumption;
    this.viewInfoSeparator = viewInfoSeparator;
  }

  /**
   * All setters are abstract and take the same type as the matching field. The getters read that
   * field directly, so a getter reflects only what the subclass's setter stored there.
   */
  public abstract void setTitleData(@Nullable String titleData);

  @Nullable
  public String getTitleData() {
    return mTitleData;
  }

  public abstract void setTitleMin(@Nullable String titleMin);

  @Nullable
  public String getTitleMin() {
    return mTitleMin;
  }

  public abstract void setAmountData(@Nullable String amountData);

  @Nullable
  public String getAmountData() {
    return mAmountData;
  }

  public abstract void setShowInitialSeparator(boolean showInitialSeparator);

  /**
   * This getter and the other primitive boolean getters carry no nullability annotation because a
   * boolean can never be null.
   */
  public boolean getShowInitialSeparator() {
    return mShowInitialSeparator;
  }

  public abstract void setAmountMin(@Nullable String amountMin);

  @Nullable
  public String getAmountMin() {
    return mAmountMin;
  }

  public abstract void setTitleConsumption(@Nullable String titleConsumption);

  @Nullable
  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  public abstract void setMoney(@Nullable CharBarVo money);

  @Nullable
  public CharBarVo getMoney() {
    return mMoney;
  }

  public abstract void setData(@Nullable CharBarVo data);

  @Nullable
  public CharBarVo getData() {
    return mData;
  }

  public abstract void setRecharge(@Nullable RechargeDataItem[] recharge);

  @Nullable
  public RechargeDataItem[] getRecharge() {
    return mRecharge;
  }

  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setLoadingState(boolean loadingState);

  public boolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setCharBarAnimete(boolean charBarAnimete);

  public boolean getCharBarAnimete() {
    return mCharBarAnimete;
  }

  public abstract void setIsLimited(boolean isLimited);

  public boolean getIsLimited() {
    return mIsLimited;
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

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  public abstract void setEnableConsumptionDetails(boolean enableConsumptionDetails);

  public boolean getEnableConsumptionDetails() {
    return mEnableConsumptionDetails;
  }

  public abstract void setEnableRechargeConsumptionDetails(
      boolean enableRechargeConsumptionDetails);

  public boolean getEnableRechargeConsumptionDetails() {
    return mEnableRechargeConsumptionDetails;
  }

  /**
   * This overload supplies DataBindingUtil's default component and otherwise behaves the same as
   * the four-argument version.
   */
  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here ties this class to layout_consumption_description. The parent
    // and attach flag pass straight through to inflateInternal.
    return ViewDataBinding.<BalanceCardBinding>inflateInternal(inflater, R.layout.layout_consumption_description, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent parameter. It uses the default component and goes through the
    // two-argument version below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned binding's root view belongs to no
    // parent, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<BalanceCardBinding>inflateInternal(inflater, R.layout.layout_consumption_description, null, false, component);
  }

  /**
   * Use this overload when the layout view already exists, rather than inflating a new one. It
   * delegates with the default component.
   */
  public static BalanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BalanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's three-argument bind with this layout's id and casts the result
    // to this class. The call has no @NonNull marker, unlike the inflate methods.
    return (BalanceCardBinding)bind(component, view, R.layout.layout_consumption_description);
  }
}
