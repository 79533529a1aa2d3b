/*
 * Declares the binding for the consumption error layout, with public fields for the retry button,
 * error icon and error text views. It holds a showRetryButton flag and a retry click listener,
 * whose setters a subclass supplies. The inflate and bind factories all resolve to
 * layout_consumption_error.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ConsumptionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final TextView textError;

  /**
   * Read back by the getters below; written only through the abstract setters.
   */
  @Bindable
  protected boolean mShowRetryButton;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  protected ConsumptionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry, ImageView iconError, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.iconError = iconError;
    this.textError = textError;
  }

  public abstract void setShowRetryButton(boolean showRetryButton);

  public boolean getShowRetryButton() {
    return mShowRetryButton;
  }

  public abstract void setOnRetryAction(View.OnClickListener onRetryAction);

  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new root view is
   * added to the given parent.
   */
  @NonNull
  public static ConsumptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and passes it to inflateInternal; the other inflate
   * overloads lead here or to the parentless variant.
   */
  @NonNull
  @Deprecated
  public static ConsumptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionErrorBinding>inflateInternal(inflater, R.layout.layout_consumption_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ConsumptionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionErrorBinding>inflateInternal(inflater, R.layout.layout_consumption_error, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only for a view built from
   * layout_consumption_error.
   */
  public static ConsumptionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionErrorBinding)bind(component, view, R.layout.layout_consumption_error);
  }
}
