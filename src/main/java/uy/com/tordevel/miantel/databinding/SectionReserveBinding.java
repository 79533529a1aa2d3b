/*
 * Ties the layout_reserve layout to code by holding its two Buttons and two TextViews, plus two
 * bindable click listeners. The static inflate and bind overloads create or attach the binding.
 * The subclass implements the listener setters, and the getters return the last value stored.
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

public abstract class SectionReserveBinding extends ViewDataBinding {
  /**
   * Refers to the button at binding index 3 of the subclass's mapped views.
   */
  @NonNull
  public final Button reserveMoneyCurrentMonth;

  @NonNull
  public final Button reserveMoneyMonthly;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Set through setOnActionReserveMonth and read back by getOnActionReserveMonth; null is the
   * starting value.
   */
  @Bindable
  protected View.OnClickListener mOnActionReserveMonth;

  /**
   * Set through setOnActionReserveConcurrent and read back by getOnActionReserveConcurrent; null
   * is the starting value.
   */
  @Bindable
  protected View.OnClickListener mOnActionReserveConcurrent;

  protected SectionReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reserveMoneyCurrentMonth, Button reserveMoneyMonthly, TextView textDescription,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reserveMoneyCurrentMonth = reserveMoneyCurrentMonth;
    this.reserveMoneyMonthly = reserveMoneyMonthly;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setOnActionReserveMonth(
      @Nullable android.view.View.OnClickListener OnActionReserveMonth);

  @Nullable
  public View.OnClickListener getOnActionReserveMonth() {
    return mOnActionReserveMonth;
  }

  public abstract void setOnActionReserveConcurrent(
      @Nullable android.view.View.OnClickListener OnActionReserveConcurrent);

  @Nullable
  public View.OnClickListener getOnActionReserveConcurrent() {
    return mOnActionReserveConcurrent;
  }

  @NonNull
  public static SectionReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before deferring to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionReserveBinding>inflateInternal(inflater, R.layout.layout_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static SectionReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<SectionReserveBinding>inflateInternal(inflater, R.layout.layout_reserve, null, false, component);
  }

  public static SectionReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of layout_reserve for the cast to the typed binding to hold.
    return (SectionReserveBinding)bind(component, view, R.layout.layout_reserve);
  }
}
