/*
 * Concrete binding for the bar row: a header flag, an icon, a title and a CharBarVo feed one
 * container, one image and one text view. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies with the matching id and requests a rebind. executeBindings copies and
 * clears the bits under the lock and runs only the blocks whose value bit or all-bit 0x10 is set.
 * The constructor's invalidateAll sets 0x10, so the first pass runs every block.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCharbarConsumptionBindingImpl extends ItemCharbarConsumptionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemCharbarConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are filled from view tags alone, since both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCharbarConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slot 1 the image, slot 2 the text view and slot 3 the
    // bar container.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.charbarContainer.setTag(null);
    this.imageDetailConsumption.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x10, which every mask in executeBindings contains.
        mDirtyFlags = 0x10L;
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
      // setHeader, setIcon and setTitle take primitives, so a null Boolean or Integer here throws
      // NullPointerException when it is unboxed.
      if (79 == variableId) {
        setHeader((java.lang.Boolean) variable);
      }
      else if (85 == variableId) {
        setIcon((java.lang.Integer) variable);
      }
      else if (252 == variableId) {
        setTitle((java.lang.Integer) variable);
      }
      else if (38 == variableId) {
        setData((uy.com.tordevel.miantel.ui.vo.card.CharBarVo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHeader(boolean Header) {
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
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
  public void setTitle(int Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable uy.com.tordevel.miantel.ui.vo.card.CharBarVo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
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
    boolean header = mHeader;
    int icon = mIcon;
    int title = mTitle;
    uy.com.tordevel.miantel.ui.vo.card.CharBarVo data = mData;
    // Mask 0x18 is the data bit 0x8 plus 0x10. addCharBar always gets the current data, even if it
    // is null, together with a fixed true.
    if ((dirtyFlags & 0x18L) != 0) {
      uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.addCharBar(this.charbarContainer, data, true);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // For example, after only setHeader(true) the flags are 0x1, and 0x1 & 0x11 is not zero, so
      // the image and the text both become GONE, while the icon and title blocks are skipped. With
      // header false, both are shown.
      this.imageDetailConsumption.setVisibility(((header) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
      this.textView.setVisibility(((header) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The icon block runs on the bit 0x2 or 0x10 alone, whatever the header flag, so a hidden
      // image still receives its icon.
      uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setImage(this.imageDetailConsumption, icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The int title goes to BindingAdapters.setText, not to TextViewBindingAdapter.
      uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setText(this.textView, title);
    }
  }
  /**
   * mDirtyFlags
   * flag mapping
   *   flag 0 (0x1L): header
   *   flag 1 (0x2L): icon
   *   flag 2 (0x4L): title
   *   flag 3 (0x8L): data
   *   flag 4 (0x10L): all
  flag mapping end*/
}
