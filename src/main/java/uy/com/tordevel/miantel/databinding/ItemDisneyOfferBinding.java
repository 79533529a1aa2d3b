/*
 * Declares the view references and bindable values for the item_disney_offer layout, leaving each
 * setter to a subclass that records changes and refreshes views. The public final view fields are
 * filled once by the constructor from views the subclass has already located, and each getter
 * returns the protected field its setter writes. The static inflate and bind methods create or
 * attach a binding for that layout, each short form passing the default binding component to its
 * fuller form.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

public abstract class ItemDisneyOfferBinding extends ViewDataBinding {
  @NonNull
  public final View borders;

  @NonNull
  public final MaterialButton buttonPurchase;

  @NonNull
  public final LinearLayout featuredElementsContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDescription;

  @Bindable
  protected String mName;

  @Bindable
  protected String mIdOfferStandard;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mTag;

  @Bindable
  protected String mIdOfferPremium;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class unchanged; this constructor only stores the seven
   * views exactly as passed in.
   */
  protected ItemDisneyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borders, MaterialButton buttonPurchase, LinearLayout featuredElementsContainer,
      ConstraintLayout mainLayout, TextView textName, TextView textPrice,
      TextView textPriceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borders = borders;
    this.buttonPurchase = buttonPurchase;
    this.featuredElementsContainer = featuredElementsContainer;
    this.mainLayout = mainLayout;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textPriceDescription = textPriceDescription;
  }

  public abstract void setName(@Nullable String Name);

  /**
   * Each getter returns its protected field as last stored by the subclass setter, or null if it
   * was never set.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIdOfferStandard(@Nullable String IdOfferStandard);

  @Nullable
  public String getIdOfferStandard() {
    return mIdOfferStandard;
  }

  public abstract void setPrice(@Nullable String Price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setTag(@Nullable String Tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setIdOfferPremium(@Nullable String IdOfferPremium);

  @Nullable
  public String getIdOfferPremium() {
    return mIdOfferPremium;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout params to the inflated view, and with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ItemDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in an inflateInternal call naming item_disney_offer, and bind uses
    // the same id, so a layout rename must reach all three.
    return ViewDataBinding.<ItemDisneyOfferBinding>inflateInternal(inflater, R.layout.item_disney_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisneyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root view gets no layout params from a container.
    return ViewDataBinding.<ItemDisneyOfferBinding>inflateInternal(inflater, R.layout.item_disney_offer, null, false, component);
  }

  public static ItemDisneyOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisneyOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from item_disney_offer.
    return (ItemDisneyOfferBinding)bind(component, view, R.layout.item_disney_offer);
  }
}
