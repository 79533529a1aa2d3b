/*
 * Declares the binding contract for the plan-upgrade layout: public references to the app bar, the
 * fragment container and the toolbar, a bindable loading flag whose setter subclasses supply, and
 * static factories. Every inflate and bind overload resolves to R.layout.activity_plan_upgrade,
 * and the overloads without a component argument use DataBindingUtil's default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import uy.com.tordevel.miantel.R;

public abstract class ActivityPlanUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter. getLoading returns it directly, so it reflects the last value
   * set even before the views rebind.
   */
  @Bindable
  protected boolean mLoading;

  protected ActivityPlanUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FragmentContainerView navHostFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind, as
   * ActivityPlanUpgradeBindingImpl does.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanUpgradeBinding>inflateInternal(inflater, R.layout.activity_plan_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityPlanUpgradeBinding>inflateInternal(inflater, R.layout.activity_plan_upgrade, null, false, component);
  }

  @NonNull
  public static ActivityPlanUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (ActivityPlanUpgradeBinding)bind(component, view, R.layout.activity_plan_upgrade);
  }
}
