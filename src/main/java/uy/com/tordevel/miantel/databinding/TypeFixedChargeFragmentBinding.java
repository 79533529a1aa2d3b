/*
 * Gives typed access to the grid view of the type_fixed_charge_fragment layout. It declares no
 * bindable variables, so it only inflates or attaches to that layout and exposes the grid. The
 * four inflate overloads pair the parent and attach choices with an optional component, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that
 * was already inflated from this layout.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class TypeFixedChargeFragmentBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction; with no bindable variables in this binding, the grid's
   * contents have to be set through this reference.
   */
  @NonNull
  public final GridView grid;

  protected TypeFixedChargeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  @NonNull
  public static TypeFixedChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeFixedChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<TypeFixedChargeFragmentBinding>inflateInternal(inflater, R.layout.type_fixed_charge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TypeFixedChargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeFixedChargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<TypeFixedChargeFragmentBinding>inflateInternal(inflater, R.layout.type_fixed_charge_fragment, null, false, component);
  }

  public static TypeFixedChargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeFixedChargeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id and casts it; a view from another layout would not
    // yield this type.
    return (TypeFixedChargeFragmentBinding)bind(component, view, R.layout.type_fixed_charge_fragment);
  }
}
