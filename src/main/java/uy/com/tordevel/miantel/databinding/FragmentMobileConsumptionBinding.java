/*
 * Binds the fragment_mobile_consumption layout to thirteen bindable values: display flags, a
 * consumption title, a retry click listener and a MobileConsumptionViewModel. Static inflate and
 * bind methods build an instance, either from the layout resource or from an existing view,
 * through ViewDataBinding. They use the default binding component unless a caller passes one. The
 * constructor receives three nested bindings and four views and keeps them in public final fields.
 * Each bindable value has an abstract setter that a concrete subclass must supply, and a getter
 * that only reads the matching protected field.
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

/**
 * The class is abstract, so code obtains an instance only through the static inflate and bind
 * methods, which return a concrete subclass.
 */
public abstract class FragmentMobileConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final BalanceCardBinding consumptionContainer;

  @NonNull
  public final SectionReserveBinding reserveContainer;

  @NonNull
  public final View separatorReserve;

  @NonNull
  public final TextView textTitleSectionPlan;

  @NonNull
  public final View viewSeparatorPlan;

  @NonNull
  public final View viewSeparatorRoaming;

  /**
   * Until a setter runs, every boolean field reads false and the title, listener and view model
   * read null, so the getters return those defaults.
   */
  @Bindable
  protected boolean mShowConsumption;

  @Bindable
  protected boolean mShowCharBar;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mShowDetailPlan;

  @Bindable
  protected boolean mShowAdditionalInfo;

  @Bindable
  protected String mTitleConsumption;

  @Bindable
  protected boolean mAnimate;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowReserve;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  @Bindable
  protected boolean mShowRoamingBtn;

  @Bindable
  protected boolean mEnableConsumptionDetails;

  @Bindable
  protected boolean mEnableRechargeDetails;

  @Bindable
  protected MobileConsumptionViewModel mViewModel;

  protected FragmentMobileConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionInfoBinding balanceInfoContainer,
      BalanceCardBinding consumptionContainer, SectionReserveBinding reserveContainer,
      View separatorReserve, TextView textTitleSectionPlan, View viewSeparatorPlan,
      View viewSeparatorRoaming) {
    // The super call must come first in a Java constructor, so the binding component, root view
    // and field count reach ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
    this.consumptionContainer = consumptionContainer;
    this.reserveContainer = reserveContainer;
    this.separatorReserve = separatorReserve;
    this.textTitleSectionPlan = textTitleSectionPlan;
    this.viewSeparatorPlan = viewSeparatorPlan;
    this.viewSeparatorRoaming = viewSeparatorRoaming;
  }

  /**
   * Each setter is abstract, so what a setter does beyond the field its getter reads is decided by
   * the subclass.
   */
  public abstract void setShowConsumption(boolean showConsumption);

  public boolean getShowConsumption() {
    return mShowConsumption;
  }

  public abstract void setShowCharBar(boolean showCharBar);

  public boolean getShowCharBar() {
    return mShowCharBar;
  }

  public abstract void setShowRecharge(boolean showRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setShowDetailPlan(boolean showDetailPlan);

  public boolean getShowDetailPlan() {
    return mShowDetailPlan;
  }

  public abstract void setShowAdditionalInfo(boolean showAdditionalInfo);

  public boolean getShowAdditionalInfo() {
    return mShowAdditionalInfo;
  }

  public abstract void setTitleConsumption(String titleConsumption);

  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  public abstract void setAnimate(boolean animate);

  public boolean getAnimate() {
    return mAnimate;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowReserve(boolean showReserve);

  public boolean getShowReserve() {
    return mShowReserve;
  }

  public abstract void setOnRetryAction(View.OnClickListener onRetryAction);

  /**
   * May return null if no retry listener has been set.
   */
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  public abstract void setShowRoamingBtn(boolean showRoamingBtn);

  public boolean getShowRoamingBtn() {
    return mShowRoamingBtn;
  }

  public abstract void setEnableConsumptionDetails(boolean enableConsumptionDetails);

  public boolean getEnableConsumptionDetails() {
    return mEnableConsumptionDetails;
  }

  public abstract void setEnableRechargeDetails(boolean enableRechargeDetails);

  public boolean getEnableRechargeDetails() {
    return mEnableRechargeDetails;
  }

  public abstract void setViewModel(MobileConsumptionViewModel viewModel);

  public MobileConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMobileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() so callers of this overload never supply a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMobileConsumptionBinding>inflateInternal(inflater, R.layout.fragment_mobile_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means no parent layout parameters are applied to
    // the inflated view.
    return ViewDataBinding.<FragmentMobileConsumptionBinding>inflateInternal(inflater, R.layout.fragment_mobile_consumption, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating the layout again.
   */
  public static FragmentMobileConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileConsumptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_mobile_consumption layout; a binding of another type would make the cast throw
    // ClassCastException.
    return (FragmentMobileConsumptionBinding)bind(component, view, R.layout.fragment_mobile_consumption);
  }
}
