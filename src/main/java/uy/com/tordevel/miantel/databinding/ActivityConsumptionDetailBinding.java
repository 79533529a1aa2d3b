/*
 * Binds the activity_consumption_detail layout to Java: it exposes the title and subtitle text
 * views and four included row bindings, and holds three bound values (title, loading, period)
 * whose setters a subclass implements. Every static inflate and bind method ends in
 * ViewDataBinding, either inflating R.layout.activity_consumption_detail or attaching to a view
 * already inflated from it. Callers therefore receive whichever concrete subclass the data binding
 * runtime picks for that layout.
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

public abstract class ActivityConsumptionDetailBinding extends ViewDataBinding {
  /**
   * Each section field is the binding of an included row layout, so that row is driven through its
   * own setters (icon, title) rather than through raw views.
   */
  @NonNull
  public final ConsumptionDetailRowBinding callsSection;

  @NonNull
  public final ConsumptionDetailRowBinding dataSection;

  @NonNull
  public final ConsumptionDetailRowBinding eventsSection;

  @NonNull
  public final ConsumptionDetailRowBinding smsSection;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Backing value read by the subclass when it rebinds; setTitle both stores it and flags it as
   * changed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mPeriod;

  /**
   * _localFieldCount tells the base class how many child objects this binding may observe; the
   * subclass passes 4, one per row section.
   */
  protected ActivityConsumptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionDetailRowBinding callsSection,
      ConsumptionDetailRowBinding dataSection, ConsumptionDetailRowBinding eventsSection,
      ConsumptionDetailRowBinding smsSection, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callsSection = callsSection;
    this.dataSection = dataSection;
    this.eventsSection = eventsSection;
    this.smsSection = smsSection;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
  }

  /**
   * The default component keeps any app-wide binding component in use; with attachToRoot false,
   * root only supplies layout params and the tree is not added to it.
   */
  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumptionDetailBinding>inflateInternal(inflater, R.layout.activity_consumption_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumptionDetailBinding>inflateInternal(inflater, R.layout.activity_consumption_detail, null, false, component);
  }

  /**
   * The view must come from activity_consumption_detail, because the binding the runtime returns
   * for that layout id is cast to this type.
   */
  @NonNull
  public static ActivityConsumptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsumptionDetailBinding)bind(component, view, R.layout.activity_consumption_detail);
  }
}
