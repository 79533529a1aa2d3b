/*
 * Abstract binding for the note_item layout. It holds an icon image, two text views and the three
 * bindable values date, icon and text, and leaves their setters to the implementing class. The
 * static inflate and bind methods create or attach an instance for R.layout.note_item. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class NoteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIconService;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textType;

  /**
   * Values returned by the getters below; they are written only through the abstract setters.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected int mIcon;

  @Bindable
  protected String mText;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks. The view
   * references are assigned once and stay fixed for the life of the binding.
   */
  protected NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIconService, TextView textService, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconService = imageIconService;
    this.textService = textService;
    this.textType = textType;
  }

  public String getDate() {
    return mDate;
  }

  public int getIcon() {
    return mIcon;
  }

  public String getText() {
    return mText;
  }

  public abstract void setDate(String Date);

  public abstract void setIcon(int Icon);

  public abstract void setText(String Text);

  /**
   * root supplies layout parameters; when attachToRoot is true, it is also the parent that the
   * inflated view is added to.
   */
  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoteItemBinding>inflateInternal(inflater, R.layout.note_item, null, false, component);
  }

  /**
   * Binds a view already inflated from note_item and casts the result to this type.
   */
  public static NoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoteItemBinding)bind(component, view, R.layout.note_item);
  }
}
