/*
 * Declares the views and bindable values of the item_charbar_consumption layout: a bar container,
 * an icon image and a text view. It also provides inflate and bind entry points that all resolve
 * through ViewDataBinding with that layout id. Title and icon are held as ints, and a header flag
 * and a CharBarVo complete the state. The abstract setters leave the view updates to
 * ItemCharbarConsumptionBindingImpl.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.card.CharBarVo;

public abstract class ItemCharbarConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout charbarContainer;
  @NonNull
  public final ImageView imageDetailConsumption;
  @NonNull
  public final TextView textView;
  /**
   * Title and icon are ints, not strings. The subclass passes them to BindingAdapters.setText and
   * BindingAdapters.setImage.
   */
  @Bindable
  protected int mTitle;
  @Bindable
  protected int mIcon;
  /**
   * Defaults to false until setHeader is called.
   */
  @Bindable
  protected boolean mHeader;
  /**
   * May be null; the subclass passes it on as is to BindingAdapters.addCharBar.
   */
  @Bindable
  protected CharBarVo mData;

  protected ItemCharbarConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout charbarContainer, ImageView imageDetailConsumption, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charbarContainer = charbarContainer;
    this.imageDetailConsumption = imageDetailConsumption;
    this.textView = textView;
  }

  public abstract void setTitle(int title);

  public int getTitle() {
    return mTitle;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setHeader(boolean header);

  public boolean getHeader() {
    return mHeader;
  }

  public abstract void setData(@Nullable CharBarVo data);

  @Nullable
  public CharBarVo getData() {
    return mData;
  }

  @NonNull
  public static ItemCharbarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharbarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemCharbarConsumptionBinding>inflateInternal(inflater, R.layout.item_charbar_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharbarConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharbarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemCharbarConsumptionBinding>inflateInternal(inflater, R.layout.item_charbar_consumption, null, false, component);
  }

  public static ItemCharbarConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharbarConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_charbar_consumption, cast to this type.
    return (ItemCharbarConsumptionBinding)bind(component, view, R.layout.item_charbar_consumption);
  }
}
