/*
 * Abstract binding for the item_plan_detail layout. It keeps references to ten views: the details
 * and plan-change buttons, a logo image, a featured-elements container, an expiration text, the
 * name, price and status texts, and two id-only views. It also holds eight bindable values: a name
 * string and seven booleans that start false. The subclass implements each abstract setter and
 * decides which view follows which value, while the getters return the last stored value. Every
 * static inflate and bind helper reaches ViewDataBinding with R.layout.item_plan_detail, using the
 * default component when the caller gives none.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class ItemPlanDetailBinding extends ViewDataBinding {
  /**
   * Found by id only; no bindable value writes to it.
   */
  @NonNull
  public final View borders;

  /**
   * The subclass makes it VISIBLE when details is true and GONE otherwise.
   */
  @NonNull
  public final MaterialButton buttonDetails;

  /**
   * Its visibility follows showPlanChange.
   */
  @NonNull
  public final MaterialButton buttonPlanChange;

  /**
   * A logo image made VISIBLE or GONE by the boolean tied to dirty bit 0x8 in the subclass.
   */
  @NonNull
  public final ShapeableImageView disneyLogo;

  /**
   * Its visibility follows hasFeaturedElements; this binding never sets its children.
   */
  @NonNull
  public final LinearLayout featuredElementsContainer;

  /**
   * Looked up by id only; no bound value changes it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Its visibility follows hasPlanExpirationInfo; its text is not bound.
   */
  @NonNull
  public final TextView planExpirationInfoText;

  /**
   * Receives the name string on each pass where the name or everything is dirty.
   */
  @NonNull
  public final TextView textName;

  /**
   * Looked up by id only; the price text is not bound.
   */
  @NonNull
  public final TextView textPrice;

  /**
   * Visible only while active is true.
   */
  @NonNull
  public final TextView textStatus;

  /**
   * A null name is passed to the text view as it is.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected boolean mDisney;

  @Bindable
  protected boolean mActive;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected boolean mDetails;

  @Bindable
  protected boolean mHasFeaturedElements;

  @Bindable
  protected boolean mHasPlanExpirationInfo;

  @Bindable
  protected boolean mShowPlanChange;

  /**
   * The views arrive already cast from the subclass's bindings array, in this parameter order.
   */
  protected ItemPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borders, MaterialButton buttonDetails, MaterialButton buttonPlanChange,
      ShapeableImageView disneyLogo, LinearLayout featuredElementsContainer,
      ConstraintLayout mainLayout, TextView planExpirationInfoText, TextView textName,
      TextView textPrice, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borders = borders;
    this.buttonDetails = buttonDetails;
    this.buttonPlanChange = buttonPlanChange;
    this.disneyLogo = disneyLogo;
    this.featuredElementsContainer = featuredElementsContainer;
    this.mainLayout = mainLayout;
    this.planExpirationInfoText = planExpirationInfoText;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDisney(boolean Disney);

  public boolean getDisney() {
    return mDisney;
  }

  public abstract void setActive(boolean Active);

  public boolean getActive() {
    return mActive;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setDetails(boolean Details);

  public boolean getDetails() {
    return mDetails;
  }

  public abstract void setHasFeaturedElements(boolean HasFeaturedElements);

  public boolean getHasFeaturedElements() {
    return mHasFeaturedElements;
  }

  public abstract void setHasPlanExpirationInfo(boolean HasPlanExpirationInfo);

  public boolean getHasPlanExpirationInfo() {
    return mHasPlanExpirationInfo;
  }

  public abstract void setShowPlanChange(boolean ShowPlanChange);

  public boolean getShowPlanChange() {
    return mShowPlanChange;
  }

  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root to build layout params for the inflated root. The view is attached
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemPlanDetailBinding>inflateInternal(inflater, R.layout.item_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemPlanDetailBinding>inflateInternal(inflater, R.layout.item_plan_detail, null, false, component);
  }

  public static ItemPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_plan_detail layout.
    return (ItemPlanDetailBinding)bind(component, view, R.layout.item_plan_detail);
  }
}
