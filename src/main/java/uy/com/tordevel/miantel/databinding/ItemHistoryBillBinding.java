/*
 * Declares the binding type for one bill row in item_history_bill. It exposes the row's
 * LinearLayout and its date and amount TextViews as fields, keeps two bindable strings and a
 * HistoryBillAdapter.ClickBillListener that getters read, and leaves the setters abstract. The
 * static inflate overloads pass the item_history_bill layout id to inflateInternal, and bind
 * attaches to a view already inflated from that layout. The overloads without a component use the
 * default component from DataBindingUtil.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.billing.HistoryBillAdapter;

public abstract class ItemHistoryBillBinding extends ViewDataBinding {
  /**
   * Root row view, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout billDetail;

  @NonNull
  public final TextView textAmountBill;

  @NonNull
  public final TextView textDateBill;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mAmount;

  /**
   * The getter returns whatever setListener stored, and the value is null until a listener is set.
   */
  @Bindable
  protected HistoryBillAdapter.ClickBillListener mListener;

  /**
   * Subclasses must pass the views in this order: row, amount, date.
   */
  protected ItemHistoryBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billDetail, TextView textAmountBill, TextView textDateBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetail = billDetail;
    this.textAmountBill = textAmountBill;
    this.textDateBill = textDateBill;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setListener(@Nullable HistoryBillAdapter.ClickBillListener listener);

  @Nullable
  public HistoryBillAdapter.ClickBillListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBillBinding>inflateInternal(inflater, R.layout.item_history_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row view is created detached and without
    // parent layout params.
    return ViewDataBinding.<ItemHistoryBillBinding>inflateInternal(inflater, R.layout.item_history_bill, null, false, component);
  }

  public static ItemHistoryBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_history_bill.
    return (ItemHistoryBillBinding)bind(component, view, R.layout.item_history_bill);
  }
}
