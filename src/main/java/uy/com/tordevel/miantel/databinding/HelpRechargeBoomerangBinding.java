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

public abstract class HelpRechargeBoomerangBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValid;

  @Bindable
  protected View.OnClickListener mOnActionClick;

  protected HelpRechargeBoomerangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDescription,
      TextView textTitle,
      TextView textValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textValid = textValid;
  }

  public abstract void setOnActionClick(@Nullable View.OnClickListener onActionClick);

  @Nullable
  public View.OnClickListener getOnActionClick() {
    return mOnActionClick;
  }

  @NonNull
  public static HelpRechargeBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_recharge_boomerang, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HelpRechargeBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpRechargeBoomerangBinding>inflateInternal(inflater, R.layout.help_recharge_boomerang, root, attachToRoot, component);
  }

  @NonNull
  public static HelpRechargeBoomerangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.help_recharge_boomerang, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HelpRechargeBoomerangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpRechargeBoomerangBinding>inflateInternal(inflater, R.layout.help_recharge_boomerang, null, false, component);
  }

  public static HelpRechargeBoomerangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HelpRechargeBoomerangBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpRechargeBoomerangBinding)bind(component, view, R.layout.help_recharge_boomerang);
  }
}
