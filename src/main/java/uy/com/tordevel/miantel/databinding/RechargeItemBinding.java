/*
 * Declares the binding for one recharge row (R.layout.item_recharge): an icon image and five text
 * views for type, amount, date and on-net and off-net minutes. Each shown value is kept as a
 * bindable field: five strings and an int icon. They are set through abstract setters that the
 * subclass implements, and the getters only return what was last stored. Static inflate and bind
 * create or attach an instance, with the shorter overloads passing DataBindingUtil's default
 * component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class RechargeItemBinding extends ViewDataBinding {
  /**
   * Receives the icon value through the implementation's image adapter.
   */
  @NonNull
  public final ImageView imageRecharge;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDateRecharge;

  /**
   * Shows the off-net minutes and is hidden when that string is null.
   */
  @NonNull
  public final TextView textOffnetMinutes;

  /**
   * Shows the on-net minutes and is hidden when that string is null.
   */
  @NonNull
  public final TextView textOnnetMinutes;

  @NonNull
  public final TextView textTypeRecharge;

  /**
   * Text for textTypeRecharge.
   */
  @Bindable
  protected String mTitleRecharge;

  @Bindable
  protected String mDateRecharge;

  @Bindable
  protected String mAmountRecharge;

  /**
   * Null hides textOnnetMinutes rather than showing empty text.
   */
  @Bindable
  protected String mAmountMinOnNet;

  /**
   * Null hides textOffnetMinutes rather than showing empty text.
   */
  @Bindable
  protected String mAmountMinOffNet;

  /**
   * A primitive, so it reads 0 until setIcon is called.
   */
  @Bindable
  protected int mIcon;

  /**
   * The six views are resolved from the layout before this runs, so the final fields are non-null.
   */
  protected RechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRecharge, TextView textAmount, TextView textDateRecharge,
      TextView textOffnetMinutes, TextView textOnnetMinutes, TextView textTypeRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecharge = imageRecharge;
    this.textAmount = textAmount;
    this.textDateRecharge = textDateRecharge;
    this.textOffnetMinutes = textOffnetMinutes;
    this.textOnnetMinutes = textOnnetMinutes;
    this.textTypeRecharge = textTypeRecharge;
  }

  public abstract void setTitleRecharge(@Nullable String titleRecharge);

  @Nullable
  public String getTitleRecharge() {
    return mTitleRecharge;
  }

  public abstract void setDateRecharge(@Nullable String dateRecharge);

  @Nullable
  public String getDateRecharge() {
    return mDateRecharge;
  }

  public abstract void setAmountRecharge(@Nullable String amountRecharge);

  @Nullable
  public String getAmountRecharge() {
    return mAmountRecharge;
  }

  public abstract void setAmountMinOnNet(@Nullable String amountMinOnNet);

  @Nullable
  public String getAmountMinOnNet() {
    return mAmountMinOnNet;
  }

  public abstract void setAmountMinOffNet(@Nullable String amountMinOffNet);

  @Nullable
  public String getAmountMinOffNet() {
    return mAmountMinOffNet;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  /**
   * Inflates under root for layout parameters; attachToRoot decides whether the view is also added
   * to root.
   */
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller must place the returned root.
   */
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_recharge hierarchy.
    return (RechargeItemBinding)bind(component, view, R.layout.item_recharge);
  }
}
