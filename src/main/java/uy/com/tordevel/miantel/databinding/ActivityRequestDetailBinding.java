/*
 * Declares the binding contract for the request-detail layout: seven public view references, six
 * bindable inputs each paired with a getter and an abstract setter, and static inflate and bind
 * factories. The inputs are a loading flag, a signed-in flag, a no-orders flag, an empty-state
 * message and option string, and a click listener for starting login. A subclass turns them into
 * view updates. The factory overloads without a component argument use DataBindingUtil's default
 * component, and all of them target R.layout.activity_request_detail.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import uy.com.tordevel.miantel.R;

public abstract class ActivityRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final ConstraintLayout signInView;

  @NonNull
  public final TextView signinMsg;

  @NonNull
  public final FloatingActionButton startNewRequestButton;

  /**
   * Each getter returns its stored field directly, so it reflects the last setter call even before
   * the views rebind.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mEmptyOption;

  @Bindable
  protected boolean mIsUserSigned;

  @Bindable
  protected String mEmptyMsg;

  /**
   * May be null. The implementation passes it straight to the sign-in button's setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mStartLoginListener;

  /**
   * Unlike the other flags, this is a boxed Boolean and may be null. The implementation treats
   * null as false, which counts as having orders.
   */
  @Bindable
  protected Boolean mNoOrders;

  /**
   * The view arguments are assigned in this order, so the implementation's constructor must pass
   * its casts in the same order.
   */
  protected ActivityRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataView, TextView optionTitle, RecyclerView ordersList,
      AppCompatButton signInButton, ConstraintLayout signInView, TextView signinMsg,
      FloatingActionButton startNewRequestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.optionTitle = optionTitle;
    this.ordersList = ordersList;
    this.signInButton = signInButton;
    this.signInView = signInView;
    this.signinMsg = signinMsg;
    this.startNewRequestButton = startNewRequestButton;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmptyOption(String emptyOption);

  public String getEmptyOption() {
    return mEmptyOption;
  }

  public abstract void setIsUserSigned(boolean isUserSigned);

  public boolean getIsUserSigned() {
    return mIsUserSigned;
  }

  public abstract void setEmptyMsg(String emptyMsg);

  public String getEmptyMsg() {
    return mEmptyMsg;
  }

  public abstract void setStartLoginListener(@Nullable View.OnClickListener startLoginListener);

  @Nullable
  public View.OnClickListener getStartLoginListener() {
    return mStartLoginListener;
  }

  public abstract void setNoOrders(@Nullable Boolean noOrders);

  @Nullable
  public Boolean getNoOrders() {
    return mNoOrders;
  }

  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestDetailBinding>inflateInternal(inflater, R.layout.activity_request_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityRequestDetailBinding>inflateInternal(inflater, R.layout.activity_request_detail, null, false, component);
  }

  @NonNull
  public static ActivityRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityRequestDetailBinding)bind(component, view, R.layout.activity_request_detail);
  }
}
