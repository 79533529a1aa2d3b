/*
 * Implements the recharge row binding by giving each of the six variables its own dirty bit and
 * updating only the affected views on rebind. Setters store a value, set their bit under the lock,
 * notify listeners and request a rebind. executeBindings then sets text and the icon, and it shows
 * or hides the two minutes views depending on whether their strings are null. Bits 0x1 to 0x20
 * stand for amount, icon, on-net, off-net, date and title in that order, and 0x40, set by
 * invalidateAll, forces all of them.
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

public class RechargeItemBindingImpl extends RechargeItemBinding {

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

    public RechargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root plus the six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RechargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is root, icon, type, amount, on-net, off-net, date, which does not match the
        // parameter order; each cast must keep its index.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.imageRecharge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAmount.setTag(null);
        this.textDateRecharge.setTag(null);
        this.textOffnetMinutes.setTag(null);
        this.textOnnetMinutes.setTag(null);
        this.textTypeRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40, which every mask in executeBindings includes.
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
        if (13 == variableId) {
            setAmountRecharge((String) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
        }
        else if (11 == variableId) {
            setAmountMinOnNet((String) variable);
        }
        else if (10 == variableId) {
            setAmountMinOffNet((String) variable);
        }
        else if (40 == variableId) {
            setDateRecharge((String) variable);
        }
        else if (257 == variableId) {
            setTitleRecharge((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountRecharge(@Nullable String AmountRecharge) {
        this.mAmountRecharge = AmountRecharge;
        synchronized(this) {
            // Bit 0x1 makes the next rebind reset textAmount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 makes the next rebind reapply the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setAmountMinOnNet(@Nullable String AmountMinOnNet) {
        this.mAmountMinOnNet = AmountMinOnNet;
        synchronized(this) {
            // Bit 0x4 makes the next rebind reset the on-net text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAmountMinOffNet(@Nullable String AmountMinOffNet) {
        this.mAmountMinOffNet = AmountMinOffNet;
        synchronized(this) {
            // Bit 0x8 makes the next rebind reset the off-net text and its visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDateRecharge(@Nullable String DateRecharge) {
        this.mDateRecharge = DateRecharge;
        synchronized(this) {
            // Bit 0x10 makes the next rebind reset textDateRecharge.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitleRecharge(@Nullable String TitleRecharge) {
        this.mTitleRecharge = TitleRecharge;
        synchronized(this) {
            // Bit 0x20 makes the next rebind reset textTypeRecharge.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically so changes made meanwhile land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String amountRecharge = mAmountRecharge;
        int icon = mIcon;
        String amountMinOnNet = mAmountMinOnNet;
        String dateRecharge = mDateRecharge;
        String amountMinOffNet = mAmountMinOffNet;
        String titleRecharge = mTitleRecharge;
        int amountMinOnNetBooleanJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int amountMinOffNetBooleanJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean amountMinOnNetJavaLangObjectNull = false;
        boolean amountMinOffNetJavaLangObjectNull = false;

        // 0x44 is on-net (0x4) or full refresh (0x40). A null string gives View.GONE, while a
        // non-null string, even an empty one, gives View.VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {

                // read amountMinOnNet != null
                amountMinOnNetJavaLangObjectNull = (amountMinOnNet) != (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(amountMinOnNetJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read amountMinOnNet != null ? View.VISIBLE : View.GONE
                amountMinOnNetBooleanJavaLangObjectNullViewVISIBLEViewGONE = ((amountMinOnNetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x48 is off-net (0x8) or full refresh (0x40), with the same rule: only null hides the
        // view.
        if ((dirtyFlags & 0x48L) != 0) {

                // read amountMinOffNet != null
                amountMinOffNetJavaLangObjectNull = (amountMinOffNet) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(amountMinOffNetJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read amountMinOffNet != null ? View.VISIBLE : View.GONE
                amountMinOffNetBooleanJavaLangObjectNullViewVISIBLEViewGONE = ((amountMinOffNetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x42: after setIcon alone the mask is 0x2, and 0x2 & 0x42 is non-zero, so only the image
        // is refreshed.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setImage(this.imageRecharge, icon);
        }
        // 0x41: amount bit or full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.textAmount, amountRecharge);
        }
        // 0x50: date bit 0x10 or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.textDateRecharge, dateRecharge);
        }
        // Text and visibility are applied together, so a null value clears the text and hides the
        // view in the same pass.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textOffnetMinutes, amountMinOffNet);
            this.textOffnetMinutes.setVisibility(amountMinOffNetBooleanJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.textOnnetMinutes, amountMinOnNet);
            this.textOnnetMinutes.setVisibility(amountMinOnNetBooleanJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // 0x60: title bit 0x20 or full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.textTypeRecharge, titleRecharge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
