/*
 * Binds the activity_delete_account_web layout, exposing its progress bar and web view plus one
 * nullable Boolean, showLoading, whose setter a subclass implements. Inflation and binding go
 * through ViewDataBinding with R.layout.activity_delete_account_web, optionally under a parent and
 * with an explicit binding component; otherwise the default component is used.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ActivityDeleteAccountWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The value is boxed so it can be null; the subclass reads it through safeUnbox, which treats
   * null as false.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * The subclass passes both views in from its mapped slots; this class only keeps the references.
   */
  protected ActivityDeleteAccountWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  /**
   * Returns the last value set, which may be null, and not the progress bar's current visibility.
   */
  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, but getRoot on the result still
   * returns the layout's own root view.
   */
  @NonNull
  public static ActivityDeleteAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountWebBinding>inflateInternal(inflater, R.layout.activity_delete_account_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountWebBinding>inflateInternal(inflater, R.layout.activity_delete_account_web, null, false, component);
  }

  /**
   * The view must come from activity_delete_account_web, because the result is cast to this
   * binding type.
   */
  @NonNull
  public static ActivityDeleteAccountWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeleteAccountWebBinding)bind(component, view, R.layout.activity_delete_account_web);
  }
}
