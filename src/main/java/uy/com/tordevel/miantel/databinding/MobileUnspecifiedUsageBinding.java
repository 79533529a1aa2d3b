/*
 * Declares the binding type for the layout_section_simple_usage layout. It exposes the included
 * consumption-amount binding and a separator view as public final fields, and holds six bindable
 * values with plain getters. Each setter is abstract, so the implementing class decides how a
 * change is recorded and when a rebind is scheduled. Instances come only from the static inflate
 * and bind methods. Every overload ends in inflateInternal or bind with the same layout resource,
 * and uses the default binding component when none is given.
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
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;

public abstract class MobileUnspecifiedUsageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConsumptionSimpleAmountBinding consumptionContainer;

  @NonNull
  public final View viewSeparatorRoaming;

  /**
   * These fields are protected so the implementation can write them. The getters return the last
   * value stored, not what the views currently show.
   */
  @Bindable
  protected boolean mShowConsumption;

  @Bindable
  protected String mTitleConsumption;

  @Bindable
  protected MobileServiceCardViewModel mConsumptionViewModel;

  @Bindable
  protected boolean mShowAdditionalInfo;

  @Bindable
  protected boolean mShowRoamingBtn;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * unchanged to ViewDataBinding.
   */
  protected MobileUnspecifiedUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutConsumptionSimpleAmountBinding consumptionContainer,
      View viewSeparatorRoaming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionContainer = consumptionContainer;
    this.viewSeparatorRoaming = viewSeparatorRoaming;
  }

  public abstract void setShowConsumption(boolean showConsumption);

  public boolean getShowConsumption() {
    return mShowConsumption;
  }

  public abstract void setTitleConsumption(@Nullable String titleConsumption);

  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  public abstract void setConsumptionViewModel(
      @Nullable MobileServiceCardViewModel consumptionViewModel);

  public MobileServiceCardViewModel getConsumptionViewModel() {
    return mConsumptionViewModel;
  }

  public abstract void setShowAdditionalInfo(boolean showAdditionalInfo);

  public boolean getShowAdditionalInfo() {
    return mShowAdditionalInfo;
  }

  public abstract void setShowRoamingBtn(boolean showRoamingBtn);

  public boolean getShowRoamingBtn() {
    return mShowRoamingBtn;
  }

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  @NonNull
  public static MobileUnspecifiedUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileUnspecifiedUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<MobileUnspecifiedUsageBinding>inflateInternal(inflater, R.layout.layout_section_simple_usage, root, attachToRoot, component);
  }

  @NonNull
  public static MobileUnspecifiedUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileUnspecifiedUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MobileUnspecifiedUsageBinding>inflateInternal(inflater, R.layout.layout_section_simple_usage, null, false, component);
  }

  public static MobileUnspecifiedUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileUnspecifiedUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_section_simple_usage, and casts the result to this
    // abstract type.
    return (MobileUnspecifiedUsageBinding)bind(component, view, R.layout.layout_section_simple_usage);
  }
}
