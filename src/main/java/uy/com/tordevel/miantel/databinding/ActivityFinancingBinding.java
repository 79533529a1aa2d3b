/*
 * Declares the financing form's view references, four bindable values and the static factories for
 * the activity_financing layout. The four values are a loading flag, a title, an information text
 * and a FinancingViewModel. The setters are abstract and left to a subclass, while the getters
 * only return the stored fields. Factories without a component use DataBindingUtil's default
 * component. Inflating ends in inflateInternal, and binding ends in ViewDataBinding.bind, both
 * with the same layout id.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel;

public abstract class ActivityFinancingBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout comments;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputEditText textComments;

  /**
   * mLoading is a primitive, so it reads false until setLoading runs; the other three values read
   * null until set.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mInformation;

  @Bindable
  protected FinancingViewModel mModel;

  /**
   * The views arrive already resolved from the layout, and the field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityFinancingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout comments, Button confirmButton, TextInputLayout email,
      LinearLayout layoutInfo, TextInputLayout phoneNumber, TextInputEditText textComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.confirmButton = confirmButton;
    this.email = email;
    this.layoutInfo = layoutInfo;
    this.phoneNumber = phoneNumber;
    this.textComments = textComments;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setInformation(@Nullable String information);

  @Nullable
  public String getInformation() {
    return mInformation;
  }

  public abstract void setModel(@Nullable FinancingViewModel model);

  @Nullable
  public FinancingViewModel getModel() {
    return mModel;
  }

  /**
   * root may be null. The layout is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancingBinding>inflateInternal(inflater, R.layout.activity_financing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancingBinding>inflateInternal(inflater, R.layout.activity_financing, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static ActivityFinancingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_financing.
    return (ActivityFinancingBinding)bind(component, view, R.layout.activity_financing);
  }
}
