/*
 * Ties the service_tab_option_layout layout to code by holding its icon ImageView and title
 * TextView; it declares no bindable variables. Callers set the icon and title through the two view
 * fields after getting a binding from the static inflate or bind overloads. The overloads without
 * a component fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * call inflateInternal or bind with this layout.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ServiceTabOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  protected ServiceTabOptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tabIcon, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static ServiceTabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged, so attachToRoot true adds the root to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceTabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceTabOptionLayoutBinding>inflateInternal(inflater, R.layout.service_tab_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceTabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceTabOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ServiceTabOptionLayoutBinding>inflateInternal(inflater, R.layout.service_tab_option_layout, null, false, component);
  }

  public static ServiceTabOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceTabOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of service_tab_option_layout for the cast to hold.
    return (ServiceTabOptionLayoutBinding)bind(component, view, R.layout.service_tab_option_layout);
  }
}
