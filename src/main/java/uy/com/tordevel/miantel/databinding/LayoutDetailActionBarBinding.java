/*
 * Declares the views and bindable values of the detail action bar layout and offers ways to obtain
 * an instance, leaving the setters to a subclass. The constructor receives views that are already
 * located, including the banner's own binding, and keeps them in final fields. Each getter returns
 * the protected field that a subclass setter writes. The inflate methods create views from
 * R.layout.layout_detail_action_bar, and the bind methods attach to a view already inflated from
 * it. Variants without a component pass the default component from DataBindingUtil.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import uy.com.tordevel.miantel.R;

public abstract class LayoutDetailActionBarBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  /**
   * This field holds a nested binding for an included layout, not a plain view, so its own views
   * and values are reached through it.
   */
  public final LayoutBannerSubscriptionInDetailBinding bannerContainer;

  public final MaterialButton buttonPlanChange;

  public final TextView serviceSubtitle;

  public final TextView serviceSummary;

  public final TabLayout tabLayout;

  public final TextView textFirstDescription;

  public final TextView textPeriod;

  public final TextView textSecondDescription;

  public final Toolbar toolbar;

  @Bindable
  protected String mFirstDescription;

  @Bindable
  protected String mPeriod;

  @Bindable
  protected boolean mPlanRenewAvailable;

  @Bindable
  protected String mProductSummary;

  @Bindable
  protected String mSecondDescription;

  @Bindable
  protected boolean mShowPlanChange;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable field slots to reserve. Each view
   * argument is stored as given, with no null check here.
   */
  protected LayoutDetailActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutBannerSubscriptionInDetailBinding bannerContainer,
      MaterialButton buttonPlanChange, TextView serviceSubtitle, TextView serviceSummary,
      TabLayout tabLayout, TextView textFirstDescription, TextView textPeriod,
      TextView textSecondDescription, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerContainer = bannerContainer;
    this.buttonPlanChange = buttonPlanChange;
    this.serviceSubtitle = serviceSubtitle;
    this.serviceSummary = serviceSummary;
    this.tabLayout = tabLayout;
    this.textFirstDescription = textFirstDescription;
    this.textPeriod = textPeriod;
    this.textSecondDescription = textSecondDescription;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter is left to a subclass; the getter beside it only reads the matching
   * protected field.
   */
  public abstract void setFirstDescription(@Nullable String firstDescription);

  @Nullable
  public String getFirstDescription() {
    return mFirstDescription;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
  }

  public abstract void setPlanRenewAvailable(boolean planRenewAvailable);

  public boolean getPlanRenewAvailable() {
    return mPlanRenewAvailable;
  }

  public abstract void setProductSummary(@Nullable String productSummary);

  @Nullable
  public String getProductSummary() {
    return mProductSummary;
  }

  public abstract void setSecondDescription(@Nullable String secondDescription);

  @Nullable
  public String getSecondDescription() {
    return mSecondDescription;
  }

  public abstract void setShowPlanChange(boolean showPlanChange);

  public boolean getShowPlanChange() {
    return mShowPlanChange;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDetailActionBarBinding>inflateInternal(inflater, R.layout.layout_detail_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutDetailActionBarBinding>inflateInternal(inflater, R.layout.layout_detail_action_bar, null, false, component);
  }

  public static LayoutDetailActionBarBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate variants without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against layout_detail_action_bar and casts the result, so the view must
    // have been inflated from that layout.
    return (LayoutDetailActionBarBinding)bind(component, view, R.layout.layout_detail_action_bar);
  }
}
