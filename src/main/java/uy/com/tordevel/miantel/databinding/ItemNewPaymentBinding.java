/*
 * Declares the binding for the item_new_payment layout. Public fields expose the guideline, the
 * logo and two text views. Two @Bindable click-listener fields hold the variables, and a concrete
 * subclass applies them through the abstract setters. Getters return the stored listeners, and the
 * static inflate and bind methods use the default component unless one is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

@SuppressWarnings("unused")
public abstract class ItemNewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textHint;

  /**
   * Neither listener is attached to any of the public fields above; in ItemNewPaymentBindingImpl
   * they go to a plain View and an ImageButton that only that subclass holds.
   */
  @Bindable
  protected View.OnClickListener mOnInfoClick;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Stores the located views; _localFieldCount is passed through to ViewDataBinding, which sizes
   * its observer table from it.
   */
  protected ItemNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View logo, TextView text, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.logo = logo;
    this.text = text;
    this.textHint = textHint;
  }

  public abstract void setOnInfoClick(View.OnClickListener onInfoClick);

  public View.OnClickListener getOnInfoClick() {
    return mOnInfoClick;
  }

  public abstract void setOnItemClick(View.OnClickListener onItemClick);

  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewPaymentBinding>inflateInternal(inflater, R.layout.item_new_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemNewPaymentBinding>inflateInternal(inflater, R.layout.item_new_payment, null, false, component);
  }

  public static ItemNewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewPaymentBinding)bind(component, view, R.layout.item_new_payment);
  }
}
