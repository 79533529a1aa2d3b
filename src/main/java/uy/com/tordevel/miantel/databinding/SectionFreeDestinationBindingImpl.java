/*
 * Pushes four values into the free-destination section: the title text, the add button's listener,
 * the add button's visibility, and the visibility of the empty-list message. Each setter records
 * its own bit in mDirtyFlags under the object lock, announces the change and requests a rebind.
 * executeBindings then snapshots and clears the bits and touches only the views whose bit, or the
 * rebind-everything bit 4, is set. The constructor ends with invalidateAll, so every bound view is
 * written on the first pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class SectionFreeDestinationBindingImpl extends SectionFreeDestinationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and the separator are found by id at indexes 4 and 5; the button and
        // the two texts at indexes 1 to 3 are found without an entry here.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.view_initial_separator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionFreeDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root at index 0 plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SectionFreeDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.buttonAddFreeDestination.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEmptyFreeDestinations.setTag(null);
        this.textSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask in executeBindings, so the title, listener and both
                // visibilities are all rewritten.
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
        if (51 == variableId) {
            // The cast to Boolean is unboxed for the boolean setter, so passing null here throws
            // NullPointerException, and a value of the wrong type throws ClassCastException.
            setEmpty((Boolean) variable);
        }
        else if (186 == variableId) {
            setShowAddButton((Boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (138 == variableId) {
            setOnAddClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // Setting a value equal to the current one still marks the bit and triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowAddButton(boolean ShowAddButton) {
        this.mShowAddButton = ShowAddButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setOnAddClickListener(@Nullable View.OnClickListener OnAddClickListener) {
        this.mOnAddClickListener = OnAddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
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
        // Fields are copied to locals so that one pass works with a single consistent set of
        // values.
        boolean empty = mEmpty;
        boolean showAddButton = mShowAddButton;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onAddClickListener = mOnAddClickListener;
        int textEmptyFreeDestinationsAndroidVisibilityEmptyVIEWGONE = 0;
        int buttonAddFreeDestinationAndroidVisibilityShowAddButtonVISIBLEViewGONE = 0;

        // Mask 0x11 is bit 0 (empty) or bit 4 (all). For example, setEmpty(true) alone leaves
        // flags at 0x1, so only the empty message changes, to VISIBLE; false gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                textEmptyFreeDestinationsAndroidVisibilityEmptyVIEWGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 is bit 1 (showAddButton) or bit 4; true makes the button VISIBLE and false
        // makes it GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(showAddButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                buttonAddFreeDestinationAndroidVisibilityShowAddButtonVISIBLEViewGONE = ((showAddButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is bit 3 (listener) or bit 4, so changing only the title never resets the
        // button's listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.buttonAddFreeDestination.setOnClickListener(onAddClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.buttonAddFreeDestination.setVisibility(buttonAddFreeDestinationAndroidVisibilityShowAddButtonVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.textEmptyFreeDestinations.setVisibility(textEmptyFreeDestinationsAndroidVisibilityEmptyVIEWGONE);
        }
        // Mask 0x14 is bit 2 (title) or bit 4; a null title goes to TextViewBindingAdapter.setText
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionTitle, title);
        }
    }
    // dirty flag
    // bit 0: empty, bit 1: showAddButton, bit 2: title, bit 3: onAddClickListener, bit 4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
