/*
 * Holds final, non-null references to the views of the layout_add_services_options_sheet layout: a
 * header view, the root ConstraintLayout, a description text, and three groups of container, icon
 * and title for the mobile, landline and internet entries. No bindable values are declared, so
 * callers reach the views only through these fields. The static inflate and bind factories all
 * target that one layout and delegate to ViewDataBinding, using the default component when none is
 * given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutAddServicesOptionsSheetBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and stays non-null for the life of the binding.
   */
  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView description;

  /**
   * This container is kept separately from its icon and title fields, so a caller can act on the
   * whole entry at once.
   */
  @NonNull
  public final LinearLayout iconMobilServiceContainer;

  @NonNull
  public final ImageView iconMovilService;

  @NonNull
  public final ImageView internetService;

  @NonNull
  public final LinearLayout internetServiceContainer;

  @NonNull
  public final ImageView landLineService;

  @NonNull
  public final LinearLayout landLineServiceContainer;

  @NonNull
  public final TextView titleInternetService;

  @NonNull
  public final TextView titleLandlineService;

  @NonNull
  public final TextView titleMovilService;

  /**
   * The parameters arrive in alphabetical field order, and the subclass maps each one from its
   * slot in the view array to this position.
   */
  protected LayoutAddServicesOptionsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetHeader, ConstraintLayout bottomSheetLayout,
      TextView description, LinearLayout iconMobilServiceContainer, ImageView iconMovilService,
      ImageView internetService, LinearLayout internetServiceContainer, ImageView landLineService,
      LinearLayout landLineServiceContainer, TextView titleInternetService,
      TextView titleLandlineService, TextView titleMovilService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
    this.description = description;
    this.iconMobilServiceContainer = iconMobilServiceContainer;
    this.iconMovilService = iconMovilService;
    this.internetService = internetService;
    this.internetServiceContainer = internetServiceContainer;
    this.landLineService = landLineService;
    this.landLineServiceContainer = landLineServiceContainer;
    this.titleInternetService = titleInternetService;
    this.titleLandlineService = titleLandlineService;
    this.titleMovilService = titleMovilService;
  }

  @NonNull
  public static LayoutAddServicesOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, so both overloads
    // inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddServicesOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<LayoutAddServicesOptionsSheetBinding>inflateInternal(inflater, R.layout.layout_add_services_options_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddServicesOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddServicesOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutAddServicesOptionsSheetBinding>inflateInternal(inflater, R.layout.layout_add_services_options_sheet, null, false, component);
  }

  public static LayoutAddServicesOptionsSheetBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddServicesOptionsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_add_services_options_sheet for the cast to succeed.
    return (LayoutAddServicesOptionsSheetBinding)bind(component, view, R.layout.layout_add_services_options_sheet);
  }
}
