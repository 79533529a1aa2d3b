/*
 * Declares the binding for activity_offer_recharge, whose only exposed member is the binding of
 * the included toolbar layout. Static inflate methods create it from that layout resource, and
 * bind methods wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ActivityOfferRechargeBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; toolbar views are reached through this child binding,
   * not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stores the toolbar binding created by the subclass from the include in the layout.
   */
  protected ActivityOfferRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityOfferRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferRechargeBinding>inflateInternal(inflater, R.layout.activity_offer_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityOfferRechargeBinding>inflateInternal(inflater, R.layout.activity_offer_recharge, null, false, component);
  }

  public static ActivityOfferRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_offer_recharge.
    return (ActivityOfferRechargeBinding)bind(component, view, R.layout.activity_offer_recharge);
  }
}
