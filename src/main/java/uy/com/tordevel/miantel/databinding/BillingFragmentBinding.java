/*
 * Exposes fifteen non-null view references from the fragment_billing layout. It also holds three
 * booleans that the subclass turns into visibility: whether there are no pending bills, whether
 * the bill history is empty, and whether the history is loading. The getters read the protected
 * fields that the subclass setters write. The static inflate and bind factories resolve to
 * R.layout.fragment_billing and supply DataBindingUtil's default component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class BillingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout billingByEmail;

  @NonNull
  public final ConstraintLayout historyBillContainer;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageSeccess;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noPendingBillsTxt;

  @NonNull
  public final ConstraintLayout pendingBillContainer;

  @NonNull
  public final RecyclerView pendingBillsRecycler;

  @NonNull
  public final TextView pendingBillsTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitleHistory;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorAlert;

  @Bindable
  protected boolean mNoBills;

  @Bindable
  protected boolean mEmptyHistory;

  /**
   * True while history is loading; the subclass uses it to show or hide progressBar.
   */
  @Bindable
  protected boolean mLoadinHistory;

  /**
   * The fifteen views arrive in declaration order; many share a type (three ConstraintLayouts, two
   * RecyclerViews, two ImageViews, four TextViews, three Views), so a swapped argument would
   * type-check yet point a field at the wrong widget.
   */
  protected BillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout billingByEmail, ConstraintLayout historyBillContainer,
      RecyclerView historyRecyclerview, ImageView imageEmail, ImageView imageSeccess,
      NestedScrollView nestedScrollView, TextView noPendingBillsTxt,
      ConstraintLayout pendingBillContainer, RecyclerView pendingBillsRecycler,
      TextView pendingBillsTitle, View progressBar, TextView textEmpty, TextView textTitleHistory,
      View viewSeparator, View viewSeparatorAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingByEmail = billingByEmail;
    this.historyBillContainer = historyBillContainer;
    this.historyRecyclerview = historyRecyclerview;
    this.imageEmail = imageEmail;
    this.imageSeccess = imageSeccess;
    this.nestedScrollView = nestedScrollView;
    this.noPendingBillsTxt = noPendingBillsTxt;
    this.pendingBillContainer = pendingBillContainer;
    this.pendingBillsRecycler = pendingBillsRecycler;
    this.pendingBillsTitle = pendingBillsTitle;
    this.progressBar = progressBar;
    this.textEmpty = textEmpty;
    this.textTitleHistory = textTitleHistory;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorAlert = viewSeparatorAlert;
  }

  public abstract void setNoBills(boolean NoBills);

  public boolean getNoBills() {
    return mNoBills;
  }

  public abstract void setEmptyHistory(boolean EmptyHistory);

  public boolean getEmptyHistory() {
    return mEmptyHistory;
  }

  public abstract void setLoadinHistory(boolean LoadinHistory);

  public boolean getLoadinHistory() {
    return mLoadinHistory;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is false, root still provides
   * layout parameters for the returned root view.
   */
  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container-derived layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingFragmentBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy inflated from fragment_billing, using the default component.
   */
  public static BillingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillingFragmentBinding)bind(component, view, R.layout.fragment_billing);
  }
}
