/*
 * Gives typed access to the fragment_mobile_consumption_unlimited layout through four nested
 * binding objects, a title TextView and two separator Views. It also declares ten bindable
 * variables: seven booleans, a retry click listener, an ItemDataPlanVO array and a
 * MobileConsumptionViewModel. Getters read the protected fields directly, while setters are
 * abstract so that a concrete subclass can store the value and schedule the rebind that pushes it
 * into the views. The static inflate and bind overloads pair up: those without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated forms, which
 * name the layout resource.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public abstract class FragmentConsumptionUnlimitedBinding extends ViewDataBinding {
  /**
   * These four fields are binding objects rather than Views, so their inner views are reached
   * through each binding's own fields.
   */
  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final ConsumptionUnlimitedBinding consumptionContainer;

  @NonNull
  public final DetailUsageBinding consumptionDetailContainer;

  @NonNull
  public final RechargeDataBinding layoutInfoRecharges;

  @NonNull
  public final TextView textTitleSectionPlan;

  /**
   * Both separators are typed as plain View, so only View-level operations such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View viewSeparatorAlert;

  @NonNull
  public final View viewSeparatorRoaming;

  /**
   * The bindable fields are protected so that subclass setters can write them. Until a setter
   * runs, each boolean reads false and each reference reads null, because those are the Java field
   * defaults.
   */
  @Bindable
  protected boolean mShowDetailPlan;

  @Bindable
  protected boolean mShowAdditionalInfo;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mWithBenefit;

  @Bindable
  protected boolean mShowDetailConsumption;

  @Bindable
  protected boolean mShowReserve;

  /**
   * May be null, and getOnRetryAction returns that null unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnRetryAction;

  /**
   * getDetailItems returns this array reference itself, so changes made to its elements are
   * visible through the binding.
   */
  @Bindable
  protected ItemDataPlanVO[] mDetailItems;

  @Bindable
  protected boolean mShowRoamingBtn;

  /**
   * Nullable, so any consumer of getViewModel must handle null both before setViewModel runs and
   * after a null is set.
   */
  @Bindable
  protected MobileConsumptionViewModel mViewModel;

  protected FragmentConsumptionUnlimitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionInfoBinding balanceInfoContainer,
      ConsumptionUnlimitedBinding consumptionContainer,
      DetailUsageBinding consumptionDetailContainer, RechargeDataBinding layoutInfoRecharges,
      TextView textTitleSectionPlan, View viewSeparatorAlert, View viewSeparatorRoaming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
    this.consumptionContainer = consumptionContainer;
    this.consumptionDetailContainer = consumptionDetailContainer;
    this.layoutInfoRecharges = layoutInfoRecharges;
    this.textTitleSectionPlan = textTitleSectionPlan;
    this.viewSeparatorAlert = viewSeparatorAlert;
    this.viewSeparatorRoaming = viewSeparatorRoaming;
  }

  /**
   * Each getter below returns exactly what the matching setter last stored, so the subclass must
   * write the field for the getter to reflect the new value.
   */
  public abstract void setShowDetailPlan(boolean showDetailPlan);

  public boolean getShowDetailPlan() {
    return mShowDetailPlan;
  }

  public abstract void setShowAdditionalInfo(boolean showAdditionalInfo);

  public boolean getShowAdditionalInfo() {
    return mShowAdditionalInfo;
  }

  /**
   * The getLoading getter reads mLoading, which stays false until setLoading stores another value.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setWithBenefit(boolean withBenefit);

  public boolean getWithBenefit() {
    return mWithBenefit;
  }

  public abstract void setShowDetailConsumption(boolean showDetailConsumption);

  public boolean getShowDetailConsumption() {
    return mShowDetailConsumption;
  }

  public abstract void setShowReserve(boolean showReserve);

  public boolean getShowReserve() {
    return mShowReserve;
  }

  /**
   * Accepts null, which leaves getOnRetryAction returning null.
   */
  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  /**
   * Accepts null or an array of any length, including an empty one.
   */
  public abstract void setDetailItems(@Nullable ItemDataPlanVO[] detailItems);

  @Nullable
  public ItemDataPlanVO[] getDetailItems() {
    return mDetailItems;
  }

  public abstract void setShowRoamingBtn(boolean showRoamingBtn);

  public boolean getShowRoamingBtn() {
    return mShowRoamingBtn;
  }

  /**
   * The view model is stored as a plain reference; the class itself does not read it.
   */
  public abstract void setViewModel(@Nullable MobileConsumptionViewModel viewModel);

  @Nullable
  public MobileConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource name fragment_mobile_consumption_unlimited differs from the class name,
    // and every inflate and bind path here uses that resource.
    return ViewDataBinding.<FragmentConsumptionUnlimitedBinding>inflateInternal(inflater, R.layout.fragment_mobile_consumption_unlimited, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumptionUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<FragmentConsumptionUnlimitedBinding>inflateInternal(inflater, R.layout.fragment_mobile_consumption_unlimited, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_mobile_consumption_unlimited for the lookup by
   * layout id to match.
   */
  public static FragmentConsumptionUnlimitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumptionUnlimitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (FragmentConsumptionUnlimitedBinding)bind(component, view, R.layout.fragment_mobile_consumption_unlimited);
  }
}
