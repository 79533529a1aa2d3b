/*
 * Declares the typed view holder for the billing info layout. Two buttons, a warning icon, two
 * text views and a separator are exposed as final fields. It holds seven bindable variables (two
 * texts, an icon value, two visibility switches and two click listeners) whose setters a subclass
 * supplies. Static inflate and bind methods build an instance for layout_billing_info via
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutBillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDiscart;

  @NonNull
  public final Button buttonPaidInline;

  @NonNull
  public final AppCompatImageView imageWarning;

  @NonNull
  public final TextView textDateBilling;

  @NonNull
  public final TextView textInfoBilling;

  @NonNull
  public final View viewSeparator4;

  /**
   * Written by the subclass setters and returned as-is by the getters, so a read after a setter
   * sees the new value even before the views are rebound.
   */
  @Bindable
  protected String mPrimaryText;

  @Bindable
  protected String mSecondText;

  /**
   * A plain int that the subclass hands to the image adapter as stored; this class puts no range
   * on it.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected boolean mShowButtons;

  @Bindable
  protected boolean mShowSeparator;

  /**
   * The setter signatures allow null listeners.
   */
  @Bindable
  protected View.OnClickListener mOnClickFirstButton;

  @Bindable
  protected View.OnClickListener mOnClickSecondButton;

  /**
   * Keeps the view references passed in; the subclass takes them from its bindings array.
   */
  protected LayoutBillingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDiscart, Button buttonPaidInline,
      AppCompatImageView imageWarning, TextView textDateBilling, TextView textInfoBilling,
      View viewSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDiscart = buttonDiscart;
    this.buttonPaidInline = buttonPaidInline;
    this.imageWarning = imageWarning;
    this.textDateBilling = textDateBilling;
    this.textInfoBilling = textInfoBilling;
    this.viewSeparator4 = viewSeparator4;
  }

  public abstract void setPrimaryText(@Nullable String PrimaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setSecondText(@Nullable String SecondText);

  @Nullable
  public String getSecondText() {
    return mSecondText;
  }

  /**
   * Abstract so the subclass controls whether a change schedules a rebind.
   */
  public abstract void setIcon(int Icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setShowButtons(boolean ShowButtons);

  public boolean getShowButtons() {
    return mShowButtons;
  }

  public abstract void setShowSeparator(boolean ShowSeparator);

  public boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setOnClickFirstButton(@Nullable View.OnClickListener OnClickFirstButton);

  @Nullable
  public View.OnClickListener getOnClickFirstButton() {
    return mOnClickFirstButton;
  }

  public abstract void setOnClickSecondButton(@Nullable View.OnClickListener OnClickSecondButton);

  @Nullable
  public View.OnClickListener getOnClickSecondButton() {
    return mOnClickSecondButton;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBillingInfoBinding>inflateInternal(inflater, R.layout.layout_billing_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBillingInfoBinding>inflateInternal(inflater, R.layout.layout_billing_info, null, false, component);
  }

  @NonNull
  public static LayoutBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build; the cast to LayoutBillingInfoBinding
    // relies on that.
    return (LayoutBillingInfoBinding)bind(component, view, R.layout.layout_billing_info);
  }
}
