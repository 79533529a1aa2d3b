/*
 * Exposes the title, description, container and CheckBox of the item_add_services_sheet layout as
 * final public fields. Instances come from inflating that layout or from binding an existing view.
 * Every overload without a component fetches DataBindingUtil's default component and passes it to
 * the deprecated overload, so the overloads differ only in which component is used.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemAddServicesSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final CheckBox serviceSelectionIcon;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views found by a subclass; no listener or checked state is set here, so
   * serviceSelectionIcon starts in whatever state the layout declares.
   */
  protected ItemAddServicesSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout serviceLayout, CheckBox serviceSelectionIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.serviceLayout = serviceLayout;
    this.serviceSelectionIcon = serviceSelectionIcon;
    this.title = title;
  }

  @NonNull
  public static ItemAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
    // and a null root gives none.
    return ViewDataBinding.<ItemAddServicesSheetBinding>inflateInternal(inflater, R.layout.item_add_services_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddServicesSheetBinding>inflateInternal(inflater, R.layout.item_add_services_sheet, null, false, component);
  }

  public static ItemAddServicesSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddServicesSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that must already contain this layout; the result is cast to this type.
    return (ItemAddServicesSheetBinding)bind(component, view, R.layout.item_add_services_sheet);
  }
}
