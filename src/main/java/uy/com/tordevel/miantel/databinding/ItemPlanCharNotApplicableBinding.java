/*
 * Abstract binding for the item_plan_char_not_applicable layout. It exposes the image and title
 * views plus two bindable values: a title string and a nullable Boolean availability flag. The
 * static inflate and bind helpers route to ViewDataBinding with
 * R.layout.item_plan_char_not_applicable, using the default component when none is given. The
 * subclass supplies the abstract setters, and the getters return the last stored values.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemPlanCharNotApplicableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTitle;

  /**
   * Title last passed to setTitle. The subclass copies it into textTitle when it rebinds.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it can be null as well as true or false. getIsAvailable returns it exactly as
   * stored.
   */
  @Bindable
  protected Boolean mIsAvailable;

  protected ItemPlanCharNotApplicableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsAvailable(@Nullable Boolean IsAvailable);

  @Nullable
  public Boolean getIsAvailable() {
    return mIsAvailable;
  }

  @NonNull
  public static ItemPlanCharNotApplicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCharNotApplicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root to build layout params for the inflated root. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemPlanCharNotApplicableBinding>inflateInternal(inflater, R.layout.item_plan_char_not_applicable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCharNotApplicableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCharNotApplicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemPlanCharNotApplicableBinding>inflateInternal(inflater, R.layout.item_plan_char_not_applicable, null, false, component);
  }

  public static ItemPlanCharNotApplicableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCharNotApplicableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_plan_char_not_applicable layout.
    return (ItemPlanCharNotApplicableBinding)bind(component, view, R.layout.item_plan_char_not_applicable);
  }
}
