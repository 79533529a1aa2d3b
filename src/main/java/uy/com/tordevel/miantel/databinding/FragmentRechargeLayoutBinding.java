/*
 * Gives typed access to the fragment_recharge_layout view hierarchy. It exposes the laid-out views
 * and the included-layout bindings as final fields, and holds the bindable state (loading, error,
 * visibility switches, view model, retry listener) that a concrete subclass turns into view
 * updates. Callers obtain an instance through inflate or bind, then push state through the
 * abstract setters; the getters only read back the last stored field. The inflate and bind
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.ConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public abstract class FragmentRechargeLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; its own views and variables are
   * reached through this object, and the same holds for rechargeContainer,
   * rechargeLoadingIndicator and sectionRecharge.
   */
  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final Button buttonRechargeConsumptionDetail;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView noRechargeMsg;

  @NonNull
  public final RechargeDataBinding rechargeContainer;

  @NonNull
  public final LinearLayout rechargeErrorContainer;

  @NonNull
  public final ConsumptionLoadingBinding rechargeLoadingIndicator;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final LayoutSectionRechargeBinding sectionRecharge;

  /**
   * Backing fields for the bindable variables: the paired getters return them directly, and only
   * the subclass setters write them, so a getter reflects the last value set and not what the
   * views currently show.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mEnableRecharges;

  @Bindable
  protected boolean mShowRoamingBtn;

  @Bindable
  protected boolean mShowInitialSeparator;

  @Bindable
  protected boolean mShowAdditionalInfo;

  @Bindable
  protected boolean mWithBenefit;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected ItemDataPlanVO[] mDetailItems;

  @Bindable
  protected boolean mEnableRechargeConsumptionDetails;

  @Bindable
  protected ConsumptionViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  /**
   * Called by the subclass once the view slots are resolved; _localFieldCount tells the base class
   * how many observed fields to track for change callbacks, and the view arguments are kept in the
   * public fields.
   */
  protected FragmentRechargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsumptionInfoBinding balanceInfoContainer, Button buttonRechargeConsumptionDetail,
      NestedScrollView nestedScrollView2, TextView noRechargeMsg, RechargeDataBinding rechargeContainer,
      LinearLayout rechargeErrorContainer, ConsumptionLoadingBinding rechargeLoadingIndicator,
      TextView rechargeTitle, LayoutSectionRechargeBinding sectionRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
    this.buttonRechargeConsumptionDetail = buttonRechargeConsumptionDetail;
    this.nestedScrollView2 = nestedScrollView2;
    this.noRechargeMsg = noRechargeMsg;
    this.rechargeContainer = rechargeContainer;
    this.rechargeErrorContainer = rechargeErrorContainer;
    this.rechargeLoadingIndicator = rechargeLoadingIndicator;
    this.rechargeTitle = rechargeTitle;
    this.sectionRecharge = sectionRecharge;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty and schedules a
   * rebind; getLoading just returns the stored field.
   */
  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowRecharge(boolean ShowRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setEnableRecharges(boolean EnableRecharges);

  public boolean getEnableRecharges() {
    return mEnableRecharges;
  }

  public abstract void setShowRoamingBtn(boolean ShowRoamingBtn);

  public boolean getShowRoamingBtn() {
    return mShowRoamingBtn;
  }

  public abstract void setShowInitialSeparator(boolean ShowInitialSeparator);

  public boolean getShowInitialSeparator() {
    return mShowInitialSeparator;
  }

  public abstract void setShowAdditionalInfo(boolean ShowAdditionalInfo);

  public boolean getShowAdditionalInfo() {
    return mShowAdditionalInfo;
  }

  public abstract void setWithBenefit(boolean WithBenefit);

  public boolean getWithBenefit() {
    return mWithBenefit;
  }

  public abstract void setShowError(boolean ShowError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setDetailItems(ItemDataPlanVO[] DetailItems);

  public ItemDataPlanVO[] getDetailItems() {
    return mDetailItems;
  }

  public abstract void setEnableRechargeConsumptionDetails(boolean EnableRechargeConsumptionDetails);

  public boolean getEnableRechargeConsumptionDetails() {
    return mEnableRechargeConsumptionDetails;
  }

  public abstract void setViewModel(ConsumptionViewModel ViewModel);

  public ConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnRetryAction(View.OnClickListener OnRetryAction);

  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  /**
   * Inflates fragment_recharge_layout with the default component; with attachToRoot true the new
   * hierarchy is added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component handed to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeLayoutBinding>inflateInternal(inflater, R.layout.fragment_recharge_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeLayoutBinding>inflateInternal(inflater, R.layout.fragment_recharge_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_recharge_layout, using the default
   * component.
   */
  public static FragmentRechargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding registered for this layout id on the view and casts it to this type.
    return (FragmentRechargeLayoutBinding)bind(component, view, R.layout.fragment_recharge_layout);
  }
}
