/*
 * Gives typed access to the views of the contact info bottom sheet layout: a contact number field,
 * an email field, a terms-and-conditions checkbox with its hint text, and a save button. Instances
 * come only from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding so that the matching binding object is built. That object hands each located
 * view to the protected constructor, which stores it in a public final field. The overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class LayoutBottomSheetContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final TextInputEditText contactNumber;

  @NonNull
  public final ConstraintLayout contentTermsAndConditions;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton saveContactInfo;

  @NonNull
  public final AppCompatCheckBox termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsHint;

  @NonNull
  public final TextInputLayout textContactNumber;

  @NonNull
  public final TextInputLayout textEmail;

  protected LayoutBottomSheetContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetHeader, TextInputEditText contactNumber,
      ConstraintLayout contentTermsAndConditions, TextInputEditText email,
      MaterialButton saveContactInfo, AppCompatCheckBox termsAndConditions,
      TextView termsAndConditionsHint, TextInputLayout textContactNumber,
      TextInputLayout textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeader = bottomSheetHeader;
    this.contactNumber = contactNumber;
    this.contentTermsAndConditions = contentTermsAndConditions;
    this.email = email;
    this.saveContactInfo = saveContactInfo;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsHint = termsAndConditionsHint;
    this.textContactNumber = textContactNumber;
    this.textEmail = textEmail;
  }

  @NonNull
  public static LayoutBottomSheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetContactInfoBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no layout parameters
    // from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetContactInfoBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_contact_info, null, false, component);
  }

  public static LayoutBottomSheetContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // tells it which binding to expect for this view.
    return (LayoutBottomSheetContactInfoBinding)bind(component, view, R.layout.layout_bottom_sheet_contact_info);
  }
}
