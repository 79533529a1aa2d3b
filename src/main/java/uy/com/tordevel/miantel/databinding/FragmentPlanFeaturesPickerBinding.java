package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uy.com.tordevel.miantel.R;

public abstract class FragmentPlanFeaturesPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView features;

  @NonNull
  public final android.widget.TextView title;

  protected FragmentPlanFeaturesPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonCancel, com.google.android.material.button.MaterialButton buttonConfirm, androidx.recyclerview.widget.RecyclerView features, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.features = features;
    this.title = title;
  }

  @NonNull
  public static FragmentPlanFeaturesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_features_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanFeaturesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanFeaturesPickerBinding>inflateInternal(inflater, R.layout.fragment_plan_features_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanFeaturesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_plan_features_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlanFeaturesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanFeaturesPickerBinding>inflateInternal(inflater, R.layout.fragment_plan_features_picker, null, false, component);
  }

  public static FragmentPlanFeaturesPickerBinding bind(@NonNull View view) {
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
  public static FragmentPlanFeaturesPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlanFeaturesPickerBinding)bind(component, view, R.layout.fragment_plan_features_picker);
  }
}
