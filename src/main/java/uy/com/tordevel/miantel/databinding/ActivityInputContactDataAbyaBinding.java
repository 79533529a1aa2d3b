/*
 * Abstract binding for the contact-data layout: it exposes eleven views as public final fields and
 * holds two bindable flags, star and statusButton. Instances come from the static inflate and bind
 * methods, which hand the layout resource to the data binding library. A subclass supplies the two
 * setters; the getters only return the stored fields.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

/**
 * The view fields are set once in the constructor and stay fixed for the life of the binding.
 */
public abstract class ActivityInputContactDataAbyaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final AppCompatCheckBox termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewText;

  /**
   * Written by the subclass setter and read back through getStar.
   */
  @Bindable
  protected boolean mStar;

  @Bindable
  protected boolean mStatusButton;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already looked up from the inflated layout.
   */
  protected ActivityInputContactDataAbyaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton button, TextView description,
      AppCompatEditText email, AppCompatImageView image, LinearLayout linearLayout5,
      AppCompatEditText phoneNumber, AppCompatCheckBox termsAndConditions,
      TextView termsAndConditionsHint, Toolbar toolbar, LinearLayout viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.button = button;
    this.description = description;
    this.email = email;
    this.image = image;
    this.linearLayout5 = linearLayout5;
    this.phoneNumber = phoneNumber;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsHint = termsAndConditionsHint;
    this.toolbar = toolbar;
    this.viewText = viewText;
  }

  public abstract void setStar(boolean star);

  public boolean getStar() {
    return mStar;
  }

  public abstract void setStatusButton(boolean statusButton);

  public boolean getStatusButton() {
    return mStatusButton;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static ActivityInputContactDataAbyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputContactDataAbyaBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return (ActivityInputContactDataAbyaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_contact_data_abya, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInputContactDataAbyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputContactDataAbyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityInputContactDataAbyaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_contact_data_abya, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_input_contact_data_abya instead of inflating a new
   * one.
   */
  public static ActivityInputContactDataAbyaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputContactDataAbyaBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (ActivityInputContactDataAbyaBinding)bind(bindingComponent, view, R.layout.activity_input_contact_data_abya);
  }
}
