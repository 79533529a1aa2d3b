package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import uy.com.tordevel.miantel.R;

public abstract class HolderAbyaItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionAddTicket;

  @NonNull
  public final ImageView buttonCopyCode;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mCode;

  protected HolderAbyaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionAddTicket,
      ImageView buttonCopyCode,
      TextView description,
      ImageView image,
      TextView textCode,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddTicket = actionAddTicket;
    this.buttonCopyCode = buttonCopyCode;
    this.description = description;
    this.image = image;
    this.textCode = textCode;
    this.title = title;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  @NonNull
  public static HolderAbyaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_abya_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderAbyaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAbyaItemBinding>inflateInternal(inflater, R.layout.holder_abya_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAbyaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_abya_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderAbyaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderAbyaItemBinding>inflateInternal(inflater, R.layout.holder_abya_item, null, false, component);
  }

  public static HolderAbyaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderAbyaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderAbyaItemBinding)bind(component, view, R.layout.holder_abya_item);
  }
}
