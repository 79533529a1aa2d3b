/*
 * Declares the views of the item_basic_offer layout plus three bindable variables: a title, a
 * description and a click listener. The setters are abstract, so a subclass stores each value and
 * pushes it to the views, while the getters read the protected fields directly. inflate builds a
 * tree from the layout and bind wraps an existing view, and the short overloads of both supply
 * DataBindingUtil's default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemBasicOfferBinding extends ViewDataBinding {
  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView descriptionOffer;

  @NonNull
  public final TextView titleOffer;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  protected ItemBasicOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableView, TextView descriptionOffer, TextView titleOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.descriptionOffer = descriptionOffer;
    this.titleOffer = titleOffer;
  }

  /**
   * Implementations must store the value in mTitle, since getTitle reads only that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * In ItemBasicOfferBindingImpl the listener is put on clickableView rather than on the root, and
   * passing null removes any listener set earlier.
   */
  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemBasicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicOfferBinding>inflateInternal(inflater, R.layout.item_basic_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no parent layout parameters.
    return ViewDataBinding.<ItemBasicOfferBinding>inflateInternal(inflater, R.layout.item_basic_offer, null, false, component);
  }

  public static ItemBasicOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasicOfferBinding)bind(component, view, R.layout.item_basic_offer);
  }
}
