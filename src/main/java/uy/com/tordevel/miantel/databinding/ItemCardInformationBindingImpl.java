/*
 * Concrete binding that pushes title, description and icon into the card layout's views. Each
 * setter stores its value, sets a bit in mDirtyFlags, notifies with the matching id and requests a
 * rebind. executeBindings copies and clears the bits under the lock, then updates only the views
 * whose bit or the all-bit 0x8 is set. invalidateAll sets 0x8 from the constructor, so the first
 * pass applies every value.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardInformationBindingImpl extends ItemCardInformationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemCardInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCardInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slot 1 the image, slot 2 the title and slot 3 the
    // description.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.description.setTag(null);
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x8, which every mask in executeBindings includes.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (252 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (85 == variableId) {
        // setIcon takes an int, so a null variable here throws NullPointerException when it is
        // unboxed.
        setIcon((java.lang.Integer) variable);
      }
      else if (41 == variableId) {
        setDescription((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(252);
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
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    int icon = mIcon;
    java.lang.String description = mDescription;
    // Mask 0xc is the description bit 0x4 plus the all-bit 0x8. For example, after only
    // setDescription the flags are 0x4, so only this text updates, because 0x4 & 0xa and 0x4 & 0x9
    // are both zero.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Until setIcon is called, mIcon keeps the int default of 0, so the first pass hands 0 to
      // setImage.
      uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setImage(this.image, icon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  /**
   * mDirtyFlags
   * flag mapping
   *   flag 0 (0x1L): title
   *   flag 1 (0x2L): icon
   *   flag 2 (0x4L): description
   *   flag 3 (0x8L): all
  flag mapping end*/
}
