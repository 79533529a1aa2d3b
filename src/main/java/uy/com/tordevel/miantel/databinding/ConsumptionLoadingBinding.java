/*
 * Declares the binding for the simple loading layout. It has a public progress bar field and one
 * bindable show flag, whose setter a subclass supplies, and its inflate and bind factories all
 * resolve to layout_simple_loading.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ConsumptionLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarSimple;

  /**
   * Starts false; getShow returns what the subclass setter last stored.
   */
  @Bindable
  protected boolean mShow;

  protected ConsumptionLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSimple = progressBarSimple;
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the root view is
   * added to the given parent.
   */
  @NonNull
  public static ConsumptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionLoadingBinding>inflateInternal(inflater, R.layout.layout_simple_loading, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds the returned root view.
   */
  @NonNull
  public static ConsumptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionLoadingBinding>inflateInternal(inflater, R.layout.layout_simple_loading, null, false, component);
  }

  public static ConsumptionLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast holds only for a view inflated from layout_simple_loading.
   */
  @Deprecated
  public static ConsumptionLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionLoadingBinding)bind(component, view, R.layout.layout_simple_loading);
  }
}
