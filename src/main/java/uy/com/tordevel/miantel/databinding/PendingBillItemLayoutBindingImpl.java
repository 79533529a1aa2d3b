/*
 * Implements the pending-bill row binding. The constructor maps five views, the due-date and
 * amount setters each set a dirty bit and request a rebind, and executeBindings writes only the
 * changed texts. The bits are 0x1 for due date, 0x4 for amount and 0x8 for invalidateAll. The icon
 * and the detail button are located by id and receive no values here.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.billing.PendingBillsAdapter;

public class PendingBillItemLayoutBindingImpl extends PendingBillItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression are located by id: the icon at slot 3 and the
   * detail button at slot 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bill_icon, 3);
    sViewsWithIds.put(R.id.bill_detail, 4);
  }

  public PendingBillItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 is the container, 1 the due-date text, 2 the amount text, 3 the icon and 4 the
    // detail button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PendingBillItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
    // Tags are cleared only on the three views that were located by tag; the icon and button were
    // found by id.
    this.billAmountText.setTag(null);
    this.billDueDateText.setTag(null);
    this.pendingBillContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 appears in both masks used by executeBindings, so a full invalidation rewrites both
      // texts.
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
   * Returns false for unknown ids; passing the wrong type for a known id throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setBillDueDate((String) variable);
    }
    else if (108 == variableId) {
      setListener((PendingBillsAdapter.ClickPendingBillListener) variable);
    }
    else if (17 == variableId) {
      setBillAmount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBillDueDate(@Nullable String BillDueDate) {
    this.mBillDueDate = BillDueDate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable PendingBillsAdapter.ClickPendingBillListener Listener) {
    this.mListener = Listener;
  }

  @Override
  public void setBillAmount(@Nullable String BillAmount) {
    this.mBillAmount = BillAmount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a setter that runs during the pass queues
    // a new rebind instead of having its bit erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String billDueDate = mBillDueDate;
    java.lang.String billAmount = mBillAmount;

    // 0xc is the amount bit 0x4 or invalidate, and 0x9 is the due-date bit 0x1 or invalidate. For
    // example, setBillAmount alone sets 0x4, which matches only the first mask.
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.billAmountText, billAmount);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.billDueDateText, billDueDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
