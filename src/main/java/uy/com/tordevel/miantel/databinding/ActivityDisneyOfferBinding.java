/*
 * Declares the view references and the seven bindable values for the offer screen, along with
 * static factories that inflate or bind the activity_disney_offer layout. The setters are abstract
 * and ActivityDisneyOfferBindingImpl supplies them; the getters here only return the stored
 * fields. Inflate overloads without a component use DataBindingUtil's default component, and every
 * overload ends in inflateInternal with this layout. bind does the same for a view that is already
 * inflated.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uy.com.tordevel.miantel.R;

public abstract class ActivityDisneyOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TableRow rowPremium;

  @NonNull
  public final TableRow rowStandard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoOffers;

  /**
   * These fields are protected so the subclass setters can store into them before refreshing the
   * views.
   */
  @Bindable
  protected String mNameStandard;

  @Bindable
  protected String mPriceStandard;

  @Bindable
  protected String mNamePremium;

  @Bindable
  protected String mPricePremium;

  /**
   * A null offer id hides its row in ActivityDisneyOfferBindingImpl, and when both ids are null
   * the no-offers text is shown instead.
   */
  @Bindable
  protected String mIdOfferPremium;

  @Bindable
  protected String mIdOfferStandard;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views the subclass resolved from the layout; the field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityDisneyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TableRow rowPremium, TableRow rowStandard, Toolbar toolbar,
      TextView tvNoOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rowPremium = rowPremium;
    this.rowStandard = rowStandard;
    this.toolbar = toolbar;
    this.tvNoOffers = tvNoOffers;
  }

  public abstract void setNameStandard(@Nullable String nameStandard);

  @Nullable
  public String getNameStandard() {
    return mNameStandard;
  }

  public abstract void setPriceStandard(@Nullable String priceStandard);

  @Nullable
  public String getPriceStandard() {
    return mPriceStandard;
  }

  public abstract void setNamePremium(@Nullable String namePremium);

  @Nullable
  public String getNamePremium() {
    return mNamePremium;
  }

  public abstract void setPricePremium(@Nullable String pricePremium);

  @Nullable
  public String getPricePremium() {
    return mPricePremium;
  }

  public abstract void setIdOfferPremium(@Nullable String idOfferPremium);

  @Nullable
  public String getIdOfferPremium() {
    return mIdOfferPremium;
  }

  public abstract void setIdOfferStandard(@Nullable String idOfferStandard);

  @Nullable
  public String getIdOfferStandard() {
    return mIdOfferStandard;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root may be null. The layout is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisneyOfferBinding>inflateInternal(inflater, R.layout.activity_disney_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityDisneyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisneyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisneyOfferBinding>inflateInternal(inflater, R.layout.activity_disney_offer, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static ActivityDisneyOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisneyOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_disney_offer.
    return (ActivityDisneyOfferBinding)bind(component, view, R.layout.activity_disney_offer);
  }
}
