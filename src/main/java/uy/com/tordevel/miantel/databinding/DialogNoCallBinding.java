/*
 * Gives typed access to the five views of the dialog_no_call layout, and builds that access either
 * by inflating the layout or by binding a view that was already inflated from it. Every factory
 * method ends in ViewDataBinding. The overloads without a component first fill in
 * DataBindingUtil's default component. The constructor only stores the views that a subclass hands
 * to it.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class DialogNoCallBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheck;

  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView mainDescription;

  /**
   * Subclasses pass in the views they located in the inflated tree. _localFieldCount goes on to
   * ViewDataBinding for tracking observable fields. Each view argument must be non-null to honour
   * the field annotations.
   */
  protected DialogNoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheck, Button buttonInfo, TextView checkTitle, TextView infoTitle,
      TextView mainDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheck = buttonCheck;
    this.buttonInfo = buttonInfo;
    this.checkTitle = checkTitle;
    this.infoTitle = infoTitle;
    this.mainDescription = mainDescription;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_no_call through DataBindingUtil with the given
    // component and returns the binding already typed as this class.
    return ViewDataBinding.<DialogNoCallBinding>inflateInternal(inflater, R.layout.dialog_no_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the inflater drops the layout parameters
   * declared on the top view.
   */
  @NonNull
  public static DialogNoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoCallBinding>inflateInternal(inflater, R.layout.dialog_no_call, null, false, component);
  }

  /**
   * Call this on the top view of a dialog_no_call tree that is already inflated; the result is
   * cast to this type.
   */
  public static DialogNoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoCallBinding)bind(component, view, R.layout.dialog_no_call);
  }
}
