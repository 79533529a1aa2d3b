/*
 * Implements the row binding with a bit set of dirty flags. The amount, title and icon setters
 * each store their value, set their own bit under the object lock, notify property listeners and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, and writes
 * only the affected values to the views. The 0x10 bit makes all three writes happen. setVariable
 * sends numeric variable ids to the typed setters.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class ItemUseMyPlanBindingImpl extends ItemUseMyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUseMyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, and slots 1 to
        // 3 are the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUseMyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags are cleared once each view has been captured in the array.
        this.imageDetailConsumption.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first pending bind writes every view, even
        // before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes the 0x14, 0x12 and 0x11 masks in
                // executeBindings, so all three views are rewritten.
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
        // Each id matches the number that the same setter passes to notifyPropertyChanged. Any
        // other id leaves variableSet false. Passing null for the icon id throws when the Integer
        // is unboxed for setIcon.
        if (7 == variableId) {
            setAmount((String) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (85 == variableId) {
            setIcon((Integer) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x1 belongs to amount. ORing keeps the bits already set by other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The setter only schedules the rebind, so the view changes when executeBindings runs, not
        // during this call.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets a fresh bit that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String title = mTitle;
        int icon = mIcon;

        // Example: after only setIcon, the flags are 0x4. 0x4 & 0x14 is non-zero, so the image
        // updates. 0x4 & 0x12 and 0x4 & 0x11 are both zero, so both texts are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                BindingAdapters.setImage(this.imageDetailConsumption, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, amount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: amount
        0x2L: title
        0x4L: icon
        0x10L: full rebind
    */
}
