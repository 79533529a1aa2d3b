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
import uy.com.tordevel.miantel.R;

public abstract class FregmentFreeDestinationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout freeDestinationsContainer;

  @NonNull
  public final CoordinatorLayout parent;

  protected FregmentFreeDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout freeDestinationsContainer,
      CoordinatorLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeDestinationsContainer = freeDestinationsContainer;
    this.parent = parent;
  }

  @NonNull
  public static FregmentFreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_free_destination, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FregmentFreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FregmentFreeDestinationBinding>inflateInternal(inflater, R.layout.fragment_free_destination, root, attachToRoot, component);
  }

  @NonNull
  public static FregmentFreeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_free_destination, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FregmentFreeDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FregmentFreeDestinationBinding>inflateInternal(inflater, R.layout.fragment_free_destination, null, false, component);
  }

  public static FregmentFreeDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FregmentFreeDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FregmentFreeDestinationBinding)bind(component, view, R.layout.fragment_free_destination);
  }
}
