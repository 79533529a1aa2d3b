/*
 * Typed handle for the my-requests screen layout. Public final fields give direct access to its
 * containers, divider views and text views, and three bindable booleans hold whether the
 * dont-call, lock and plan-change entries are enabled. Setters are abstract, left to a subclass
 * that marks views for rebinding, and the getters return the stored flags. The static inflate and
 * bind factories resolve the layout through R.layout.fragment_my_requests, and the overloads
 * without a component use the library default.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class FragmentMyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerChangePlan;

  @NonNull
  public final LinearLayoutCompat containerDontCall;

  @NonNull
  public final LinearLayoutCompat containerLock;

  @NonNull
  public final ConstraintLayout fragmentMyRequest;

  @NonNull
  public final View lineChangePlan;

  @NonNull
  public final View lineMobileLock;

  @NonNull
  public final TextView textDebtFinancing;

  @NonNull
  public final TextView textDontCall;

  @NonNull
  public final TextView textMobileLock;

  @NonNull
  public final TextView textPlanChange;

  @NonNull
  public final TextView textTitleDebtFinancing;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Each enable flag is false until its setter is called.
   */
  @Bindable
  protected boolean mEnableDontCall;

  @Bindable
  protected boolean mEnableLock;

  @Bindable
  protected boolean mEnablePlanChange;

  /**
   * Views arrive already resolved from the mapped hierarchy; each is stored once in a final field
   * and never replaced.
   */
  protected FragmentMyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerChangePlan, LinearLayoutCompat containerDontCall,
      LinearLayoutCompat containerLock, ConstraintLayout fragmentMyRequest, View lineChangePlan,
      View lineMobileLock, TextView textDebtFinancing, TextView textDontCall,
      TextView textMobileLock, TextView textPlanChange, TextView textTitleDebtFinancing,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChangePlan = containerChangePlan;
    this.containerDontCall = containerDontCall;
    this.containerLock = containerLock;
    this.fragmentMyRequest = fragmentMyRequest;
    this.lineChangePlan = lineChangePlan;
    this.lineMobileLock = lineMobileLock;
    this.textDebtFinancing = textDebtFinancing;
    this.textDontCall = textDontCall;
    this.textMobileLock = textMobileLock;
    this.textPlanChange = textPlanChange;
    this.textTitleDebtFinancing = textTitleDebtFinancing;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setEnableDontCall(boolean enableDontCall);

  public boolean getEnableDontCall() {
    return mEnableDontCall;
  }

  public abstract void setEnableLock(boolean enableLock);

  public boolean getEnableLock() {
    return mEnableLock;
  }

  public abstract void setEnablePlanChange(boolean enablePlanChange);

  public boolean getEnablePlanChange() {
    return mEnablePlanChange;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentMyRequestsBinding>inflateInternal(inflater, R.layout.fragment_my_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyRequestsBinding>inflateInternal(inflater, R.layout.fragment_my_requests, null, false, component);
  }

  public static FragmentMyRequestsBinding bind(@NonNull View view) {
    // Uses the default component, matching the component-free inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_my_requests; the base bind looks up
    // the binding for that layout id.
    return (FragmentMyRequestsBinding)bind(component, view, R.layout.fragment_my_requests);
  }
}
