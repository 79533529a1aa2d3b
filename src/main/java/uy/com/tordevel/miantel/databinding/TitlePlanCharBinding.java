/*
 * Exposes the title text view of the title_plan_char layout and one bindable title string, which a
 * concrete subclass writes into that view. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class TitlePlanCharBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * The current title, read by getTitle; it changes only through setTitle, so each change
   * schedules a rebind.
   */
  @Bindable
  protected String mTitle;

  protected TitlePlanCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Implementations must record the change and request a rebind; a null title is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TitlePlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlePlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<TitlePlanCharBinding>inflateInternal(inflater, R.layout.title_plan_char, root, attachToRoot, component);
  }

  @NonNull
  public static TitlePlanCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlePlanCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TitlePlanCharBinding>inflateInternal(inflater, R.layout.title_plan_char, null, false, component);
  }

  public static TitlePlanCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlePlanCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from title_plan_char.
    return (TitlePlanCharBinding)bind(component, view, R.layout.title_plan_char);
  }
}
