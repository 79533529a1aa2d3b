/*
 * Holds final references to the views of the layout_add_services_sheet layout: a header, a
 * description, a RecyclerView for the list of entries, a divider line, and a bottom row with a
 * continue button, plus a title text. No bindable values exist, so callers fill the recycler and
 * handle the button through these fields. The inflate and bind factories all resolve to that one
 * layout and delegate to ViewDataBinding.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class LayoutAddServicesSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View line;

  /**
   * Only the reference is exposed, so an adapter and a layout manager must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleOwnServices;

  /**
   * The parameters arrive in alphabetical field order, and the subclass maps each one from its
   * slot in the view array.
   */
  protected LayoutAddServicesSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, View bottomSheetHeader, Button continueButton,
      TextView description, View line, RecyclerView recycler, TextView titleOwnServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomSheetHeader = bottomSheetHeader;
    this.continueButton = continueButton;
    this.description = description;
    this.line = line;
    this.recycler = recycler;
    this.titleOwnServices = titleOwnServices;
  }

  @NonNull
  public static LayoutAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutAddServicesSheetBinding>inflateInternal(inflater, R.layout.layout_add_services_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutAddServicesSheetBinding>inflateInternal(inflater, R.layout.layout_add_services_sheet, null, false, component);
  }

  public static LayoutAddServicesSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddServicesSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_add_services_sheet for the cast to succeed.
    return (LayoutAddServicesSheetBinding)bind(component, view, R.layout.layout_add_services_sheet);
  }
}
