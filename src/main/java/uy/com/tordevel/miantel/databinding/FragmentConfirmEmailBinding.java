/*
 * Gives typed access to the views of the fragment_confirm_email layout: two LinearLayouts, two
 * TextViews, two Buttons, and a TextInputLayout with its TextInputEditText. It also offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart, which names R.layout.fragment_confirm_email. The constructor stores
 * views that a subclass has already resolved into final fields, so the references never change
 * after construction.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmMailLayout;

  @NonNull
  public final Button requestNewMailButton;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextInputEditText tokenText;

  @NonNull
  public final TextInputLayout tokenTextLayout;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final TextView validationText;

  /**
   * Each view argument is assigned to the field of the same name. FragmentConfirmEmailBindingImpl
   * passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmMailLayout, Button requestNewMailButton, LinearLayout textMessageLayout,
      TextView textView3, TextInputEditText tokenText, TextInputLayout tokenTextLayout,
      Button validateButton, TextView validationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmMailLayout = confirmMailLayout;
    this.requestNewMailButton = requestNewMailButton;
    this.textMessageLayout = textMessageLayout;
    this.textView3 = textView3;
    this.tokenText = tokenText;
    this.tokenTextLayout = tokenTextLayout;
    this.validateButton = validateButton;
    this.validationText = validationText;
  }

  /**
   * With attachToRoot false, root only provides layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent or parent
    // layout params.
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_confirm_email, null, false, component);
  }

  /**
   * The view must come from fragment_confirm_email, because the deprecated overload looks up the
   * binding by that layout id.
   */
  public static FragmentConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.fragment_confirm_email is of this
    // type.
    return (FragmentConfirmEmailBinding)bind(component, view, R.layout.fragment_confirm_email);
  }
}
