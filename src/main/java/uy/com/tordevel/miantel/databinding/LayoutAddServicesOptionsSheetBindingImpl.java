/*
 * Finishes the options-sheet binding, which only locates views and has no values to push.
 * sViewsWithIds maps each layout id to a slot in the array that mapBindings fills. The constructor
 * then hands those slots to the superclass fields. A single dirty bit tracks whether a bind is
 * pending, and executeBindings does nothing but clear it.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class LayoutAddServicesOptionsSheetBindingImpl extends LayoutAddServicesOptionsSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_header, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.iconMobilServiceContainer, 3);
        sViewsWithIds.put(R.id.iconMovilService, 4);
        sViewsWithIds.put(R.id.titleMovilService, 5);
        sViewsWithIds.put(R.id.landLineServiceContainer, 6);
        sViewsWithIds.put(R.id.landLineService, 7);
        sViewsWithIds.put(R.id.titleLandlineService, 8);
        sViewsWithIds.put(R.id.internetServiceContainer, 9);
        sViewsWithIds.put(R.id.internetService, 10);
        sViewsWithIds.put(R.id.titleInternetService, 11);
    }

    public LayoutAddServicesOptionsSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAddServicesOptionsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slots. For example,
        // internetService comes from slot 10 but is passed sixth, and bottomSheetLayout is the
        // root in slot 0.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Only the root tag is cleared. The other views were found by their ids.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full rebind.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored, and the result is true for whatever id
        // arrives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write, clearing the flags is the whole bind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: full rebind
    */
}
