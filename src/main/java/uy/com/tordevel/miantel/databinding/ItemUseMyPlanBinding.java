/*
 * Binds the item_consumption_detail layout: one image view, two text views and four bindable
 * values (title, description, amount and icon). Every static inflate and bind factory resolves to
 * that single layout resource and passes the work to ViewDataBinding, using DataBindingUtil's
 * default component unless one is given. The setters are abstract, so a concrete subclass decides
 * how a value reaches the views. The getters only return the protected fields that those setters
 * store.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemUseMyPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDetailConsumption;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mAmount;

  /**
   * Plain int, so it holds 0 until setIcon is called.
   */
  @Bindable
  protected int mIcon;

  /**
   * The views arrive already looked up by the subclass and are kept as final references.
   * _localFieldCount goes straight to the superclass.
   */
  protected ItemUseMyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDetailConsumption, TextView textView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetailConsumption = imageDetailConsumption;
    this.textView = textView;
    this.textView4 = textView4;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemUseMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemUseMyPlanBinding>inflateInternal(inflater, R.layout.item_consumption_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemUseMyPlanBinding>inflateInternal(inflater, R.layout.item_consumption_detail, null, false, component);
  }

  public static ItemUseMyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseMyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_consumption_detail, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (ItemUseMyPlanBinding)bind(component, view, R.layout.item_consumption_detail);
  }
}
