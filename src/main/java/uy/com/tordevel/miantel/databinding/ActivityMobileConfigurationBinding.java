/*
 * Holds the single WebView of the activity_mobile_configuration layout and provides the inflate
 * and bind entry points for it. The layout declares no bindable variables, so the binding only
 * gives typed access to that view. The inflate overloads differ only in whether a parent container
 * and a binding component are supplied.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ActivityMobileConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * webView is the view found in the inflated hierarchy; the field is final, so it stays the same
   * for the life of the binding.
   */
  protected ActivityMobileConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityMobileConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies the layout
    // params.
    return ViewDataBinding.<ActivityMobileConfigurationBinding>inflateInternal(inflater, R.layout.activity_mobile_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityMobileConfigurationBinding>inflateInternal(inflater, R.layout.activity_mobile_configuration, null, false, component);
  }

  @NonNull
  public static ActivityMobileConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mobile_configuration.
    return (ActivityMobileConfigurationBinding)bind(component, view, R.layout.activity_mobile_configuration);
  }
}
