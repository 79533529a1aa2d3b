/*
 * Provides typed access to the amount input field, an AutoCompleteTextView, of the
 * type_variable_charge_fragment layout; it declares no bindable variables. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, with or without a parent and
 * an attach choice, and bind wraps an already-inflated view of the same layout. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class TypeVariableChargeFragmentBinding extends ViewDataBinding {
  /**
   * Nothing is bound to this field here, so reading or setting the amount text has to go through
   * this reference.
   */
  @NonNull
  public final AutoCompleteTextView amountInput;

  protected TypeVariableChargeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
  }

  @NonNull
  public static TypeVariableChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeVariableChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<TypeVariableChargeFragmentBinding>inflateInternal(inflater, R.layout.type_variable_charge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TypeVariableChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeVariableChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root view.
    return ViewDataBinding.<TypeVariableChargeFragmentBinding>inflateInternal(inflater, R.layout.type_variable_charge_fragment, null, false, component);
  }

  public static TypeVariableChargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeVariableChargeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind selects the binding by the layout id, and the cast assumes the view came from that
    // layout.
    return (TypeVariableChargeFragmentBinding)bind(component, view, R.layout.type_variable_charge_fragment);
  }
}
