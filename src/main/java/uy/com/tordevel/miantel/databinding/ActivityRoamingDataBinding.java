/*
 * Connects the roaming screen layout to code through final references to its views, two nested
 * bindings, and three bindable values: show packages, show subscriptions and a DynConfig. The
 * setters for those values are abstract, so a concrete subclass decides how a stored value reaches
 * the views, while the getters only return the last value stored. Callers get an instance from the
 * static inflate or bind factories, which all resolve to the activity_roaming_data layout, and
 * then push values through the setters.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public abstract class ActivityRoamingDataBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding include3;

  @NonNull
  public final LinearLayout layoutSubscriptions;

  @NonNull
  public final ConsumptionLoadingBinding loadingRoaming;

  @NonNull
  public final ProgressBar progressChangeRoamingState;

  @NonNull
  public final Switch roamingEnabled;

  @NonNull
  public final TextView roamingHelp;

  @NonNull
  public final RecyclerView roamingRecycler;

  @NonNull
  public final TextView roamingStatus;

  @NonNull
  public final View separatorRoaming;

  @NonNull
  public final View separatorSubscriptions;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  @Bindable
  protected boolean mShowPackages;

  @Bindable
  protected boolean mShowSubscriptions;

  @Bindable
  protected DynConfig mConfiguration;

  /**
   * The views arrive already located in the inflated hierarchy by the subclass. _localFieldCount
   * is the number of observed child fields handed to the base class; the roaming subclass passes
   * 2, one for each nested binding.
   */
  protected ActivityRoamingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding include3, LinearLayout layoutSubscriptions,
      ConsumptionLoadingBinding loadingRoaming, ProgressBar progressChangeRoamingState,
      Switch roamingEnabled, TextView roamingHelp, RecyclerView roamingRecycler,
      TextView roamingStatus, View separatorRoaming, View separatorSubscriptions,
      RecyclerView subscriptionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.layoutSubscriptions = layoutSubscriptions;
    this.loadingRoaming = loadingRoaming;
    this.progressChangeRoamingState = progressChangeRoamingState;
    this.roamingEnabled = roamingEnabled;
    this.roamingHelp = roamingHelp;
    this.roamingRecycler = roamingRecycler;
    this.roamingStatus = roamingStatus;
    this.separatorRoaming = separatorRoaming;
    this.separatorSubscriptions = separatorSubscriptions;
    this.subscriptionRecycler = subscriptionRecycler;
  }

  public boolean getShowPackages() {
    return mShowPackages;
  }

  /**
   * An implementation has to store the value and schedule a rebind, because the getter above only
   * reads the field.
   */
  public abstract void setShowPackages(boolean ShowPackages);

  public boolean getShowSubscriptions() {
    return mShowSubscriptions;
  }

  public abstract void setShowSubscriptions(boolean ShowSubscriptions);

  public DynConfig getConfiguration() {
    return mConfiguration;
  }

  public abstract void setConfiguration(DynConfig Configuration);

  @NonNull
  public static ActivityRoamingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoamingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, so the layout id is fixed to
    // activity_roaming_data.
    return ViewDataBinding.<ActivityRoamingDataBinding>inflateInternal(inflater, R.layout.activity_roaming_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoamingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoamingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoamingDataBinding>inflateInternal(inflater, R.layout.activity_roaming_data, null, false, component);
  }

  public static ActivityRoamingDataBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoamingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_roaming_data.
    return (ActivityRoamingDataBinding)bind(component, view, R.layout.activity_roaming_data);
  }
}
