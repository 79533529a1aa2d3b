/*
 * Declares the binding for the progress overlay. It exposes no views of its own and holds two
 * bindable values, a visible flag and a text. The setters are abstract, the getters return the
 * stored fields, and every static inflate and bind helper resolves to layout_progress_overlay
 * through ViewDataBinding.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutProgressOverlayBinding extends ViewDataBinding {
  @Bindable
  protected boolean mVisible;

  @Bindable
  protected String mText;

  /**
   * Only the local field count is passed on, since this binding exposes no child views.
   */
  protected LayoutProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(boolean visible);

  public abstract void setText(@Nullable String text);

  /**
   * Returns false until setVisible has stored a value, because a boolean field starts as false in
   * Java.
   */
  public boolean getVisible() {
    return mVisible;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<LayoutProgressOverlayBinding>inflateInternal(inflater, R.layout.layout_progress_overlay, null, false, component);
  }

  @NonNull
  public static LayoutProgressOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base binding type to this one.
    return (LayoutProgressOverlayBinding)bind(component, view, R.layout.layout_progress_overlay);
  }
}
