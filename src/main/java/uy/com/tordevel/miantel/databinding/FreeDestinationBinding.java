/*
 * Describes the bound surface of the item_free_destination layout: name and phone texts, a
 * circular photo, a container, an option image and a progress status text. It also holds four
 * bindable values for name, number, in-progress state and an option click handler. The setters are
 * abstract so an implementing class can mark its dirty state and rebind, while the getters just
 * return the stored fields. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.ui.components.CircleImageView;

public abstract class FreeDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView contactPhoneText;

  /**
   * CircleImageView comes from the app's own components package, not from the platform widgets.
   */
  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final TextView textProgressStatus;

  /**
   * The name and number values can be null, since their setters accept it.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mNumber;

  /**
   * This field is a primitive boolean, so it starts as false and can never be null, unlike the
   * String fields.
   */
  @Bindable
  protected boolean mInProgress;

  @Bindable
  protected View.OnClickListener mOnClickOption;

  /**
   * Takes the six views already cast by the implementation and stores each one once in a final
   * field.
   */
  protected FreeDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNameText, TextView contactPhoneText, CircleImageView contactPhoto,
      ConstraintLayout container, ImageView imageOption, TextView textProgressStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNameText = contactNameText;
    this.contactPhoneText = contactPhoneText;
    this.contactPhoto = contactPhoto;
    this.container = container;
    this.imageOption = imageOption;
    this.textProgressStatus = textProgressStatus;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setInProgress(boolean inProgress);

  public boolean getInProgress() {
    return mInProgress;
  }

  public abstract void setOnClickOption(@Nullable View.OnClickListener onClickOption);

  @Nullable
  public View.OnClickListener getOnClickOption() {
    return mOnClickOption;
  }

  @NonNull
  public static FreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // refers to the inflated item layout.
    return ViewDataBinding.<FreeDestinationBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.item_free_destination, root, attachToRoot, component);
  }

  @NonNull
  public static FreeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item view comes back detached for the
    // caller to place, for example in a list row.
    return ViewDataBinding.<FreeDestinationBinding>inflateInternal(inflater, uy.com.tordevel.miantel.R.layout.item_free_destination, null, false, component);
  }

  public static FreeDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FreeDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FreeDestinationBinding)bind(component, view, uy.com.tordevel.miantel.R.layout.item_free_destination);
  }
}
