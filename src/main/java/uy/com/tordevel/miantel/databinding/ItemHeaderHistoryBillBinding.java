/*
 * Declares the binding type for the item_header_history_bill layout. It exposes two TextViews as
 * fields, keeps two bindable strings that getters read and that only the abstract setters write,
 * and provides static factories. Every inflate overload funnels into inflateInternal with that
 * layout id, and bind wraps a view that is already inflated. The overloads without a component use
 * the default component from DataBindingUtil.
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

public abstract class ItemHeaderHistoryBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textThird;

  /**
   * Holds the text last passed to setFirstText; getFirstText returns it without touching the
   * views.
   */
  @Bindable
  protected String mFirstText;

  @Bindable
  protected String mSecondText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already cast from the bindings array.
   */
  protected ItemHeaderHistoryBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textThird = textThird;
  }

  public abstract void setFirstText(@Nullable String firstText);

  @Nullable
  public String getFirstText() {
    return mFirstText;
  }

  public abstract void setSecondText(@Nullable String secondText);

  @Nullable
  public String getSecondText() {
    return mSecondText;
  }

  @NonNull
  public static ItemHeaderHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemHeaderHistoryBillBinding>inflateInternal(inflater, R.layout.item_header_history_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderHistoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderHistoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderHistoryBillBinding>inflateInternal(inflater, R.layout.item_header_history_bill, null, false, component);
  }

  public static ItemHeaderHistoryBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderHistoryBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header_history_bill.
    return (ItemHeaderHistoryBillBinding)bind(component, view, R.layout.item_header_history_bill);
  }
}
