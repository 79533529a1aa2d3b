/*
 * Declares the views and bindable state of the item_plan_resume_rejected layout: seven view
 * references located at construction, and eight values (seven flags and a name) that decide what
 * the row shows. The setters are abstract, so a concrete binding decides which of them mark views
 * stale and schedule a rebind; the getters only read back the last stored value. Instances come
 * from the inflate overloads, which create the layout, or from the bind overloads, which wrap a
 * view already inflated from it. Each uses the default component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class ItemPlanResumeRejectedBinding extends ViewDataBinding {
  @NonNull
  public final View borders;

  @NonNull
  public final ShapeableImageView disneyLogo;

  @NonNull
  public final LinearLayout featuredElementsContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView planExpirationInfoText;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  /**
   * Bindable state written by the subclass setters; the getters below return these fields without
   * touching any view.
   */
  @Bindable
  protected boolean mDisney;

  @Bindable
  protected boolean mDetails;

  @Bindable
  protected boolean mShowPlanChange;

  @Bindable
  protected boolean mHasFeaturedElements;

  @Bindable
  protected String mName;

  @Bindable
  protected boolean mHasPlanExpirationInfo;

  @Bindable
  protected boolean mActive;

  @Bindable
  protected boolean mSelected;

  /**
   * Views arrive already located and cast by the subclass, so argument order must match parameter
   * order; swapping two of the TextView arguments would still compile but bind the wrong view.
   */
  protected ItemPlanResumeRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borders, ShapeableImageView disneyLogo, LinearLayout featuredElementsContainer,
      ConstraintLayout mainLayout, TextView planExpirationInfoText, TextView textName,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borders = borders;
    this.disneyLogo = disneyLogo;
    this.featuredElementsContainer = featuredElementsContainer;
    this.mainLayout = mainLayout;
    this.planExpirationInfoText = planExpirationInfoText;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  /**
   * Abstract so the concrete binding chooses whether a change marks views stale and requests a
   * rebind; the paired getter only returns the stored flag.
   */
  public abstract void setDisney(boolean disney);

  public boolean getDisney() {
    return this.mDisney;
  }

  public abstract void setDetails(boolean details);

  public boolean getDetails() {
    return this.mDetails;
  }

  public abstract void setShowPlanChange(boolean showPlanChange);

  public boolean getShowPlanChange() {
    return this.mShowPlanChange;
  }

  public abstract void setHasFeaturedElements(boolean hasFeaturedElements);

  public boolean getHasFeaturedElements() {
    return this.mHasFeaturedElements;
  }

  /**
   * The name may be null; the getter returns whatever was last stored, null included.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return this.mName;
  }

  public abstract void setHasPlanExpirationInfo(boolean hasPlanExpirationInfo);

  public boolean getHasPlanExpirationInfo() {
    return this.mHasPlanExpirationInfo;
  }

  public abstract void setActive(boolean active);

  public boolean getActive() {
    return this.mActive;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return this.mSelected;
  }

  @NonNull
  public static ItemPlanResumeRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanResumeRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout resource, parent and attach flag to ViewDataBinding.inflateInternal;
    // with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ItemPlanResumeRejectedBinding>inflateInternal(inflater, R.layout.item_plan_resume_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanResumeRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanResumeRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ItemPlanResumeRejectedBinding>inflateInternal(inflater, R.layout.item_plan_resume_rejected, null, false, component);
  }

  public static ItemPlanResumeRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanResumeRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the inherited result to this type.
    return (ItemPlanResumeRejectedBinding)bind(component, view, R.layout.item_plan_resume_rejected);
  }
}
