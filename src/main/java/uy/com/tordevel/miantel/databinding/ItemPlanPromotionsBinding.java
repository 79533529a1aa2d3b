/*
 * Gives typed access to the description text view and shapeable image of the item_plan_promotions
 * layout. The inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the work.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class ItemPlanPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Called by a subclass once the views are located; _localFieldCount goes to ViewDataBinding and
   * both views are kept as final references.
   */
  protected ItemPlanPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
  }

  @NonNull
  public static ItemPlanPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanPromotionsBinding>inflateInternal(inflater, R.layout.item_plan_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ItemPlanPromotionsBinding>inflateInternal(inflater, R.layout.item_plan_promotions, null, false, component);
  }

  public static ItemPlanPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_plan_promotions layout; the inherited bind
    // result is cast to this type.
    return (ItemPlanPromotionsBinding)bind(component, view, R.layout.item_plan_promotions);
  }
}
