/*
 * Implements the item_disney_offer binding: it locates the views, keeps six bound values and
 * pushes four of them into the views. Setters for name, tag, click listener and price store the
 * value, set a bit in mDirtyFlags, notify and request a rebind. executeBindings reads and clears
 * the bits, then writes the name and price texts plus the purchase button's tag and click
 * listener. The two offer ids are only stored and read back through getters; they reach no view
 * and trigger no rebind.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ItemDisneyOfferBindingImpl extends ItemDisneyOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound value are found by id: main layout, price description,
        // featured container and borders go into slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.text_price_description, 5);
        sViewsWithIds.put(R.id.featured_elements_container, 6);
        sViewsWithIds.put(R.id.borders, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDisneyOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 3, not in the id map, hold the root, name, price and purchase button, and
        // 4 to 7 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDisneyOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the locating tags; buttonPurchase's tag is later overwritten with the bound tag
        // value.
        this.buttonPurchase.setTag(null);
        // The root in slot 0 has no public field, so it is kept here; mainLayout in slot 4 is a
        // separate view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-values bit, contained in every mask below (0x41, 0x44, 0x48,
                // 0x60).
                mDirtyFlags = 0x40L;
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
        // Ids 87 and 86 reach the offer id setters, which only store, so those calls return true
        // without touching any view.
        if (124 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setIdOfferStandard((java.lang.String) variable);
        }
        else if (244 == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setIdOfferPremium((java.lang.String) variable);
        }
        else if (170 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIdOfferStandard(@Nullable java.lang.String IdOfferStandard) {
        // Stores only: no dirty bit, no notifyPropertyChanged and no rebind, so no view or
        // observer reacts to this value.
        this.mIdOfferStandard = IdOfferStandard;
    }
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setIdOfferPremium(@Nullable java.lang.String IdOfferPremium) {
        // Same store-only behaviour as setIdOfferStandard.
        this.mIdOfferPremium = IdOfferPremium;
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x20 marks the price, read through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock lets a concurrent setter's bit survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String tag = mTag;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String price = mPrice;

        // Example: after setPrice("199") and setTag("x") the flags are 0x24; 0x24 & 0x48 and 0x24
        // & 0x41 are zero, so only the tag and price writes run.
        if ((dirtyFlags & 0x48L) != 0) {
                this.buttonPurchase.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Puts the bound string into the button's view tag, where a click listener can
                // read it back with getTag().
                this.buttonPurchase.setTag(tag);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, price);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
