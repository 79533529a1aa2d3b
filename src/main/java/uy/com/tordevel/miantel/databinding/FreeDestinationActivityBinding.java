/*
 * Binds the activity_special_numbers layout, exposing a CoordinatorLayout and a LinearLayout
 * container as final fields, with no bindable variables. The static inflate methods build the
 * binding through ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * already exists. The overloads that take no component fall back to DataBindingUtil's default
 * component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FreeDestinationActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout specialNumberActivityMainLayout;

  @NonNull
  public final LinearLayout specialNumbersFragmentContainer;

  protected FreeDestinationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout specialNumberActivityMainLayout,
      LinearLayout specialNumbersFragmentContainer) {
    // Only stores the two view references, which the implementing class resolves and casts before
    // calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.specialNumberActivityMainLayout = specialNumberActivityMainLayout;
    this.specialNumbersFragmentContainer = specialNumbersFragmentContainer;
  }

  @NonNull
  public static FreeDestinationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding still refers to
    // the inflated layout rather than to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FreeDestinationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeDestinationActivityBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.activity_special_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FreeDestinationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FreeDestinationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the view is returned detached and the caller
    // has to place it.
    return ViewDataBinding.<FreeDestinationActivityBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.activity_special_numbers, null, false, component);
  }

  public static FreeDestinationActivityBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FreeDestinationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FreeDestinationActivityBinding)bind(component, view, uy.com.tordevel.miantel.R.layout.activity_special_numbers);
  }
}
