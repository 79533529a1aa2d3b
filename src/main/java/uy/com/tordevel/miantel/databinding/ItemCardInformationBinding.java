/*
 * Declares the view fields and bindable values for the item_card_information layout, plus the
 * static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The setters are abstract, so a subclass decides how a new title, description or icon
 * reaches the views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
  /**
   * These values are written only by the subclass setters and returned as they stand by the
   * getters.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mDescription;
  @Bindable
  protected int mIcon;

  protected ItemCardInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView title) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ItemCardInformationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater takes layout parameters from
    // root without adding the view to it.
    return ViewDataBinding.<ItemCardInformationBinding>inflateInternal(inflater, R.layout.item_card_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no parent and no layout parameters from one.
    return ViewDataBinding.<ItemCardInformationBinding>inflateInternal(inflater, R.layout.item_card_information, null, false, component);
  }

  public static ItemCardInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_card_information, cast to this type.
    return (ItemCardInformationBinding)bind(component, view, R.layout.item_card_information);
  }
}
