/*
 * Exposes eleven views of the fragment_add_ticket_step_one form as final fields. These include
 * text inputs for a comment and a contact phone, the serviceSpinner and motiveSpinner input
 * layouts with their containers, and a confirm button. Instances are built by inflating or binding
 * that layout. The static factories add DataBindingUtil's default component when the caller gives
 * none, then reach ViewDataBinding, which supplies the concrete subclass. No bindable variables
 * are declared, so callers work the views directly through these fields.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentAddTicketStepOneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentMotive;

  @NonNull
  public final LinearLayout contentService;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final TextInputLayout layoutContactPhone;

  @NonNull
  public final TextInputLayout motiveSpinner;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout serviceSpinner;

  /**
   * Takes the container plus ten inner views. The parameters follow alphabetical field order
   * rather than layout order, so a subclass must line its arguments up by name. With four
   * TextInputLayout and three LinearLayout arguments, a mismatch would still compile.
   */
  protected FragmentAddTicketStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText comment, TextInputLayout commentLayout,
      Button confirmButton, ConstraintLayout container, LinearLayout contentMotive,
      LinearLayout contentService, LinearLayout layoutComment,
      TextInputLayout layoutContactPhone, TextInputLayout motiveSpinner, EditText phoneNumber,
      TextInputLayout serviceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentMotive = contentMotive;
    this.contentService = contentService;
    this.layoutComment = layoutComment;
    this.layoutContactPhone = layoutContactPhone;
    this.motiveSpinner = motiveSpinner;
    this.phoneNumber = phoneNumber;
    this.serviceSpinner = serviceSpinner;
  }

  /**
   * attachToRoot true adds the form to root at once. false leaves attaching to the caller, and
   * root, when given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddTicketStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_ticket_step_one through ViewDataBinding.inflateInternal and returns
    // the concrete binding for that layout, typed here as this class.
    return ViewDataBinding.<FragmentAddTicketStepOneBinding>inflateInternal(inflater, R.layout.fragment_add_ticket_step_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater drops any layout parameters declared on the form's top
   * view.
   */
  @NonNull
  public static FragmentAddTicketStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTicketStepOneBinding>inflateInternal(inflater, R.layout.fragment_add_ticket_step_one, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout. Pass its top view; the default
   * component is applied.
   */
  public static FragmentAddTicketStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTicketStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type for the given
    // layout id.
    return (FragmentAddTicketStepOneBinding)bind(component, view, R.layout.fragment_add_ticket_step_one);
  }
}
