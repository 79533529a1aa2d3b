/*
 * Pushes the detailItems array into the RecyclerView through BindingAdapters.addDetail.
 * setDetailItems stores the array, sets bit 0x1 under the lock, notifies observers of id 42 and
 * requests a rebind. executeBindings snapshots and clears the bits, then calls addDetail when the
 * items bit or the full-invalidation bit 0x2 is set. The title is mapped only so it can be
 * exposed; no local observable fields exist.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class DetailUsageBindingImpl extends DetailUsageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title fills slot 2 by id. The RecyclerView at slot 1 is placed by mapBindings from
        // its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.detail_usage_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 RecyclerView, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; mask 0x3 in executeBindings covers it and the
                // items bit.
                mDirtyFlags = 0x2L;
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
        // 42 is the only id accepted; others return false without effect.
        if (42 == variableId) {
            setDetailItems((uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailItems(ItemDataPlanVO[] DetailItems) {
        this.mDetailItems = DetailItems;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together, so a setDetailItems call during this pass schedules another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO[] detailItems = mDetailItems;
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs with detailItems still null unless setDetailItems came
            // first; addDetail receives the value unchanged.
            BindingAdapters.addDetail(this.recyclerViewDetail, detailItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItems
        flag 1 (0x2L): null
    flag mapping end*/
}
