/*
 * Declares the typed handle for the mobile recharge fragment layout. Public final fields expose
 * the detail button, the included recharge binding and the title view, while protected bindable
 * fields hold the state the layout expressions read. Every setter is abstract, so a concrete
 * subclass decides how a new value marks views for rebinding; the getters just return the stored
 * field. Instances come from the static inflate or bind factories, which all end in the library's
 * inflateInternal or bind with this layout's resource id, using the default component when none is
 * given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public abstract class FragmentMobileRechargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRechargeConsumptionDetail;

  @NonNull
  public final RechargeDataBinding rechargeContainer;

  @NonNull
  public final TextView rechargeTitle;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mShowInitialSeparator;

  @Bindable
  protected boolean mShowAdditionalInfo;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mWithBenefit;

  @Bindable
  protected boolean mShowRechargeSection;

  /**
   * May stay null; nothing in this class requires a listener to be set.
   */
  @Bindable
  protected View.OnClickListener mOnRetryAction;

  /**
   * Nullable array; a null value is stored and returned as is.
   */
  @Bindable
  protected ItemDataPlanVO[] mDetailItems;

  @Bindable
  protected boolean mShowRoamingBtn;

  @Bindable
  protected MobileConsumptionViewModel mViewModel;

  @Bindable
  protected boolean mEnableRechargeConsumptionDetails;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * the view arguments arrive already resolved from the inflated hierarchy and are stored once in
   * final fields.
   */
  protected FragmentMobileRechargeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonRechargeConsumptionDetail,
      RechargeDataBinding rechargeContainer, TextView rechargeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRechargeConsumptionDetail = buttonRechargeConsumptionDetail;
    this.rechargeContainer = rechargeContainer;
    this.rechargeTitle = rechargeTitle;
  }

  public abstract void setShowRecharge(boolean showRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setShowInitialSeparator(boolean showInitialSeparator);

  public boolean getShowInitialSeparator() {
    return mShowInitialSeparator;
  }

  public abstract void setShowAdditionalInfo(boolean showAdditionalInfo);

  public boolean getShowAdditionalInfo() {
    return mShowAdditionalInfo;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setWithBenefit(boolean withBenefit);

  public boolean getWithBenefit() {
    return mWithBenefit;
  }

  public abstract void setShowRechargeSection(boolean showRechargeSection);

  public boolean getShowRechargeSection() {
    return mShowRechargeSection;
  }

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  public abstract void setDetailItems(@Nullable ItemDataPlanVO[] detailItems);

  @Nullable
  public ItemDataPlanVO[] getDetailItems() {
    return mDetailItems;
  }

  public abstract void setShowRoamingBtn(boolean showRoamingBtn);

  public boolean getShowRoamingBtn() {
    return mShowRoamingBtn;
  }

  public abstract void setViewModel(@Nullable MobileConsumptionViewModel viewModel);

  @Nullable
  public MobileConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEnableRechargeConsumptionDetails(
      boolean enableRechargeConsumptionDetails);

  public boolean getEnableRechargeConsumptionDetails() {
    return mEnableRechargeConsumptionDetails;
  }

  @NonNull
  public static FragmentMobileRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentMobileRechargeLayoutBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is neither attached nor given
    // parent layout parameters.
    return ViewDataBinding.<FragmentMobileRechargeLayoutBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_layout, null, false, component);
  }

  public static FragmentMobileRechargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the base bind looks up the binding
    // for that layout id.
    return (FragmentMobileRechargeLayoutBinding)bind(component, view, R.layout.fragment_mobile_recharge_layout);
  }
}
