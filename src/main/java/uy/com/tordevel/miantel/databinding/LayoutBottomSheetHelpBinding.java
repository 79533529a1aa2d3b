/*
 * Gives typed access to the four views of the help bottom sheet layout: a header view, the sheet's
 * ConstraintLayout, an example ImageView and a message TextView. Instances come only from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding. The protected
 * constructor just stores the views it is given in public final fields. The overloads that take no
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutBottomSheetHelpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ImageView helpExample;

  @NonNull
  public final TextView snippetMsg;

  protected LayoutBottomSheetHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetHeader, ConstraintLayout bottomSheetLayout,
      ImageView helpExample, TextView snippetMsg) {
    // _localFieldCount goes straight to ViewDataBinding. The four views come already located and
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
    this.helpExample = helpExample;
    this.snippetMsg = snippetMsg;
  }

  @NonNull
  public static LayoutBottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetHelpBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_help, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller is responsible for placing getRoot()
    // into a container.
    return ViewDataBinding.<LayoutBottomSheetHelpBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_help, null, false, component);
  }

  public static LayoutBottomSheetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the base bind returns a plain ViewDataBinding; the view should be the root
    // inflated from layout_bottom_sheet_help.
    return (LayoutBottomSheetHelpBinding)bind(component, view, R.layout.layout_bottom_sheet_help);
  }
}
