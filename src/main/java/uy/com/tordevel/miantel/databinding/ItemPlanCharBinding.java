/*
 * Abstract binding for the item_plan_char layout. It holds the image and title text views and a
 * bindable title string. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_plan_char and returns the result typed as this class.
 * Putting the title into the view is left to the subclass's setTitle.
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

public abstract class ItemPlanCharBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTitle;

  /**
   * Last value given to setTitle. getTitle returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected String mTitle;

  protected ItemPlanCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textTitle = textTitle;
  }

  /**
   * The shown implementation stores the value in mTitle, marks it dirty and schedules a rebind so
   * textTitle follows.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanCharBinding>inflateInternal(inflater, R.layout.item_plan_char, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemPlanCharBinding>inflateInternal(inflater, R.layout.item_plan_char, null, false, component);
  }

  public static ItemPlanCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_plan_char layout.
    return (ItemPlanCharBinding)bind(component, view, R.layout.item_plan_char);
  }
}
