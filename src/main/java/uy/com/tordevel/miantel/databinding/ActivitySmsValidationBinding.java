/*
 * Connects the SMS validation layout to code through final references to a button, a
 * document-number field, a progress bar and a title, plus two bindable booleans for button status
 * and loading. Their setters are abstract, so a concrete subclass decides how the values reach the
 * views, and the getters return the last value stored. Instances come from the static inflate and
 * bind factories, which all resolve to the activity_sms_validation layout.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

public abstract class ActivitySmsValidationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatEditText documentNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleValidDocumentTab;

  @Bindable
  protected boolean mStatusButton;

  @Bindable
  protected boolean mShowLoading;

  /**
   * The SMS subclass passes 0 local fields because this layout has no nested bindings to observe.
   */
  protected ActivitySmsValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatEditText documentNumber, ProgressBar progressBar,
      TextView titleValidDocumentTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.documentNumber = documentNumber;
    this.progressBar = progressBar;
    this.titleValidDocumentTab = titleValidDocumentTab;
  }

  public boolean getStatusButton() {
    return mStatusButton;
  }

  /**
   * An implementation has to store the value and request a rebind, because the getter only reads
   * the field.
   */
  public abstract void setStatusButton(boolean StatusButton);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setShowLoading(boolean ShowLoading);

  @NonNull
  public static ActivitySmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, so the layout is fixed to
    // activity_sms_validation.
    return ViewDataBinding.<ActivitySmsValidationBinding>inflateInternal(inflater, R.layout.activity_sms_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsValidationBinding>inflateInternal(inflater, R.layout.activity_sms_validation, null, false, component);
  }

  public static ActivitySmsValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sms_validation.
    return (ActivitySmsValidationBinding)bind(component, view, R.layout.activity_sms_validation);
  }
}
