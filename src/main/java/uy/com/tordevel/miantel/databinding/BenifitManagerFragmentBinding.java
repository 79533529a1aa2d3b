/*
 * Exposes the views and bindable state of the fragment_benefit layout: seven non-null view
 * references, two booleans that toggle sections, and two click listeners for the login and
 * add-service buttons. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_benefit. The shorter forms fill
 * in the default binding component from DataBindingUtil. The setters are abstract so that a
 * subclass can record each change and schedule a rebind. The getters here only read back the
 * protected fields that those setters write.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class BenifitManagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton asociateNewMobileService;

  @NonNull
  public final AppCompatButton benefitsLogInButton;

  @NonNull
  public final LinearLayout benefitsLoginContainer;

  @NonNull
  public final LinearLayout benefitsNoServicesContainer;

  @NonNull
  public final TextView benefitsNoServicesMsg;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Written by setShowLogin in the subclass; assigning the field directly would not request a
   * rebind.
   */
  @Bindable
  protected boolean mShowLogin;

  @Bindable
  protected boolean mShowAddService;

  @Bindable
  protected View.OnClickListener mOnLoginAction;

  @Bindable
  protected View.OnClickListener mOnAddServiceAction;

  /**
   * Receives views the subclass has already located, in a fixed parameter order; swapping two
   * LinearLayout or AppCompatButton arguments would still type-check but point a field at the
   * wrong widget.
   */
  protected BenifitManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton asociateNewMobileService, AppCompatButton benefitsLogInButton,
      LinearLayout benefitsLoginContainer, LinearLayout benefitsNoServicesContainer,
      TextView benefitsNoServicesMsg, LinearLayout fragmentContainer,
      ProgressBar progressBarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asociateNewMobileService = asociateNewMobileService;
    this.benefitsLogInButton = benefitsLogInButton;
    this.benefitsLoginContainer = benefitsLoginContainer;
    this.benefitsNoServicesContainer = benefitsNoServicesContainer;
    this.benefitsNoServicesMsg = benefitsNoServicesMsg;
    this.fragmentContainer = fragmentContainer;
    this.progressBarLoading = progressBarLoading;
  }

  public abstract void setShowLogin(boolean ShowLogin);

  public boolean getShowLogin() {
    return mShowLogin;
  }

  public abstract void setShowAddService(boolean ShowAddService);

  public boolean getShowAddService() {
    return mShowAddService;
  }

  public abstract void setOnLoginAction(View.OnClickListener OnLoginAction);

  public View.OnClickListener getOnLoginAction() {
    return mOnLoginAction;
  }

  public abstract void setOnAddServiceAction(View.OnClickListener OnAddServiceAction);

  public View.OnClickListener getOnAddServiceAction() {
    return mOnAddServiceAction;
  }

  /**
   * Inflates fragment_benefit into root using the default component from DataBindingUtil; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static BenifitManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_benefit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BenifitManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenifitManagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static BenifitManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_benefit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BenifitManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenifitManagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
  }

  /**
   * Binds an already inflated fragment_benefit view hierarchy using the default component; the
   * cast assumes the view came from that layout.
   */
  public static BenifitManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BenifitManagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BenifitManagerFragmentBinding)bind(component, view, R.layout.fragment_benefit);
  }
}
