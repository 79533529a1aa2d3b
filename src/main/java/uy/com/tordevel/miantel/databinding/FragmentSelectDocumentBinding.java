/*
 * Holds typed references to the views of the document selection layout, plus two bindable
 * booleans. The static inflate and bind factories end in the ViewDataBinding library calls for
 * R.layout.fragment_select_document, with the default binding component unless one is given.
 * Getters return the protected fields directly. The setters are abstract, so a subclass decides
 * how each value reaches the views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import uy.com.tordevel.miantel.R;

public abstract class FragmentSelectDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No code in this class writes either field; subclass setters do.
   */
  @Bindable
  protected boolean mStar;

  @Bindable
  protected boolean mStatusButton;

  /**
   * _localFieldCount tells the base class how many child fields are observed. The subclass shown
   * passes 0.
   */
  protected FragmentSelectDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialButton button, ViewPager container,
      LinearLayout linearLayout5, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.button = button;
    this.container = container;
    this.linearLayout5 = linearLayout5;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Each getter returns the stored field as-is, and false if no setter has run.
   */
  public abstract void setStar(boolean star);

  public boolean getStar() {
    return mStar;
  }

  public abstract void setStatusButton(boolean statusButton);

  public boolean getStatusButton() {
    return mStatusButton;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding in one call.
    return ViewDataBinding.<FragmentSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_select_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSelectDocumentBinding>inflateInternal(inflater, R.layout.fragment_select_document, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentSelectDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectDocumentBinding)bind(component, view, R.layout.fragment_select_document);
  }
}
