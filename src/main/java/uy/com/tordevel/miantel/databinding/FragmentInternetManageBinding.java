/*
 * Provides the typed handle for the fragment_internet_manage layout. Public final fields expose
 * the ten views that have ids, and protected bindable fields hold the thirteen values the layout
 * uses. The getters here return the last stored value. The setters are abstract, so a concrete
 * subclass decides which changes mark the binding dirty and schedule a redraw. Instances come from
 * inflate or bind; both use R.layout.fragment_internet_manage and the default binding component
 * unless a component is passed in.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;

/**
 * The view fields are assigned once in the constructor from views the subclass has already
 * located, and they are never reassigned afterwards.
 */
public abstract class FragmentInternetManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeInternetMode;

  @NonNull
  public final Button btnChangeWifi24Name;

  @NonNull
  public final Button btnChangeWifi24Password;

  @NonNull
  public final Button btnChangeWifi5Name;

  @NonNull
  public final Button btnChangeWifi5Password;

  @NonNull
  public final FullScreenMessageView connectionError;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorPlan2;

  /**
   * The bindable fields are protected so that subclass setters can write them directly. The
   * getters below read these same fields, so a getter returns the new value at once, even before
   * any view has been updated.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEnableBtnPassword;

  @Bindable
  protected String mInternetMode;

  @Bindable
  protected boolean mIsFiber;

  @Bindable
  protected boolean mLoading5GhzMode;

  @Bindable
  protected boolean mIs5GHzModeEnabled;

  @Bindable
  protected boolean mModeBridge;

  @Bindable
  protected String mSsid5GhzName;

  @Bindable
  protected boolean mShowError;

  @Bindable
  protected String mSsid24GhzName;

  @Bindable
  protected boolean mShowAdditional;

  @Bindable
  protected DynConfig mConfiguration;

  @Bindable
  protected InternetDetailConsumptionViewModel mViewModel;

  /**
   * Receives views that the subclass pulled out of its bindings array and stores each one in its
   * matching field. The first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentInternetManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeInternetMode, Button btnChangeWifi24Name, Button btnChangeWifi24Password,
      Button btnChangeWifi5Name, Button btnChangeWifi5Password,
      FullScreenMessageView connectionError, LinearLayout container,
      NestedScrollView nestedScrollView3, View viewSeparator, View viewSeparatorPlan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeInternetMode = btnChangeInternetMode;
    this.btnChangeWifi24Name = btnChangeWifi24Name;
    this.btnChangeWifi24Password = btnChangeWifi24Password;
    this.btnChangeWifi5Name = btnChangeWifi5Name;
    this.btnChangeWifi5Password = btnChangeWifi5Password;
    this.connectionError = connectionError;
    this.container = container;
    this.nestedScrollView3 = nestedScrollView3;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorPlan2 = viewSeparatorPlan2;
  }

  /**
   * Every setter is abstract, so whether setting a value triggers a rebind is decided by the
   * subclass and not here.
   */
  public abstract void setLoading(boolean Loading);

  public boolean getIsFiber() {
    return mIsFiber;
  }

  public abstract void setIs5GHzModeEnabled(boolean Is5GHzModeEnabled);

  public boolean getShowAdditional() {
    return mShowAdditional;
  }

  public boolean getLoading() {
    return mLoading;
  }

  public boolean getIs5GHzModeEnabled() {
    return mIs5GHzModeEnabled;
  }

  public boolean getEnableBtnPassword() {
    return mEnableBtnPassword;
  }

  public boolean getLoading5GhzMode() {
    return mLoading5GhzMode;
  }

  public InternetDetailConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  public DynConfig getConfiguration() {
    return mConfiguration;
  }

  public String getSsid24GhzName() {
    return mSsid24GhzName;
  }

  public String getSsid5GhzName() {
    return mSsid5GhzName;
  }

  public String getInternetMode() {
    return mInternetMode;
  }

  public boolean getModeBridge() {
    return mModeBridge;
  }

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setEnableBtnPassword(boolean EnableBtnPassword);

  public abstract void setIsFiber(boolean IsFiber);

  public abstract void setLoading5GhzMode(boolean Loading5GhzMode);

  public abstract void setShowAdditional(boolean ShowAdditional);

  public abstract void setInternetMode(String InternetMode);

  public abstract void setConfiguration(DynConfig Configuration);

  public abstract void setSsid24GhzName(String Ssid24GhzName);

  public abstract void setViewModel(InternetDetailConsumptionViewModel ViewModel);

  public abstract void setModeBridge(boolean ModeBridge);

  public abstract void setShowError(boolean ShowError);

  public abstract void setSsid5GhzName(String Ssid5GhzName);

  @NonNull
  public static FragmentInternetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set globally on DataBindingUtil, then delegates to the
    // four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and wraps it in its binding. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentInternetManageBinding>inflateInternal(inflater, R.layout.fragment_internet_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentInternetManageBinding>inflateInternal(inflater, R.layout.fragment_internet_manage, null, false, component);
  }

  public static FragmentInternetManageBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_internet_manage, because the call is
    // keyed on that layout id.
    return (FragmentInternetManageBinding)bind(component, view, R.layout.fragment_internet_manage);
  }
}
