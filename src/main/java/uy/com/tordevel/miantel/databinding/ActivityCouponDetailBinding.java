/*
 * Binds the activity_coupon_detail layout and exposes its single ConstraintLayout, with no bound
 * values. The inflate and bind overloads differ only in whether a parent, an attach flag or an
 * explicit binding component is supplied, and each passes R.layout.activity_coupon_detail to the
 * ViewDataBinding runtime.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands in this layout's ConstraintLayout; the field is final, so it
   * stays the same view for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * _localFieldCount is whatever the subclass declares as the number of observed child objects;
   * this class only forwards it.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  /**
   * The view must be inflated from activity_coupon_detail, because the runtime's binding for it is
   * cast to this type.
   */
  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
