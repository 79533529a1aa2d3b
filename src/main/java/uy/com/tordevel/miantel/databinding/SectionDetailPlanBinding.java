/*
 * Ties the layout_section_detail_plan layout to code by holding its three TextViews and two
 * nullable description strings. The static inflate and bind overloads are the entry points, and
 * each returns a typed binding. The description setters are abstract, so the subclass decides when
 * the new text reaches the views; the getters return whatever was last stored.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class SectionDetailPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirstDescription;

  @NonNull
  public final TextView textSecondDescription;

  @NonNull
  public final TextView textTitleSectionPlan;

  /**
   * The subclass setter writes this field, and getFirstDescription reads it back; null is allowed
   * and is the starting value.
   */
  @Bindable
  protected String mFirstDescription;

  @Bindable
  protected String mSecondDescription;

  protected SectionDetailPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirstDescription, TextView textSecondDescription,
      TextView textTitleSectionPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirstDescription = textFirstDescription;
    this.textSecondDescription = textSecondDescription;
    this.textTitleSectionPlan = textTitleSectionPlan;
  }

  /**
   * The subclass stores the value and schedules a view refresh, so callers should use this setter
   * rather than writing the field directly.
   */
  public abstract void setFirstDescription(@Nullable String FirstDescription);

  @Nullable
  public String getFirstDescription() {
    return mFirstDescription;
  }

  public abstract void setSecondDescription(@Nullable String SecondDescription);

  @Nullable
  public String getSecondDescription() {
    return mSecondDescription;
  }

  @NonNull
  public static SectionDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot straight to inflateInternal, so a null parent with
    // attachToRoot false yields a detached view tree.
    return ViewDataBinding.<SectionDetailPlanBinding>inflateInternal(inflater, R.layout.layout_section_detail_plan, root, attachToRoot, component);
  }

  @NonNull
  public static SectionDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<SectionDetailPlanBinding>inflateInternal(inflater, R.layout.layout_section_detail_plan, null, false, component);
  }

  public static SectionDetailPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionDetailPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of layout_section_detail_plan for the cast to the typed
    // binding to hold.
    return (SectionDetailPlanBinding)bind(component, view, R.layout.layout_section_detail_plan);
  }
}
