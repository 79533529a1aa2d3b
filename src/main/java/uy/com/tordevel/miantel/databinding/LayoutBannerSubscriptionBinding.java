/*
 * Binds the layout_banner_subscription layout: a card, a container, a ShapeableImageView and a
 * title text, together with four bindable values: a BannerSubscriptionVO, a show-banner flag, an
 * image string and a title string. The setters are abstract, so a subclass decides how each value
 * reaches the views, and the getters return only what those setters stored. The static inflate and
 * bind factories all target the one layout and delegate to ViewDataBinding, using the default
 * component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutBannerSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Held as a whole object. Only the subclass decides which of its parts, if any, reach the views.
   */
  @Bindable
  protected BannerSubscriptionVO mSubscriptions;

  /**
   * Primitive boolean, so it holds false until setShowBanner is called.
   */
  @Bindable
  protected boolean mShowBanner;

  /**
   * Null until setImage runs. The getters below return these fields unchanged.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already looked up and stay as final, non-null references. _localFieldCount
   * goes to the superclass.
   */
  protected LayoutBannerSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerCard, ConstraintLayout bannerContainer,
      ShapeableImageView bannerImage, TextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  public abstract void setSubscriptions(@Nullable BannerSubscriptionVO subscriptions);

  @Nullable
  public BannerSubscriptionVO getSubscriptions() {
    return mSubscriptions;
  }

  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return mShowBanner;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the root view is not added
    // to it.
    return ViewDataBinding.<LayoutBannerSubscriptionBinding>inflateInternal(inflater, R.layout.layout_banner_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutBannerSubscriptionBinding>inflateInternal(inflater, R.layout.layout_banner_subscription, null, false, component);
  }

  public static LayoutBannerSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_banner_subscription for the cast to this type to
    // succeed.
    return (LayoutBannerSubscriptionBinding)bind(component, view, R.layout.layout_banner_subscription);
  }
}
