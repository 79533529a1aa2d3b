/*
 * Declares the binding for the item_payment_method layout, exposing its guideline, image, root
 * ConstraintLayout and three text views as public fields. The name, alias and hint strings and an
 * item click listener are @Bindable variables with abstract setters, so a concrete subclass
 * decides how they reach the views. Getters return the last stored value, and the static inflate
 * and bind methods use the default component when none is passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

@SuppressWarnings("unused")
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  /**
   * ItemPaymentMethodBindingImpl fills this from binding slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textAlias;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textName;

  /**
   * The listener is not set on mainLayout; the Impl attaches it to a separate content view that it
   * keeps privately.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected String mAlias;

  @Bindable
  protected String mName;

  @Bindable
  protected String mHint;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView image, ConstraintLayout mainLayout, TextView textAlias,
      TextView textHint, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.image = image;
    this.mainLayout = mainLayout;
    this.textAlias = textAlias;
    this.textHint = textHint;
    this.textName = textName;
  }

  public abstract void setOnItemClick(View.OnClickListener onItemClick);

  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * In ItemPaymentMethodBindingImpl, an alias that StringUtils.isEmpty reports as empty also hides
   * textAlias rather than showing a blank line.
   */
  public abstract void setAlias(String alias);

  public String getAlias() {
    return mAlias;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setHint(String hint);

  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_payment_method, using the default component.
   */
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
