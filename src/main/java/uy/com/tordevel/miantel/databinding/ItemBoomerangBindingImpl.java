/*
 * Keeps one row layout's image button, text views and root view in step with eight settable
 * values. Each setter that triggers an update stores its value, sets a bit in mDirtyFlags, reports
 * the change through notifyPropertyChanged and calls requestRebind. executeBindings later copies
 * the bits out under the lock, clears them and updates only the views whose bits are set. Bit
 * 0x100 stands for every value: the constructor sets it through invalidateAll, so the first pass
 * fills every bound view. setVariable routes a numeric variable id to the matching setter, and
 * each mask in executeBindings pairs one value bit with 0x100.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ItemBoomerangBindingImpl extends ItemBoomerangBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_recharge, 6);
    sViewsWithIds.put(R.id.container_amount, 7);
    sViewsWithIds.put(R.id.text_amount, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Each bit marks one value whose views still need updating, as laid out in the table at the end
   * of the class. Every read and write after construction happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ItemBoomerangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the number of slots mapBindings fills; the private constructor reads slots 0
    // through 8, with slot 0 as the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemBoomerangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageButton) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the tags that mapBindings used to locate these views. setRootTag then tags the root
    // so the binding can be found again from that view.
    this.imageButton.setTag(null);
    this.itemAmount.setTag(null);
    this.itemTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textDate.setTag(null);
    this.textInitialAmount.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every value, including nulls and
    // defaults, to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced. Nothing is lost, because
        // every mask in executeBindings includes 0x100.
        mDirtyFlags = 0x100L;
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
      // A wrong runtime type for variable throws ClassCastException in the cast. An unknown id
      // returns false, so the caller can tell nothing was set.
      if (210 == variableId) {
        setShowDetails((java.lang.Boolean) variable);
      }
      else if (261 == variableId) {
        setValidDate((java.lang.String) variable);
      }
      else if (92 == variableId) {
        setInitialAmountText((java.lang.String) variable);
      }
      else if (75 == variableId) {
        setHasInitialAmount((java.lang.Boolean) variable);
      }
      else if (151 == variableId) {
        setOnHelpActionClick((android.view.View.OnClickListener) variable);
      }
      else if (7 == variableId) {
        setAmount((java.lang.String) variable);
      }
      else if (252 == variableId) {
        setTitle((java.lang.String) variable);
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
  public void setShowDetails(@Nullable java.lang.Boolean ShowDetails) {
    this.mShowDetails = ShowDetails;
    synchronized(this) {
      // The OR keeps bits other setters left pending. The id given to notifyPropertyChanged is the
      // same one setVariable accepts for this value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }
  @Override
  public void setValidDate(@Nullable java.lang.String ValidDate) {
    this.mValidDate = ValidDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }
  @Override
  public void setInitialAmountText(@Nullable java.lang.String InitialAmountText) {
    this.mInitialAmountText = InitialAmountText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setHasInitialAmount(@Nullable java.lang.Boolean HasInitialAmount) {
    this.mHasInitialAmount = HasInitialAmount;
  }
  @Override
  public void setOnHelpActionClick(@Nullable android.view.View.OnClickListener OnHelpActionClick) {
    this.mOnHelpActionClick = OnHelpActionClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }
  @Override
  public void setAmount(@Nullable java.lang.String Amount) {
    this.mAmount = Amount;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A setter that runs during this pass then
    // sets a fresh bit and requests another pass, instead of having its bit wiped afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showDetails = mShowDetails;
    java.lang.String validDate = mValidDate;
    java.lang.String initialAmountText = mInitialAmountText;
    android.view.View.OnClickListener onHelpActionClick = mOnHelpActionClick;
    java.lang.String amount = mAmount;
    java.lang.String title = mTitle;
    // For example, after only setShowDetails(true) the flags are 0x1, and 0x1 & 0x101 is not zero,
    // so the button is shown. After only setTitle the flags are 0x40, and this block is skipped.
    if ((dirtyFlags & 0x101L) != 0) {
      int ShowDetailsViewVISIBLEGONE = 0;

      // a null showDetails counts as false
      boolean ShowDetails = safeUnbox(showDetails);
      if((dirtyFlags & 0x101L) != 0) {
        if(ShowDetails) {
              dirtyFlags |= 0x400L;
        }
        else {
              dirtyFlags |= 0x200L;
        }
      }

      // A false or null value gives GONE, which removes the button from the layout rather than
      // leaving an empty space.
      ShowDetailsViewVISIBLEGONE = ((ShowDetails) ? (View.VISIBLE) : (View.GONE));
      if ((dirtyFlags & 0x101L) != 0) {
        this.imageButton.setVisibility(ShowDetailsViewVISIBLEGONE);
      }
    }
    if ((dirtyFlags & 0x110L) != 0) {
      // The listener is passed on unchanged, including a null one.
      this.imageButton.setOnClickListener(onHelpActionClick);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      // Each text block below pairs one value bit with 0x100 and passes its String, possibly null,
      // to TextViewBindingAdapter.setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAmount, amount);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, title);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, validDate);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInitialAmount, initialAmountText);
    }
  }
  /**
   * mDirtyFlags
   * flag mapping
   *   flag 0 (0x1L): showDetails
   *   flag 1 (0x2L): validDate
   *   flag 2 (0x4L): initialAmountText
   *   flag 3 (0x8L): hasInitialAmount
   *   flag 4 (0x10L): onHelpActionClick
   *   flag 5 (0x20L): amount
   *   flag 6 (0x40L): title
   *   flag 7 (0x80L): description
   *   flag 8 (0x100L): all
   *   flag 9 (0x200L): showDetails ? View.VISIBLE : View.GONE
   *   flag 10 (0x400L): showDetails ? View.VISIBLE : View.GONE
  flag mapping end*/
}
