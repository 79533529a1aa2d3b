/*
 * Binds the activity_dgo_additional layout: an app bar with a toolbar, and a container holding an
 * image, main and secondary texts, a checkbox and a button. It also holds five bound values
 * (title, toolbarTitle, description, loading, error) whose setters a subclass provides. The
 * getters return the stored fields, so they reflect the last value set, not what the views
 * currently show. Every inflate and bind overload routes to ViewDataBinding with this layout id,
 * using the default binding component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public abstract class ActivityDgoAdditionalBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and set once in the constructor, so each refers to the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView textMain;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * title and toolbarTitle are kept as separate values, so setting one leaves the other unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mToolbarTitle;

  /**
   * A nullable string; nothing in this class checks it, and it is returned exactly as stored.
   */
  @Bindable
  protected String mDescription;

  /**
   * loading and error are primitive booleans, so they start false and cannot be null, unlike the
   * boxed showLoading flag of the delete-account binding.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mError;

  /**
   * The subclass must pass the views in this exact order. textMain and textSecondary share a type,
   * so swapping them would still compile but bind each text to the wrong view.
   */
  protected ActivityDgoAdditionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton button, CheckBox checkbox,
      ConstraintLayout container, ShapeableImageView image, AppCompatTextView textMain,
      AppCompatTextView textSecondary, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.button = button;
    this.checkbox = checkbox;
    this.container = container;
    this.image = image;
    this.textMain = textMain;
    this.textSecondary = textSecondary;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Each abstract setter is implemented by the subclass the runtime picks for this layout; this
   * class only stores and returns the values.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setError(boolean error);

  public boolean getError() {
    return mError;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the default component is
   * filled in before delegating.
   */
  @NonNull
  public static ActivityDgoAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDgoAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDgoAdditionalBinding>inflateInternal(inflater, R.layout.activity_dgo_additional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDgoAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDgoAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDgoAdditionalBinding>inflateInternal(inflater, R.layout.activity_dgo_additional, null, false, component);
  }

  /**
   * The view must come from activity_dgo_additional, because the binding the runtime finds for it
   * is cast to this type.
   */
  @NonNull
  public static ActivityDgoAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDgoAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDgoAdditionalBinding)bind(component, view, R.layout.activity_dgo_additional);
  }
}
