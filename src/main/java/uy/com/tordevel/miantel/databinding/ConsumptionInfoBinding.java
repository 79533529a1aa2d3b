/*
 * Declares the binding for the consumption info layout, with an alert image, an info text, and
 * cancel and reload buttons. It holds five bindable values: the text, an int icon, a flag for
 * showing the buttons, and one click listener per button. Each value is read through a getter and
 * written through a setter that a subclass supplies. The inflate and bind factories all resolve to
 * layout_consumption_info.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ConsumptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonReload;

  @NonNull
  public final AppCompatImageView imageAlert;

  @NonNull
  public final TextView textInfoConsumption;

  @Bindable
  protected boolean mShowButtonsConsumption;

  @Bindable
  protected String mTextInfo;

  /**
   * An int rather than a Drawable; the subclass passes it unchanged to BindingAdapters.setImage.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected View.OnClickListener mOnClickCancelButton;

  @Bindable
  protected View.OnClickListener mOnClickReloadButton;

  /**
   * The four views arrive already resolved from the layout and stay in public final fields for
   * direct access.
   */
  protected ConsumptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonReload, AppCompatImageView imageAlert,
      TextView textInfoConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonReload = buttonReload;
    this.imageAlert = imageAlert;
    this.textInfoConsumption = textInfoConsumption;
  }

  public abstract void setShowButtonsConsumption(boolean showButtonsConsumption);

  public boolean getShowButtonsConsumption() {
    return mShowButtonsConsumption;
  }

  public abstract void setTextInfo(String textInfo);

  public String getTextInfo() {
    return mTextInfo;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setOnClickCancelButton(View.OnClickListener onClickCancelButton);

  public View.OnClickListener getOnClickCancelButton() {
    return mOnClickCancelButton;
  }

  public abstract void setOnClickReloadButton(View.OnClickListener onClickReloadButton);

  public View.OnClickListener getOnClickReloadButton() {
    return mOnClickReloadButton;
  }

  @NonNull
  public static ConsumptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root view joins the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionInfoBinding>inflateInternal(inflater, R.layout.layout_consumption_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view.
   */
  @NonNull
  public static ConsumptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionInfoBinding>inflateInternal(inflater, R.layout.layout_consumption_info, null, false, component);
  }

  /**
   * The cast in the overload below holds only for a view inflated from layout_consumption_info.
   */
  public static ConsumptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionInfoBinding)bind(component, view, R.layout.layout_consumption_info);
  }
}
