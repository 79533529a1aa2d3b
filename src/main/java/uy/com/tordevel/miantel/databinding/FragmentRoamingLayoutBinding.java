/*
 * Holds typed references to the views of the roaming screen layout, plus three bindable values
 * that drive what the layout shows. The static inflate and bind factories all end in the
 * ViewDataBinding library calls for R.layout.fragment_roaming_layout, using the default binding
 * component unless one is passed. Getters read the protected fields directly. Setters are
 * abstract, so a subclass decides how a new value reaches the views. Views can be updated right
 * away or on a later binding pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public abstract class FragmentRoamingLayoutBinding extends ViewDataBinding {
  /**
   * Its visibility follows the showSubscriptions value in the implementing subclass.
   */
  @NonNull
  public final LinearLayout layoutSubscriptions;

  /**
   * This is the binding object of an included layout rather than a view, so it has its own rebind
   * cycle.
   */
  @NonNull
  public final ConsumptionLoadingBinding loadingRoaming;

  @NonNull
  public final ProgressBar progressChangeRoamingState;

  @NonNull
  public final Switch roamingEnabled;

  @NonNull
  public final TextView roamingHelp;

  @NonNull
  public final TextView roamingMessageError;

  @NonNull
  public final RecyclerView roamingRecycler;

  @NonNull
  public final TextView roamingStatus;

  @NonNull
  public final ConstraintLayout roamingStatusLayout;

  @NonNull
  public final View separatorRoaming;

  @NonNull
  public final View separatorSubscriptions;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  /**
   * Written only by subclass setters; no code in this class assigns these fields.
   */
  @Bindable
  protected boolean mShowPackages;

  @Bindable
  protected boolean mShowSubscriptions;

  /**
   * May be null. The subclass then binds a null text to roamingHelp.
   */
  @Bindable
  protected DynConfig mConfiguration;

  /**
   * Receives views that the subclass has already located. _localFieldCount is how many child
   * fields are observed, and the subclass passes 1 for loadingRoaming.
   */
  protected FragmentRoamingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSubscriptions, ConsumptionLoadingBinding loadingRoaming,
      ProgressBar progressChangeRoamingState, Switch roamingEnabled, TextView roamingHelp,
      TextView roamingMessageError, RecyclerView roamingRecycler, TextView roamingStatus,
      ConstraintLayout roamingStatusLayout, View separatorRoaming, View separatorSubscriptions,
      RecyclerView subscriptionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSubscriptions = layoutSubscriptions;
    this.loadingRoaming = loadingRoaming;
    this.progressChangeRoamingState = progressChangeRoamingState;
    this.roamingEnabled = roamingEnabled;
    this.roamingHelp = roamingHelp;
    this.roamingMessageError = roamingMessageError;
    this.roamingRecycler = roamingRecycler;
    this.roamingStatus = roamingStatus;
    this.roamingStatusLayout = roamingStatusLayout;
    this.separatorRoaming = separatorRoaming;
    this.separatorSubscriptions = separatorSubscriptions;
    this.subscriptionRecycler = subscriptionRecycler;
  }

  /**
   * A getter returns the stored value at once, even if the views still wait for the next binding
   * pass.
   */
  public abstract void setShowPackages(boolean showPackages);

  public boolean getShowPackages() {
    return mShowPackages;
  }

  public abstract void setShowSubscriptions(boolean showSubscriptions);

  public boolean getShowSubscriptions() {
    return mShowSubscriptions;
  }

  public abstract void setConfiguration(DynConfig configuration);

  public DynConfig getConfiguration() {
    return mConfiguration;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds this binding in one step. root and attachToRoot have their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentRoamingLayoutBinding>inflateInternal(inflater, R.layout.fragment_roaming_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated unattached, and its root layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoamingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoamingLayoutBinding>inflateInternal(inflater, R.layout.fragment_roaming_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentRoamingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoamingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoamingLayoutBinding)bind(component, view, R.layout.fragment_roaming_layout);
  }
}
