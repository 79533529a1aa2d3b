/*
 * Binds the seven views of the fragment_change_email layout, among them a current-email text, an
 * email input with its layout and a change button. Instances come from inflating that layout or
 * binding a tree that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call into ViewDataBinding. No bindable
 * variables are declared, so callers update the views through the public fields.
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

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button changeMailButton;

  @NonNull
  public final LinearLayout changeMailLayout;

  @NonNull
  public final TextView currentEmailText;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Arguments follow alphabetical field order. changeMailLayout and textMessageLayout are both
   * LinearLayout, and currentEmailText and textView3 are both TextView, so a subclass must match
   * them by name because a swap would compile.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeMailButton, LinearLayout changeMailLayout, TextView currentEmailText,
      TextInputEditText emailText, TextInputLayout emailTextLayout,
      LinearLayout textMessageLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMailButton = changeMailButton;
    this.changeMailLayout = changeMailLayout;
    this.currentEmailText = currentEmailText;
    this.emailText = emailText;
    this.emailTextLayout = emailTextLayout;
    this.textMessageLayout = textMessageLayout;
    this.textView3 = textView3;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, if any, only for layout parameters.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for fragment_change_email, typed as this class.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view, and layout attributes on
   * that top view are dropped during inflation.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  /**
   * Pass the top view of a tree inflated from fragment_change_email; the default component is
   * used.
   */
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's general result to this layout's binding type.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
