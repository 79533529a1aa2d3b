/*
 * Declares the binding for the recharge list layout (R.layout.layout_recharge): a RecyclerView, an
 * initial separator view and a touch handler view. It holds an array of RechargeDataItem and a
 * flag for showing the separator as bindable state, written only through abstract setters that the
 * subclass implements. The static inflate and bind methods create or attach an instance, with the
 * shorter overloads passing DataBindingUtil's default component to the longer ones.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public abstract class RechargeDataBinding extends ViewDataBinding {
  /**
   * List that the implementation fills from the items array and hides when the array is empty or
   * null.
   */
  @NonNull
  public final RecyclerView listRecharge;

  /**
   * Separator whose visibility follows the show-initial-separator flag.
   */
  @NonNull
  public final View viewInitialSeparator;

  /**
   * View present in the layout by id; nothing in the binding changes it.
   */
  @NonNull
  public final View viewTouchHandler;

  /**
   * A primitive that defaults to false, so the separator stays hidden until the flag is set true.
   */
  @Bindable
  protected boolean mShowInitialSeparator;

  @Bindable
  protected RechargeDataItem[] mItems;

  /**
   * Views are resolved from the layout before this runs, so the final fields are non-null.
   */
  protected RechargeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecharge, View viewInitialSeparator, View viewTouchHandler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecharge = listRecharge;
    this.viewInitialSeparator = viewInitialSeparator;
    this.viewTouchHandler = viewTouchHandler;
  }

  public abstract void setShowInitialSeparator(boolean ShowInitialSeparator);

  public boolean getShowInitialSeparator() {
    return mShowInitialSeparator;
  }

  public abstract void setItems(@Nullable RechargeDataItem[] items);

  @Nullable
  public RechargeDataItem[] getItems() {
    return mItems;
  }

  /**
   * Inflates under root for layout parameters; attachToRoot decides whether the view is also added
   * to root.
   */
  @NonNull
  public static RechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeDataBinding>inflateInternal(inflater, R.layout.layout_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller must add the returned root.
   */
  @NonNull
  public static RechargeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeDataBinding>inflateInternal(inflater, R.layout.layout_recharge, null, false, component);
  }

  @NonNull
  public static RechargeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_recharge hierarchy.
    return (RechargeDataBinding)bind(component, view, R.layout.layout_recharge);
  }
}
