/*
 * Binds the pending-bill detail screen to two inputs: a nullable Boolean that shows or hides the
 * pay button, and a String used as the toolbar title. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The constructor maps 17 view
 * slots from the root, passes them to the superclass in its parameter order, and calls
 * invalidateAll so the first pass applies both inputs.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityPendingBillDetailBindingImpl extends ActivityPendingBillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id a fixed slot in the bindings array. Slots 0 to 2 are not listed;
     * they hold the root, toolbar and pay button, the three views whose tags the constructor
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.barcode_title, 4);
        sViewsWithIds.put(R.id.view_separator_1, 5);
        sViewsWithIds.put(R.id.barcode_text_format, 6);
        sViewsWithIds.put(R.id.barcodes_container, 7);
        sViewsWithIds.put(R.id.barcode_description, 8);
        sViewsWithIds.put(R.id.view_separator_2, 9);
        sViewsWithIds.put(R.id.lb_expiration_container, 10);
        sViewsWithIds.put(R.id.expiration_image_alert, 11);
        sViewsWithIds.put(R.id.bill_due_date, 12);
        sViewsWithIds.put(R.id.lb_import_container, 13);
        sViewsWithIds.put(R.id.image_alert1, 14);
        sViewsWithIds.put(R.id.text_info_consumption, 15);
        sViewsWithIds.put(R.id.text_desc_consumption, 16);
    }
    /**
     * Bit 0x1 marks showPayButton changed, 0x2 marks title changed and 0x4 marks a full refresh.
     * The setters and executeBindings share this field, so every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityPendingBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, so adding a view to sViewsWithIds means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPendingBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false.
        // Each cast index must match the slot given to that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mainContent.setTag(null);
        this.miantelToolbar.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested by executeBindings, 0x5 and 0x6, so the next
                // pass updates the pay button and the title together.
                mDirtyFlags = 0x4L;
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
        // Dispatches a value by id to its typed setter and returns false for any other id. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (221 == variableId) {
            setShowPayButton((java.lang.Boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPayButton(@Nullable java.lang.Boolean ShowPayButton) {
        this.mShowPayButton = ShowPayButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPayButton = mShowPayButton;
        int showPayButtonViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;

        // safeUnbox turns null into false, so a null showPayButton hides the button with GONE,
        // while true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(showPayButton) ? View.VISIBLE : View.GONE
                showPayButtonViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showPayButton)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.miantelToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.payButton.setVisibility(showPayButtonViewVISIBLEViewGONE);
        }
    }
}
