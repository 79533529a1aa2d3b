/*
 * Declares the views and bindable variables for the activity_nf_confirmation layout: an app bar
 * with a toolbar, a details panel with an image, title, description and price, a terms checkbox
 * and a confirm button. Four variables drive it: loading and error switch views between shown and
 * hidden, and title and description fill text. Instances come from inflate or bind. Values go in
 * through the abstract setters, and the getters return the last stored value rather than reading
 * the views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class ActivityNfConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * True hides a content container with GONE and shows a progress bar; false does the reverse.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * True makes the price and one other text view INVISIBLE, so they keep their space in the
   * layout.
   */
  @Bindable
  protected boolean mError;

  /**
   * Receives the views already located in the hierarchy; no variable is bound to the checkbox or
   * the confirm button, so callers must set them up directly.
   */
  protected ActivityNfConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton buttonConfirm, CheckBox checkboxTerms,
      ConstraintLayout details, Guideline guide, ShapeableImageView image, AppCompatTextView price,
      AppCompatTextView textDescription, AppCompatTextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonConfirm = buttonConfirm;
    this.checkboxTerms = checkboxTerms;
    this.details = details;
    this.guide = guide;
    this.image = image;
    this.price = price;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setError(boolean Error);

  public boolean getError() {
    return mError;
  }

  @NonNull
  public static ActivityNfConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies the layout
    // params.
    return ViewDataBinding.<ActivityNfConfirmationBinding>inflateInternal(inflater, R.layout.activity_nf_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityNfConfirmationBinding>inflateInternal(inflater, R.layout.activity_nf_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityNfConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_nf_confirmation.
    return (ActivityNfConfirmationBinding)bind(component, view, R.layout.activity_nf_confirmation);
  }
}
