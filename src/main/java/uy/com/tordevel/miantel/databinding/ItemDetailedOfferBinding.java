/*
 * Declares the views and bindable values of the item_detailed_offer layout: a row
 * ConstraintLayout, three text views and a click listener. The static inflate and bind overloads
 * all reach ViewDataBinding with that layout id; the short forms fill in the default component
 * from DataBindingUtil. The setters are abstract, so how title, description, featured description
 * and listener reach the views is left to a subclass. The getters return the last stored values.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemDetailedOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rowContainer;
  @NonNull
  public final TextView textDescription;
  @NonNull
  public final TextView textFeaturedDescription;
  @NonNull
  public final TextView textTitle;
  /**
   * Three separate strings feed the title, description and featured description views; each is
   * null until its setter runs.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mDescription;
  @Bindable
  protected String mFeaturedDescription;
  /**
   * Holds the listener given to setOnItemClick; it stays null until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  protected ItemDetailedOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rowContainer, TextView textDescription,
      TextView textFeaturedDescription, TextView textTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.textDescription = textDescription;
    this.textFeaturedDescription = textFeaturedDescription;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setFeaturedDescription(@Nullable String featuredDescription);

  public String getFeaturedDescription() {
    return mFeaturedDescription;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemDetailedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemDetailedOfferBinding>inflateInternal(inflater, R.layout.item_detailed_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemDetailedOfferBinding>inflateInternal(inflater, R.layout.item_detailed_offer, null, false, component);
  }

  public static ItemDetailedOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailedOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_detailed_offer, cast to this type.
    return (ItemDetailedOfferBinding)bind(component, view, R.layout.item_detailed_offer);
  }
}
