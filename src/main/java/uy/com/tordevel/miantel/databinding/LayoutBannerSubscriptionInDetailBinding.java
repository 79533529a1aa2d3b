/*
 * Declares the typed view holder for the in-detail subscription banner layout. It exposes the
 * card, its container, the image, the title and the close button as final fields, and holds five
 * bindable variables whose setters are left to a subclass. The static inflate and bind methods
 * create an instance for layout_banner_subscription_in_detail through ViewDataBinding; the
 * overloads without a component fall back to DataBindingUtil's default component. Getters return
 * the stored fields directly, so they reflect a value as soon as a setter stores it, before any
 * rebind.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;

public abstract class LayoutBannerSubscriptionInDetailBinding extends ViewDataBinding {
  /**
   * View references are set once in the constructor and are final, so they are never reassigned.
   */
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * Protected so the concrete subclass can write these in its setters and read them when binding.
   */
  @Bindable
  protected boolean mCloseable;

  @Bindable
  protected BannerSubscriptionVO mSubscription;

  @Bindable
  protected boolean mShowBanner;

  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutBannerSubscriptionInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerCard, ConstraintLayout bannerContainer,
      ShapeableImageView bannerImage, TextView bannerTitle, ImageButton buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.buttonClose = buttonClose;
  }

  /**
   * The subclass decides whether a change marks the binding dirty and triggers a rebind.
   */
  public abstract void setCloseable(boolean Closeable);

  public boolean getCloseable() {
    return mCloseable;
  }

  public abstract void setSubscription(@Nullable BannerSubscriptionVO Subscription);

  @Nullable
  public BannerSubscriptionVO getSubscription() {
    return mSubscription;
  }

  public abstract void setShowBanner(boolean ShowBanner);

  public boolean getShowBanner() {
    return mShowBanner;
  }

  public abstract void setImage(@Nullable String Image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view stays
   * detached.
   */
  @NonNull
  public static LayoutBannerSubscriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerSubscriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; the component argument is passed through unchanged.
    return ViewDataBinding.<LayoutBannerSubscriptionInDetailBinding>inflateInternal(inflater, R.layout.layout_banner_subscription_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerSubscriptionInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerSubscriptionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerSubscriptionInDetailBinding>inflateInternal(inflater, R.layout.layout_banner_subscription_in_detail, null, false, component);
  }

  @NonNull
  public static LayoutBannerSubscriptionInDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerSubscriptionInDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to layout_banner_subscription_in_detail, the id passed
    // here.
    return (LayoutBannerSubscriptionInDetailBinding)bind(component, view, R.layout.layout_banner_subscription_in_detail);
  }
}
