/*
 * Holds typed references to the views of the new-email layout and offers static factories that
 * either inflate the layout or attach to an already inflated view. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those twins call into ViewDataBinding with this layout's id. The class declares no bindable
 * variables, so it only gives access to views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentNewEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmEmailButton;

  @NonNull
  public final AppCompatEditText newEmailText;

  @NonNull
  public final LinearLayout newMailLayout;

  @NonNull
  public final TextInputLayout newMailTextLayout;

  @NonNull
  public final LinearLayout textMessageLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView validationText;

  protected FragmentNewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmEmailButton, AppCompatEditText newEmailText, LinearLayout newMailLayout,
      TextInputLayout newMailTextLayout, LinearLayout textMessageLayout, TextView textView3,
      TextView validationText) {
    // Called by the concrete subclass with views already found in the inflated hierarchy. The
    // fields are final, so they are set once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailButton = confirmEmailButton;
    this.newEmailText = newEmailText;
    this.newMailLayout = newMailLayout;
    this.newMailTextLayout = newMailTextLayout;
    this.textMessageLayout = textMessageLayout;
    this.textView3 = textView3;
    this.validationText = validationText;
  }

  @NonNull
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_email, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEmailBinding>inflateInternal(inflater, R.layout.fragment_new_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_new_email, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentNewEmailBinding>inflateInternal(inflater, R.layout.fragment_new_email, null, false, component);
  }

  public static FragmentNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for that layout over the given
    // view, which should be that layout's root.
    return (FragmentNewEmailBinding)bind(component, view, R.layout.fragment_new_email);
  }
}
