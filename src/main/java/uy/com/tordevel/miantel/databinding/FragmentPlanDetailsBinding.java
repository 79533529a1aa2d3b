/*
 * Declares the view fields and two bindable variables, a boolean and a nullable title string, for
 * the plan-details layout. The setters are abstract, so the concrete binding marks its dirty bits
 * and schedules a rebind whenever either value changes. The getters read the protected fields
 * directly, so they return the last value passed to a setter, not what the views currently show.
 * Static inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and go through ViewDataBinding with this layout's id.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class FragmentPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView disneyLogo;

  @NonNull
  public final LinearLayout featuredElementsContainer;

  @NonNull
  public final RecyclerView promotions;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final TextView textStarTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Protected so the concrete subclass can write it in its setter; it stays false until set.
   */
  @Bindable
  protected boolean mDisney;

  /**
   * Stays null until setTitle is called, and setTitle itself accepts null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives views that the concrete subclass has already mapped; the order of these parameters
   * must match the order of the array entries that subclass passes.
   */
  protected FragmentPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView disneyLogo, LinearLayout featuredElementsContainer,
      RecyclerView promotions, AppCompatTextView textPrice, TextView textStarTitle,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disneyLogo = disneyLogo;
    this.featuredElementsContainer = featuredElementsContainer;
    this.promotions = promotions;
    this.textPrice = textPrice;
    this.textStarTitle = textStarTitle;
    this.textTitle = textTitle;
  }

  /**
   * The concrete binding implements this by storing the value, marking dirty bit 0x1 and
   * scheduling a rebind that sets the inner container's visibility.
   */
  public abstract void setDisney(boolean Disney);

  public boolean getDisney() {
    return mDisney;
  }

  /**
   * The concrete binding implements this by storing the value, marking dirty bit 0x2 and
   * scheduling a rebind that writes the text into textTitle.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_details, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_details, null, false)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and must be attached by the
    // caller.
    return ViewDataBinding.<FragmentPlanDetailsBinding>inflateInternal(inflater, R.layout.fragment_plan_details, null, false, component);
  }

  public static FragmentPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the library builds the matching binding over the given view before
    // it is cast.
    return (FragmentPlanDetailsBinding)bind(component, view, R.layout.fragment_plan_details);
  }
}
