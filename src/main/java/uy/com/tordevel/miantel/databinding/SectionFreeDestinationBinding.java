/*
 * Ties the layout_section_free_destination layout to code. It holds a MaterialButton, a
 * RecyclerView, two TextViews and a separator view, and keeps four bindable values: a title,
 * whether to show the add button, whether the list is empty, and the add button's click listener.
 * The static inflate and bind overloads create or attach the binding. The subclass implements the
 * abstract setters and decides how each value reaches the views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

public abstract class SectionFreeDestinationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddFreeDestination;

  /**
   * Only the view reference is held here; no bindable value drives this list, so callers must
   * attach its adapter and data themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmptyFreeDestinations;

  @NonNull
  public final TextView textSectionTitle;

  @NonNull
  public final View viewInitialSeparator;

  @Bindable
  protected String mTitle;

  /**
   * Drives the add button's visibility in the subclass, and is false until set.
   */
  @Bindable
  protected boolean mShowAddButton;

  /**
   * Drives the empty-list message in the subclass, and is false until set.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * Holds the listener that the subclass puts on buttonAddFreeDestination; null leaves the button
   * with no listener.
   */
  @Bindable
  protected View.OnClickListener mOnAddClickListener;

  protected SectionFreeDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAddFreeDestination, RecyclerView recyclerView,
      TextView textEmptyFreeDestinations, TextView textSectionTitle, View viewInitialSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddFreeDestination = buttonAddFreeDestination;
    this.recyclerView = recyclerView;
    this.textEmptyFreeDestinations = textEmptyFreeDestinations;
    this.textSectionTitle = textSectionTitle;
    this.viewInitialSeparator = viewInitialSeparator;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowAddButton(boolean ShowAddButton);

  public boolean getShowAddButton() {
    return mShowAddButton;
  }

  public abstract void setEmpty(boolean Empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  /**
   * The subclass stores the listener and schedules a refresh, after which the button's click
   * handler is replaced.
   */
  public abstract void setOnAddClickListener(
      @Nullable android.view.View.OnClickListener OnAddClickListener);

  @Nullable
  public View.OnClickListener getOnAddClickListener() {
    return mOnAddClickListener;
  }

  @NonNull
  public static SectionFreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFreeDestinationBinding>inflateInternal(inflater, R.layout.layout_section_free_destination, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFreeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionFreeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<SectionFreeDestinationBinding>inflateInternal(inflater, R.layout.layout_section_free_destination, null, false, component);
  }

  public static SectionFreeDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionFreeDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of layout_section_free_destination for the cast to hold.
    return (SectionFreeDestinationBinding)bind(component, view, R.layout.layout_section_free_destination);
  }
}
