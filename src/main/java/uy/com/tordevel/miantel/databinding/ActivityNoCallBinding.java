/*
 * Holds the view references and bindable state for the activity_no_call layout: its buttons, the
 * country and document-type pickers, and the document input with their enclosing layouts. It also
 * carries four variables, countryEnabled, loading, model and showCiHelper, that a subclass stores
 * and applies to those views. Static inflate and bind methods create an instance from the layout
 * resource or from an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component. Setters are abstract so the subclass can record which value
 * changed before rebinding, while getters read the protected fields directly.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel;

public abstract class ActivityNoCallBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDisable;

  @NonNull
  public final Button buttonEnable;

  @NonNull
  public final Button buttonMoreInfo;

  @NonNull
  public final AutoCompleteTextView country;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final AutoCompleteTextView docType;

  @NonNull
  public final TextInputEditText document;

  @NonNull
  public final TextInputLayout documentLayout;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Backing value for countryEnabled; only the subclass setter writes it, and getCountryEnabled
   * reads it without any rebind.
   */
  @Bindable
  protected boolean mCountryEnabled;

  /**
   * Backing value for loading; it starts false until setLoading is called.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Current view model; it is null until setModel runs, and getModel returns it as is, null
   * included.
   */
  @Bindable
  protected NoCallViewModel mModel;

  /**
   * Backing value for showCiHelper, which decides the helper text under the document field.
   */
  @Bindable
  protected boolean mShowCiHelper;

  /**
   * Stores the views the subclass located in the inflated tree; _localFieldCount tells the base
   * class how many observable sources it may register.
   */
  protected ActivityNoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDisable, Button buttonEnable, Button buttonMoreInfo,
      AutoCompleteTextView country, TextInputLayout countryLayout,
      AutoCompleteTextView docType, TextInputEditText document,
      TextInputLayout documentLayout, TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisable = buttonDisable;
    this.buttonEnable = buttonEnable;
    this.buttonMoreInfo = buttonMoreInfo;
    this.country = country;
    this.countryLayout = countryLayout;
    this.docType = docType;
    this.document = document;
    this.documentLayout = documentLayout;
    this.typeLayout = typeLayout;
  }

  /**
   * Abstract so the implementing class can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setCountryEnabled(boolean countryEnabled);

  public boolean getCountryEnabled() {
    return this.mCountryEnabled;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return this.mLoading;
  }

  public abstract void setModel(@Nullable NoCallViewModel model);

  public abstract void setShowCiHelper(boolean showCiHelper);

  public boolean getShowCiHelper() {
    return this.mShowCiHelper;
  }

  @Nullable
  public NoCallViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates activity_no_call under root, attaching it only when attachToRoot is true, and uses
   * the default binding component.
   */
  @NonNull
  public static ActivityNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoCallBinding>inflateInternal(inflater, R.layout.activity_no_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityNoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoCallBinding>inflateInternal(inflater, R.layout.activity_no_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_no_call; the cast assumes the view really came
   * from that layout.
   */
  public static ActivityNoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoCallBinding)bind(component, view, R.layout.activity_no_call);
  }
}
