/*
 * Holds the seven views of the dialog_promo_cover layout, which mix a plain Button with AppCompat
 * buttons, text views and an image view. Instances come from inflating the layout or from binding
 * an existing view tree. Calls without a component argument look up DataBindingUtil's default
 * component and delegate to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class DialogPromoCoverBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActivate;

  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonIgnore;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView termAndConditionsText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views in the declared field order. A subclass must pass them in exactly this
   * parameter order, because three arguments share the AppCompatTextView type and swapping them
   * would still compile.
   */
  protected DialogPromoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActivate, AppCompatImageButton buttonCancel, AppCompatButton buttonIgnore,
      AppCompatTextView description, AppCompatImageView image,
      AppCompatTextView termAndConditionsText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivate = buttonActivate;
    this.buttonCancel = buttonCancel;
    this.buttonIgnore = buttonIgnore;
    this.description = description;
    this.image = image;
    this.termAndConditionsText = termAndConditionsText;
    this.title = title;
  }

  /**
   * Delegates to the four-argument form with the default component. attachToRoot true adds the
   * inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogPromoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for R.layout.dialog_promo_cover, already
    // typed as this class.
    return ViewDataBinding.<DialogPromoCoverBinding>inflateInternal(inflater, R.layout.dialog_promo_cover, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself, and layout
   * attributes on that top view are dropped.
   */
  @NonNull
  public static DialogPromoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromoCoverBinding>inflateInternal(inflater, R.layout.dialog_promo_cover, null, false, component);
  }

  /**
   * The view passed in must be the top view of a tree inflated from dialog_promo_cover; this
   * overload uses the default component.
   */
  public static DialogPromoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce; its general return type is
    // cast down to this class.
    return (DialogPromoCoverBinding)bind(component, view, R.layout.dialog_promo_cover);
  }
}
