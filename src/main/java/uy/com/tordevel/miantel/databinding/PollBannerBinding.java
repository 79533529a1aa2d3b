/*
 * Declares the binding for the poll banner layout (R.layout.layout_poll_banner): it exposes the
 * card and cover image views and keeps an image URL, a poll URL and a click listener as bindable
 * state. The setters are abstract, so every write goes through a subclass that records the change
 * and pushes it to the views. The getters only return the last stored value. Static inflate and
 * bind create or attach an instance, and the shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class PollBannerBinding extends ViewDataBinding {
  /**
   * Card from the layout; the implementation attaches the click listener to it.
   */
  @NonNull
  public final CardView campaign;

  /**
   * Image view whose picture the implementation loads from the image URL.
   */
  @NonNull
  public final ImageView imageCover;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mPollUrl;

  @Bindable
  protected View.OnClickListener mActionCard;

  /**
   * The views arrive already resolved from the layout, so these final fields are never null after
   * construction.
   */
  protected PollBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView campaign, ImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.imageCover = imageCover;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setPollUrl(@Nullable String pollUrl);

  @Nullable
  public String getPollUrl() {
    return mPollUrl;
  }

  public abstract void setActionCard(@Nullable View.OnClickListener actionCard);

  @Nullable
  public View.OnClickListener getActionCard() {
    return mActionCard;
  }

  /**
   * Inflates under root for layout parameters; attachToRoot decides whether the new view is also
   * added to root.
   */
  @NonNull
  public static PollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollBannerBinding>inflateInternal(inflater, R.layout.layout_poll_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static PollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PollBannerBinding>inflateInternal(inflater, R.layout.layout_poll_banner, null, false, component);
  }

  @NonNull
  public static PollBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PollBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_poll_banner hierarchy.
    return (PollBannerBinding)bind(component, view, R.layout.layout_poll_banner);
  }
}
