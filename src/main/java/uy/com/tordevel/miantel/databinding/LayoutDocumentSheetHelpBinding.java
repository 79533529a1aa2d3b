/*
 * Exposes a help bottom-sheet layout as a binding with two views, a header View and an example
 * ImageView, and no bound variables. The inflate overloads inflate layout_document_sheet_help
 * through inflateInternal, and bind wraps a view already inflated from it. The overloads that take
 * no component fall back to the default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutDocumentSheetHelpBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final ImageView helpExample;

  /**
   * The local field count and the two views come from the concrete subclass, which maps them from
   * the inflated tree.
   */
  protected LayoutDocumentSheetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetHeader, ImageView helpExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeader = bottomSheetHeader;
    this.helpExample = helpExample;
  }

  @NonNull
  public static LayoutDocumentSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated layout is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDocumentSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDocumentSheetHelpBinding>inflateInternal(inflater, R.layout.layout_document_sheet_help, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDocumentSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDocumentSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated on its own and no parent
    // layout params are applied.
    return ViewDataBinding.<LayoutDocumentSheetHelpBinding>inflateInternal(inflater, R.layout.layout_document_sheet_help, null, false, component);
  }

  public static LayoutDocumentSheetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDocumentSheetHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the result is cast to this type.
    return (LayoutDocumentSheetHelpBinding)bind(component, view, R.layout.layout_document_sheet_help);
  }
}
