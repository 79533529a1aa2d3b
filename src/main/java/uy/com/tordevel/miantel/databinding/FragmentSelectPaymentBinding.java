/*
 * Holds typed references to the views of the payment selection layout, plus six bindable values:
 * three booleans and three strings. The static inflate and bind factories end in the
 * ViewDataBinding library calls for R.layout.fragment_select_payment, using the default binding
 * component unless one is passed. Each value has an abstract setter and a getter that returns the
 * protected field directly. No code here assigns those fields, so a subclass decides when they
 * change and how the views follow them.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPay;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final LinearLayout infoRechargePrice;

  @NonNull
  public final LinearLayout infoRechargeType;

  @NonNull
  public final LinearLayout infoRechargeValidity;

  @NonNull
  public final View listTopSeparator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView title;

  /**
   * The boolean fields default to false and the String fields to null until a subclass setter
   * writes them.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mPayment;

  @Bindable
  protected boolean mError;

  /**
   * The view references are stored exactly as passed. _localFieldCount goes unchanged to the base
   * class, which uses it for observed child fields.
   */
  protected FragmentSelectPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonPay, TextView disclaimer,
      LinearLayout infoRechargePrice, LinearLayout infoRechargeType,
      LinearLayout infoRechargeValidity, View listTopSeparator, ConstraintLayout mainLayout,
      RecyclerView recycler, TextView textError, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.disclaimer = disclaimer;
    this.infoRechargePrice = infoRechargePrice;
    this.infoRechargeType = infoRechargeType;
    this.infoRechargeValidity = infoRechargeValidity;
    this.listTopSeparator = listTopSeparator;
    this.mainLayout = mainLayout;
    this.recycler = recycler;
    this.textError = textError;
    this.title = title;
  }

  /**
   * Each getter returns whatever the matching setter last stored, with no copy or check.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  /**
   * The String getters can return null when no amount, duration or payment has been set.
   */
  public abstract void setAmount(String amount);

  public String getAmount() {
    return mAmount;
  }

  public abstract void setDuration(String duration);

  public String getDuration() {
    return mDuration;
  }

  public abstract void setPayment(String payment);

  public String getPayment() {
    return mPayment;
  }

  public abstract void setError(boolean error);

  public boolean getError() {
    return mError;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding together. root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPaymentBinding)bind(component, view, R.layout.fragment_select_payment);
  }
}
