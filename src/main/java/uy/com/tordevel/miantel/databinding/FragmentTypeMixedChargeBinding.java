/*
 * Declares the typed views and variables of the mixed-charge layout: two title text views, two
 * nested bindings for the fixed and variable charge sections, and three bindable values that a
 * subclass turns into view state. The setters are abstract so the concrete binding can flag
 * changes and rebind, while the getters only return the last stored value. Every static inflate
 * and bind method goes through ViewDataBinding with the fragment_type_mixed_charge layout, using
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentTypeMixedChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alternativeTitle;

  /**
   * The included sections are exposed as their own bindings rather than as plain views, so callers
   * can reach their variables directly.
   */
  @NonNull
  public final TypeFixedChargeFragmentBinding fixedSection;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TypeVariableChargeFragmentBinding variableSection;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * These boxed Boolean fields can hold null, since the setters accept it, so a subclass has to
   * decide how null maps to view state.
   */
  @Bindable
  protected Boolean mHasVariableCharge;

  @Bindable
  protected Boolean mHasFixedCharge;

  /**
   * The fields are final and are assigned once here, from views the subclass has already resolved
   * and cast.
   */
  protected FragmentTypeMixedChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alternativeTitle, TypeFixedChargeFragmentBinding fixedSection, TextView mainTitle,
      TypeVariableChargeFragmentBinding variableSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeTitle = alternativeTitle;
    this.fixedSection = fixedSection;
    this.mainTitle = mainTitle;
    this.variableSection = variableSection;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setHasVariableCharge(@Nullable Boolean hasVariableCharge);

  @Nullable
  public Boolean getHasVariableCharge() {
    return mHasVariableCharge;
  }

  public abstract void setHasFixedCharge(@Nullable Boolean hasFixedCharge);

  @Nullable
  public Boolean getHasFixedCharge() {
    return mHasFixedCharge;
  }

  @NonNull
  public static FragmentTypeMixedChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTypeMixedChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeMixedChargeBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.fragment_type_mixed_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeMixedChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTypeMixedChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view stands alone.
    return ViewDataBinding.<FragmentTypeMixedChargeBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.fragment_type_mixed_charge, null, false, component);
  }

  public static FragmentTypeMixedChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTypeMixedChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentTypeMixedChargeBinding)bind(component, view, uy.com.tordevel.miantel.R.layout.fragment_type_mixed_charge);
  }
}
