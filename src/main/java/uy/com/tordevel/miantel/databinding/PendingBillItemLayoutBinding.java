/*
 * Abstract binding for the pending-bill row layout. It exposes five views, including the detail
 * button and the container, and three bindable values: due date, amount and a click listener from
 * PendingBillsAdapter. The implementing class supplies their setters. The static inflate and bind
 * methods create or attach an instance for R.layout.pending_bill_item_layout. The overloads
 * without a component delegate to the deprecated ones using DataBindingUtil's default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.billing.PendingBillsAdapter;

public abstract class PendingBillItemLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are found in the inflated layout and assigned once by the constructor.
   */
  @NonNull
  public final TextView billAmountText;

  @NonNull
  public final Button billDetail;

  @NonNull
  public final TextView billDueDateText;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final ConstraintLayout pendingBillContainer;

  /**
   * Values returned by the getters below and written by the implementing class's setters.
   */
  @Bindable
  protected String mBillDueDate;

  @Bindable
  protected String mBillAmount;

  @Bindable
  protected PendingBillsAdapter.ClickPendingBillListener mListener;

  /**
   * _localFieldCount is the number of observed fields tracked by the implementation; the remaining
   * arguments are stored as the public view fields.
   */
  protected PendingBillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billAmountText, Button billDetail, TextView billDueDateText, ImageView billIcon,
      ConstraintLayout pendingBillContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAmountText = billAmountText;
    this.billDetail = billDetail;
    this.billDueDateText = billDueDateText;
    this.billIcon = billIcon;
    this.pendingBillContainer = pendingBillContainer;
  }

  public String getBillDueDate() {
    return mBillDueDate;
  }

  public String getBillAmount() {
    return mBillAmount;
  }

  public PendingBillsAdapter.ClickPendingBillListener getListener() {
    return mListener;
  }

  public abstract void setBillDueDate(String BillDueDate);

  public abstract void setBillAmount(String BillAmount);

  public abstract void setListener(PendingBillsAdapter.ClickPendingBillListener Listener);

  /**
   * If attachToRoot is true, the inflated row is added to root; otherwise root is used only to
   * supply layout parameters.
   */
  @NonNull
  public static PendingBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingBillItemLayoutBinding>inflateInternal(inflater, R.layout.pending_bill_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a parent.
   */
  @NonNull
  public static PendingBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingBillItemLayoutBinding>inflateInternal(inflater, R.layout.pending_bill_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from pending_bill_item_layout and casts the result to this type.
   */
  public static PendingBillItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingBillItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PendingBillItemLayoutBinding)bind(component, view, R.layout.pending_bill_item_layout);
  }
}
