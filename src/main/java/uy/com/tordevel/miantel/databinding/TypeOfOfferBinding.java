/*
 * Exposes the list and title views of the type_of_offer layout together with one bindable flag,
 * loading, which a concrete subclass turns into visibility changes. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal and use DataBindingUtil.getDefaultComponent()
 * when no component is passed; bind attaches to a view already inflated from it. The flag is
 * changed through the abstract setLoading, so the subclass can schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class TypeOfOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView title;

  /**
   * A primitive, so it starts false and cannot be null; getLoading returns it as stored.
   */
  @Bindable
  protected boolean mLoading;

  protected TypeOfOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.title = title;
  }

  /**
   * Implementations record the new value and request a rebind.
   */
  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static TypeOfOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeOfOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<TypeOfOfferBinding>inflateInternal(inflater, R.layout.type_of_offer, root, attachToRoot, component);
  }

  @NonNull
  public static TypeOfOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeOfOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TypeOfOfferBinding>inflateInternal(inflater, R.layout.type_of_offer, null, false, component);
  }

  public static TypeOfOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeOfOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from type_of_offer.
    return (TypeOfOfferBinding)bind(component, view, R.layout.type_of_offer);
  }
}
