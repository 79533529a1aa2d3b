/*
 * Holds typed references to the card and cover image of the layout_simple_campaing layout, plus
 * two bindable values that a concrete subclass pushes into those views: an image URL and a click
 * listener. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers change values through the abstract setters, which
 * the subclass implements so that each change schedules a rebind.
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

public abstract class SimpleCampaingBinding extends ViewDataBinding {
  @NonNull
  public final CardView campaign;

  @NonNull
  public final ImageView imageCover;

  /**
   * Read by getImageUrl and written only through the subclass setter, so every change also
   * requests a rebind.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected View.OnClickListener mActionCard;

  protected SimpleCampaingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView campaign, ImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.imageCover = imageCover;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind; null is accepted.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setActionCard(@Nullable View.OnClickListener actionCard);

  @Nullable
  public View.OnClickListener getActionCard() {
    return mActionCard;
  }

  @NonNull
  public static SimpleCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether that
    // view is added to root.
    return ViewDataBinding.<SimpleCampaingBinding>inflateInternal(inflater, R.layout.layout_simple_campaing, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleCampaingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleCampaingBinding>inflateInternal(inflater, R.layout.layout_simple_campaing, null, false, component);
  }

  public static SimpleCampaingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleCampaingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, and the cast assumes the view was inflated from
    // layout_simple_campaing.
    return (SimpleCampaingBinding)bind(component, view, R.layout.layout_simple_campaing);
  }
}
