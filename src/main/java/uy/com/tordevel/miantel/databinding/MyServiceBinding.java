/*
 * Declares the binding type for the fragment_my_services layout. Public final fields give direct
 * access to the coordinator and scroll containers, the services RecyclerView, the swipe-refresh
 * view and three included layout bindings. Ten bindable values are held in protected fields with
 * plain getters: a DynConfig, a MyServiceViewModel, display switches, message texts, a poll
 * location and two click listeners. Their setters are abstract and left to the implementing class.
 * The static inflate and bind overloads create or attach an instance for this layout, and fill in
 * the default binding component when none is passed.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.viewmodel.MyServiceViewModel;

public abstract class MyServiceBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * The included layouts are typed to their own bindings, so their variables are set through these
   * objects rather than on raw views.
   */
  @NonNull
  public final PollBannerBinding pollBannerContainer;

  @NonNull
  public final LayoutProgressOverlayBinding progressOverlayContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WelcomeLayoutBinding welcomeContainer;

  /**
   * Only the implementing class decides how this configuration reaches the views; here it is
   * merely stored and returned.
   */
  @Bindable
  protected DynConfig mConfiguration;

  @Bindable
  protected boolean mDisplayWelcomeMessage;

  /**
   * The getters below return the last value stored, which a caller can read even before any
   * binding pass has run.
   */
  @Bindable
  protected boolean mDisplaySimpleCampaing;

  @Bindable
  protected boolean mDisplayPollBanner;

  @Bindable
  protected String mPollLocation;

  @Bindable
  protected String mTitleMessage;

  @Bindable
  protected String mTextMessage;

  @Bindable
  protected View.OnClickListener mOnActionPollBanner;

  @Bindable
  protected View.OnClickListener mOnActionWelcome;

  @Bindable
  protected MyServiceViewModel mViewModel;

  /**
   * Each view reference is assigned once here to a final field. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected MyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainContainer, PollBannerBinding pollBannerContainer,
      LayoutProgressOverlayBinding progressOverlayContainer, NestedScrollView scrollView,
      RecyclerView servicesRecyclerView, SwipeRefreshLayout swipeRefresh,
      WelcomeLayoutBinding welcomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.pollBannerContainer = pollBannerContainer;
    this.progressOverlayContainer = progressOverlayContainer;
    this.scrollView = scrollView;
    this.servicesRecyclerView = servicesRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.welcomeContainer = welcomeContainer;
  }

  public abstract void setConfiguration(@Nullable DynConfig configuration);

  public DynConfig getConfiguration() {
    return mConfiguration;
  }

  public abstract void setDisplayWelcomeMessage(boolean displayWelcomeMessage);

  public boolean getDisplayWelcomeMessage() {
    return mDisplayWelcomeMessage;
  }

  public abstract void setDisplaySimpleCampaing(boolean displaySimpleCampaing);

  public boolean getDisplaySimpleCampaing() {
    return mDisplaySimpleCampaing;
  }

  public abstract void setDisplayPollBanner(boolean displayPollBanner);

  public boolean getDisplayPollBanner() {
    return mDisplayPollBanner;
  }

  public abstract void setPollLocation(@Nullable String pollLocation);

  public String getPollLocation() {
    return mPollLocation;
  }

  public abstract void setTitleMessage(@Nullable String titleMessage);

  public String getTitleMessage() {
    return mTitleMessage;
  }

  public abstract void setTextMessage(@Nullable String textMessage);

  public String getTextMessage() {
    return mTextMessage;
  }

  public abstract void setOnActionPollBanner(@Nullable View.OnClickListener onActionPollBanner);

  public View.OnClickListener getOnActionPollBanner() {
    return mOnActionPollBanner;
  }

  public abstract void setOnActionWelcome(@Nullable View.OnClickListener onActionWelcome);

  public View.OnClickListener getOnActionWelcome() {
    return mOnActionWelcome;
  }

  public abstract void setViewModel(@Nullable MyServiceViewModel viewModel);

  public MyServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<MyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_services, root, attachToRoot, component);
  }

  @NonNull
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<MyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_services, null, false, component);
  }

  public static MyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_my_services, and casts the result to this
    // abstract type.
    return (MyServiceBinding)bind(component, view, R.layout.fragment_my_services);
  }
}
