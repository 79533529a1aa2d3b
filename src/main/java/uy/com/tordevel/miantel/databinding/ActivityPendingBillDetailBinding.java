/*
 * Declares the binding for activity_pending_bill_detail. It holds final references to the layout's
 * app bar, toolbar, barcode and due-date texts, alert images, containers, pay button and
 * separators, plus two bindable variables, title and showPayButton. The setters for those
 * variables are abstract so a subclass can apply them to views, while the getters just return the
 * stored fields. Static inflate and bind methods create the binding from the layout resource or
 * from an already inflated view, using DataBindingUtil's default component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

public abstract class ActivityPendingBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView barcodeDescription;

  @NonNull
  public final TextView barcodeTextFormat;

  @NonNull
  public final TextView barcodeTitle;

  /**
   * Container for barcode views, a LinearLayout so children stack in its order.
   */
  @NonNull
  public final LinearLayout barcodesContainer;

  @NonNull
  public final TextView billDueDate;

  @NonNull
  public final AppCompatImageView expirationImageAlert;

  @NonNull
  public final AppCompatImageView imageAlert1;

  @NonNull
  public final ConstraintLayout lbExpirationContainer;

  @NonNull
  public final ConstraintLayout lbImportContainer;

  /**
   * Coordinator layout holding the app bar and content.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar miantelToolbar;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView textDescConsumption;

  @NonNull
  public final TextView textInfoConsumption;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Null until setTitle runs; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so besides true and false it can be null, both before setShowPayButton runs
   * and when null is passed. Code unboxing getShowPayButton must handle that case.
   */
  @Bindable
  protected Boolean mShowPayButton;

  protected ActivityPendingBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView barcodeDescription,
      TextView barcodeTextFormat, TextView barcodeTitle, LinearLayout barcodesContainer,
      TextView billDueDate, AppCompatImageView expirationImageAlert,
      AppCompatImageView imageAlert1, ConstraintLayout lbExpirationContainer,
      ConstraintLayout lbImportContainer, CoordinatorLayout mainContent, Toolbar miantelToolbar,
      MaterialButton payButton, TextView textDescConsumption, TextView textInfoConsumption,
      View viewSeparator1, View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barcodeDescription = barcodeDescription;
    this.barcodeTextFormat = barcodeTextFormat;
    this.barcodeTitle = barcodeTitle;
    this.barcodesContainer = barcodesContainer;
    this.billDueDate = billDueDate;
    this.expirationImageAlert = expirationImageAlert;
    this.imageAlert1 = imageAlert1;
    this.lbExpirationContainer = lbExpirationContainer;
    this.lbImportContainer = lbImportContainer;
    this.mainContent = mainContent;
    this.miantelToolbar = miantelToolbar;
    this.payButton = payButton;
    this.textDescConsumption = textDescConsumption;
    this.textInfoConsumption = textInfoConsumption;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  /**
   * Abstract so the implementing class can mark the title dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  /**
   * Abstract so the implementing class can apply the flag to the view it controls.
   */
  public abstract void setShowPayButton(@Nullable Boolean showPayButton);

  @Nullable
  public Boolean getShowPayButton() {
    return this.mShowPayButton;
  }

  @NonNull
  public static ActivityPendingBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingBillDetailBinding>inflateInternal(inflater, R.layout.activity_pending_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityPendingBillDetailBinding>inflateInternal(inflater, R.layout.activity_pending_bill_detail, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static ActivityPendingBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pending_bill_detail.
    return (ActivityPendingBillDetailBinding)bind(component, view, R.layout.activity_pending_bill_detail);
  }
}
