/*
 * Declares typed access to the eight views of the item_boomerang layout and eight bindable
 * variables: five strings, two nullable Booleans and a help-click listener. Every setter is
 * abstract, so a subclass decides how a value reaches the views, and each getter just returns its
 * protected field. Instances come from inflate, which builds a fresh tree from the layout, or from
 * bind, which wraps a view that already holds it; the short overloads supply DataBindingUtil's
 * default component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemBoomerangBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageRecharge;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textInitialAmount;

  /**
   * The fields are protected so a subclass's setters can assign them; all start null, so each
   * getter returns null until a value is stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mInitialAmountText;

  @Bindable
  protected String mValidDate;

  /**
   * These are boxed Boolean rather than boolean, so null is a third possible state, and code
   * reading getShowDetails or getHasInitialAmount must handle it before unboxing.
   */
  @Bindable
  protected Boolean mShowDetails;

  @Bindable
  protected Boolean mHasInitialAmount;

  @Bindable
  protected View.OnClickListener mOnHelpActionClick;

  /**
   * Only stores the views passed in by a subclass; the bindable fields are left unset here.
   */
  protected ItemBoomerangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerAmount, ImageButton imageButton, ImageView imageRecharge,
      TextView itemAmount, TextView itemTitle, TextView textAmount, TextView textDate,
      TextView textInitialAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAmount = containerAmount;
    this.imageButton = imageButton;
    this.imageRecharge = imageRecharge;
    this.itemAmount = itemAmount;
    this.itemTitle = itemTitle;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textInitialAmount = textInitialAmount;
  }

  /**
   * Storing the value into mTitle is what makes getTitle return it, because the getter reads
   * nothing else.
   */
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

  public abstract void setInitialAmountText(@Nullable String initialAmountText);

  @Nullable
  public String getInitialAmountText() {
    return mInitialAmountText;
  }

  public abstract void setValidDate(@Nullable String validDate);

  @Nullable
  public String getValidDate() {
    return mValidDate;
  }

  public abstract void setShowDetails(@Nullable Boolean showDetails);

  @Nullable
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setHasInitialAmount(@Nullable Boolean hasInitialAmount);

  @Nullable
  public Boolean getHasInitialAmount() {
    return mHasInitialAmount;
  }

  public abstract void setOnHelpActionClick(@Nullable View.OnClickListener onHelpActionClick);

  @Nullable
  public View.OnClickListener getOnHelpActionClick() {
    return mOnHelpActionClick;
  }

  @NonNull
  public static ItemBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_boomerang; attachToRoot true adds the tree to root, while false only uses root
    // for layout parameters.
    return ViewDataBinding.<ItemBoomerangBinding>inflateInternal(inflater, R.layout.item_boomerang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoomerangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root view has no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ItemBoomerangBinding>inflateInternal(inflater, R.layout.item_boomerang, null, false, component);
  }

  public static ItemBoomerangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoomerangBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_boomerang; the binding found for it is cast to this type.
    return (ItemBoomerangBinding)bind(component, view, R.layout.item_boomerang);
  }
}
