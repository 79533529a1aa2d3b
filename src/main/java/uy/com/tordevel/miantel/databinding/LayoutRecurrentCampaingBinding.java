/*
 * Binds the recurrent campaign card layout, holding references to its four named views and two
 * bindable values: a DynamicConfiguration and a countdown string. Both setters are abstract;
 * LayoutRecurrentCampaingBindingImpl stores the values and schedules the rebind that applies the
 * image, colours and text. The static inflate and bind overloads build or wrap views from
 * R.layout.layout_recurrent_campaing, supplying DataBindingUtil.getDefaultComponent() whenever the
 * caller gives no component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration;

public abstract class LayoutRecurrentCampaingBinding extends ViewDataBinding {
  @NonNull
  public final CardView campaign;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageCover;

  /**
   * May be null; the implementation reads the countdown image URL, text colour and background
   * colour from it only when it is non-null.
   */
  @Bindable
  protected DynamicConfiguration mConfiguration;

  /**
   * Shown as the text of textviewCountdown; null is allowed and passed straight to the text
   * adapter.
   */
  @Bindable
  protected String mTextCountdown;

  @NonNull
  public final TextView textviewCountdown;

  /**
   * Only the subclass calls this, passing views already cast from its bindings array, so these
   * final fields are set once.
   */
  protected LayoutRecurrentCampaingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView campaign, ConstraintLayout imageContainer,
      ImageView imageCover, TextView textviewCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.imageContainer = imageContainer;
    this.imageCover = imageCover;
    this.textviewCountdown = textviewCountdown;
  }

  /**
   * Setting this reapplies the image and both colours on the next rebind, but not the countdown
   * text.
   */
  public abstract void setConfiguration(@Nullable DynamicConfiguration Configuration);

  @Nullable
  public DynamicConfiguration getConfiguration() {
    return mConfiguration;
  }

  /**
   * Setting this reapplies only the countdown text, so it can be called repeatedly, for example on
   * each tick, without reloading the image.
   */
  public abstract void setTextCountdown(@Nullable String TextCountdown);

  @Nullable
  public String getTextCountdown() {
    return mTextCountdown;
  }

  /**
   * The result is detached from any parent, so the caller must attach its root view.
   */
  @NonNull
  public static LayoutRecurrentCampaingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recurrent_campaing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrentCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<LayoutRecurrentCampaingBinding>inflateInternal(inflater, R.layout.layout_recurrent_campaing, null, false, component);
  }

  @NonNull
  public static LayoutRecurrentCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_recurrent_campaing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRecurrentCampaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecurrentCampaingBinding>inflateInternal(inflater, R.layout.layout_recurrent_campaing, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from layout_recurrent_campaing, such as an included
   * layout.
   */
  @NonNull
  public static LayoutRecurrentCampaingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutRecurrentCampaingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this layout before the result is cast
    // to this type.
    return (LayoutRecurrentCampaingBinding)bind(component, view, R.layout.layout_recurrent_campaing);
  }
}
