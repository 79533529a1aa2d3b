/*
 * Implements the note_item binding. The constructor maps four tagged views, each setter records a
 * dirty bit and requests a rebind, and executeBindings pushes only the changed values. The bits
 * are 0x1 for date, 0x2 for icon, 0x4 for text and 0x8 for invalidateAll. The date goes into
 * textType, the text into textService, and the icon through BindingAdapters.setImage.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class NoteItemBindingImpl extends NoteItemBinding {

  /**
   * There are no includes and no views located only by id, so all four slots are filled from
   * binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root LinearLayout, 1 the icon, 2 textType and 3 textService.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable object is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0 , (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.imageIconService.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textService.setTag(null);
    this.textType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 appears in every mask tested by executeBindings, so a full invalidation rewrites all
      // three views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unknown ids return false. setIcon's int cast throws NullPointerException for null and
   * ClassCastException for a non-Integer.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (39 == variableId) {
      setDate((String) variable);
    }
    else if (85 == variableId) {
      setIcon((int) variable);
    }
    else if (245 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setIcon(int Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(245);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets new
    // bits and schedules a further rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String date = mDate;
    int icon = mIcon;
    java.lang.String text = mText;

    // 0xa is icon or invalidate, 0xc is text or invalidate, and 0x9 is date or invalidate. For
    // example, setText alone sets 0x4, so only textService is rewritten.
    if ((dirtyFlags & 0xaL) != 0) {

      BindingAdapters.setImage(this.imageIconService, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.textService, text);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.textType, date);
    }
  }
}
