/*
 * Gives typed access to the views of the holder_promo_item layout, each stored once as a final
 * public field. The static inflate methods build a new view tree from that layout, and the bind
 * methods wrap a view that already holds it. Each short overload fetches DataBindingUtil's default
 * component and passes it to the deprecated overload that does the work. No bindable variables are
 * declared, so callers set text, images and listeners on the view fields directly.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class HolderPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatButton actionAddTicket;

  @NonNull
  public final AppCompatButton changeDisneyProductButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final LinearLayout dynamicButtonsContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton updateDisneySubscriptionButton;

  /**
   * Receives views already located by a subclass and hands _localFieldCount to ViewDataBinding
   * unchanged; every field is final, so none can be replaced after construction.
   */
  protected HolderPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, AppCompatButton actionAddTicket,
      AppCompatButton changeDisneyProductButton, AppCompatTextView description,
      View descriptionSeparator, LinearLayout dynamicButtonsContainer, AppCompatImageView image,
      AppCompatTextView title, AppCompatButton updateDisneySubscriptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionAddTicket = actionAddTicket;
    this.changeDisneyProductButton = changeDisneyProductButton;
    this.description = description;
    this.descriptionSeparator = descriptionSeparator;
    this.dynamicButtonsContainer = dynamicButtonsContainer;
    this.image = image;
    this.title = title;
    this.updateDisneySubscriptionButton = updateDisneySubscriptionButton;
  }

  @NonNull
  public static HolderPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, possibly
    // null, and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<HolderPromoItemBinding>inflateInternal(inflater, R.layout.holder_promo_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree with no parent layout parameters, so the
    // caller must add the root view somewhere itself.
    return ViewDataBinding.<HolderPromoItemBinding>inflateInternal(inflater, R.layout.holder_promo_item, null, false, component);
  }

  public static HolderPromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one; the cast
    // assumes the binding returned is of this type.
    return (HolderPromoItemBinding)bind(component, view, R.layout.holder_promo_item);
  }
}
