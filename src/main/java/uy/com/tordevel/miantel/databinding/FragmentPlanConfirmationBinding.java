/*
 * Binds the plan confirmation screen's layout to Java code by holding one non-null reference per
 * named view and two bindable booleans, mDisney and mStatusButton. The setters for those booleans
 * are abstract; FragmentPlanConfirmationBindingImpl writes the fields and schedules a rebind,
 * while the getters here only read the fields back. The static inflate overloads create the views
 * from R.layout.fragment_plan_confirmation through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentPlanConfirmationBinding extends ViewDataBinding {
  /**
   * Read by getDisney and written only by the subclass setter; in the implementation it decides
   * whether starContainer is VISIBLE or GONE.
   */
  @Bindable
  protected boolean mDisney;

  /**
   * Passed with button to BindingAdapters.setColorStatusButton each time the implementation
   * rebinds the status flag.
   */
  @Bindable
  protected boolean mStatusButton;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout charContainer;

  @NonNull
  public final TextInputEditText contactNumber;

  @NonNull
  public final LinearLayout currentInfoLayout;

  @NonNull
  public final ConstraintLayout currentPlan;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView nameCurrent;

  @NonNull
  public final TextView nameNew;

  @NonNull
  public final ConstraintLayout newPlan;

  @NonNull
  public final TextView priceCurrent;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final ConstraintLayout starContainer;

  @NonNull
  public final ShapeableImageView starLogo;

  @NonNull
  public final TextView statusNew;

  @NonNull
  public final CheckBox terms;

  @NonNull
  public final TextInputLayout textContactNumber;

  @NonNull
  public final TextInputLayout textEmail;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The subclass casts each view out of its mapped bindings array and passes it here, so each
   * final field is set exactly once; _localFieldCount is 0 from the implementation because no
   * observable fields are tracked.
   */
  protected FragmentPlanConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerTitle, MaterialButton button,
      LinearLayout charContainer, TextInputEditText contactNumber, LinearLayout currentInfoLayout,
      ConstraintLayout currentPlan, TextInputEditText email, TextView nameCurrent, TextView nameNew,
      ConstraintLayout newPlan, TextView priceCurrent, TextView priceNew,
      ConstraintLayout starContainer, ShapeableImageView starLogo, TextView statusNew,
      CheckBox terms, TextInputLayout textContactNumber, TextInputLayout textEmail,
      TextView textStatus, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTitle = bannerTitle;
    this.button = button;
    this.charContainer = charContainer;
    this.contactNumber = contactNumber;
    this.currentInfoLayout = currentInfoLayout;
    this.currentPlan = currentPlan;
    this.email = email;
    this.nameCurrent = nameCurrent;
    this.nameNew = nameNew;
    this.newPlan = newPlan;
    this.priceCurrent = priceCurrent;
    this.priceNew = priceNew;
    this.starContainer = starContainer;
    this.starLogo = starLogo;
    this.statusNew = statusNew;
    this.terms = terms;
    this.textContactNumber = textContactNumber;
    this.textEmail = textEmail;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  /**
   * Callers should go through this setter rather than the field, since the implementation also
   * marks the value dirty and requests a rebind.
   */
  public abstract void setDisney(boolean Disney);

  public boolean getDisney() {
    return mDisney;
  }

  public abstract void setStatusButton(boolean StatusButton);

  public boolean getStatusButton() {
    return mStatusButton;
  }

  /**
   * Inflates without a parent, so the returned root is detached and must be added by the caller,
   * for example as a fragment's view.
   */
  @NonNull
  public static FragmentPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied and
    // nothing is attached.
    return ViewDataBinding.<FragmentPlanConfirmationBinding>inflateInternal(inflater, R.layout.fragment_plan_confirmation, null, false, component);
  }

  /**
   * Use this overload when the parent's layout params matter; attachToRoot decides whether the new
   * root is also added to root.
   */
  @NonNull
  public static FragmentPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanConfirmationBinding>inflateInternal(inflater, R.layout.fragment_plan_confirmation, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree that was inflated from fragment_plan_confirmation instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentPlanConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can match the view against this layout before
    // returning the result, which is cast to this type.
    return (FragmentPlanConfirmationBinding)bind(component, view, R.layout.fragment_plan_confirmation);
  }
}
