package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uy.com.tordevel.miantel.R;

public abstract class LayoutSuspendedServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageWarning;

  @NonNull
  public final AppCompatButton moreInfoButton;

  @NonNull
  public final TextView textInfoService;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected LayoutSuspendedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageWarning,
      AppCompatButton moreInfoButton,
      TextView textInfoService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWarning = imageWarning;
    this.moreInfoButton = moreInfoButton;
    this.textInfoService = textInfoService;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutSuspendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_suspended_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSuspendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuspendedServiceBinding>inflateInternal(inflater, R.layout.layout_suspended_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuspendedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_suspended_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSuspendedServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuspendedServiceBinding>inflateInternal(inflater, R.layout.layout_suspended_service, null, false, component);
  }

  public static LayoutSuspendedServiceBinding bind(@NonNull View view) {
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
  public static LayoutSuspendedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSuspendedServiceBinding)bind(component, view, R.layout.layout_suspended_service);
  }
}
