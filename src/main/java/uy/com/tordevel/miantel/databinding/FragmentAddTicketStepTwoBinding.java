/*
 * Declares the view fields and four bindable values of the fragment_add_ticket_step_two layout: a
 * service name, an icon as an int, a comment and a type. The concrete subclass writes these values
 * into image and text views when it rebinds. The getters here return the stored values directly.
 * The setters are abstract so the subclass can record which value changed and schedule a rebind.
 * The static factories inflate or bind the layout, supplying DataBindingUtil's default component
 * when none is passed.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentAddTicketStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageIconService;

  @NonNull
  public final TextInputLayout layoutContactPhone;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView phoneNumber;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textType;

  @Bindable
  protected String mNameService;

  /**
   * Stays 0 until setIcon is called, since an int field has no null state.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mType;

  /**
   * Views arrive in alphabetical parameter order. textComment, textService and textType are all
   * TextView, and two LinearLayouts sit side by side, so a subclass swapping them would still
   * compile.
   */
  protected FragmentAddTicketStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView imageIconService,
      TextInputLayout layoutContactPhone, LinearLayout layoutHeader, LinearLayout linearLayout,
      AppCompatAutoCompleteTextView phoneNumber, TextView textComment, TextView textService,
      TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageIconService = imageIconService;
    this.layoutContactPhone = layoutContactPhone;
    this.layoutHeader = layoutHeader;
    this.linearLayout = linearLayout;
    this.phoneNumber = phoneNumber;
    this.textComment = textComment;
    this.textService = textService;
    this.textType = textType;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null name is accepted.
   */
  public abstract void setNameService(@Nullable String nameService);

  @Nullable
  public String getNameService() {
    return mNameService;
  }

  /**
   * Takes a primitive, so callers cannot clear the icon with null; the subclass hands it to an
   * image adapter on rebind.
   */
  public abstract void setIcon(int icon);

  /**
   * Returns the last stored value, not what the image view shows; the two differ until the pending
   * rebind runs.
   */
  public int getIcon() {
    return mIcon;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false lets root only provide layout
   * parameters.
   */
  @NonNull
  public static FragmentAddTicketStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for fragment_add_ticket_step_two, typed as this class.
    return ViewDataBinding.<FragmentAddTicketStepTwoBinding>inflateInternal(inflater, R.layout.fragment_add_ticket_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the inflater drops layout parameters declared on the top view.
   */
  @NonNull
  public static FragmentAddTicketStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTicketStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTicketStepTwoBinding>inflateInternal(inflater, R.layout.fragment_add_ticket_step_two, null, false, component);
  }

  /**
   * Expects the top view of a fragment_add_ticket_step_two tree that is already inflated.
   */
  public static FragmentAddTicketStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTicketStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddTicketStepTwoBinding)bind(component, view, R.layout.fragment_add_ticket_step_two);
  }
}
