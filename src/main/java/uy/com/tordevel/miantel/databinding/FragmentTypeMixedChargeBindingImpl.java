/*
 * Drives the mixed-charge layout from a click handler and two nullable flags that say whether
 * fixed and variable charges exist, and coordinates two included section bindings. Setters record
 * a bit in mDirtyFlags and request a rebind, while the included bindings report their own changes
 * through onFieldChange, which sets bit 0x1 or 0x2. executeBindings takes the bits, recomputes
 * only the affected visibilities and the main title text, then runs the pending bindings of both
 * sections. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both sections,
 * so the parent and its children act as one unit.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class FragmentTypeMixedChargeBindingImpl extends FragmentTypeMixedChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, and the two included layouts fill slots 4 and 5 of the
        // array whose slot 0 is the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"type_fixed_charge_fragment", "type_variable_charge_fragment"},
            new int[] {4, 5},
            new int[] {uy.com.tordevel.miantel.R.layout.type_fixed_charge_fragment,
                uy.com.tordevel.miantel.R.layout.type_variable_charge_fragment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    public FragmentTypeMixedChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTypeMixedChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two sections: index 0 is
        // variableSection and index 1 is fixedSection, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (uy.com.tordevel.miantel.databinding.TypeFixedChargeFragmentBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (uy.com.tordevel.miantel.databinding.TypeVariableChargeFragmentBinding) bindings[5]
            );
        this.alternativeTitle.setTag(null);
        // setContainedBinding links the child binding so that its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.fixedSection);
        this.mainTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button in slot 3 has no public field; only the handler reaches it, in
        // executeBindings.
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.variableSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask in executeBindings, so this single assignment
                // refreshes all of this binding's own views. The sections keep their own flags, so
                // each one is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        fixedSection.invalidateAll();
        variableSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either section counts too, because executeBindings flushes both sections
        // as well.
        if (fixedSection.hasPendingBindings()) {
            return true;
        }
        if (variableSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setHasVariableCharge((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setHasFixedCharge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x4, 0x8 and 0x10 belong to handler, hasVariableCharge and hasFixedCharge in turn; the
     * lock keeps a concurrent executeBindings from clearing a bit before it has been seen.
     */
    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setHasVariableCharge(@Nullable Boolean HasVariableCharge) {
        this.mHasVariableCharge = HasVariableCharge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHasFixedCharge(@Nullable Boolean HasFixedCharge) {
        this.mHasFixedCharge = HasFixedCharge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is pushed to both sections so that they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fixedSection.setLifecycleOwner(lifecycleOwner);
        variableSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 coming from a section sets that section's bit and returns true; any other
        // combination is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVariableSection((uy.com.tordevel.miantel.databinding.TypeVariableChargeFragmentBinding) object, fieldId);
            case 1 :
                return onChangeFixedSection((uy.com.tordevel.miantel.databinding.TypeFixedChargeFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariableSection(uy.com.tordevel.miantel.databinding.TypeVariableChargeFragmentBinding VariableSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFixedSection(uy.com.tordevel.miantel.databinding.TypeFixedChargeFragmentBinding FixedSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so changes made after this point lead
        // to a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        java.lang.Boolean hasVariableCharge = mHasVariableCharge;
        boolean hasVariableChargeSafeUnbox = false;
        int hasFixedChargeUiViewGONEViewVISIBLE = 0;
        java.lang.Boolean hasFixedCharge = mHasFixedCharge;
        int hasVariableChargeViewVISIBLEViewGONE = 0;
        boolean hasFixedChargeSafeUnbox = false;
        java.lang.String hasFixedChargeUiMainTitleRechargeAmountSelectionTitleMainTitleRechargeEnterAmountTitle = null;
        int hasFixedChargeUiViewGONEViewVISIBLE2 = 0;

        // hasVariableCharge is unboxed under bits 0x8, 0x10 and 0x20, not only its own bit,
        // because the alternative title below needs it even when only hasFixedCharge changed.
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0x38L) != 0) {
                // read safeUnbox(hasVariableCharge)
                hasVariableChargeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasVariableCharge);
            // 0x28 narrows this to a hasVariableCharge change or a full refresh, the only cases in
            // which the variable section's visibility can change.
            if ((dirtyFlags & 0x28L) != 0) {
                    // read hasVariableCharge ? View.VISIBLE : View.GONE
                    hasVariableChargeViewVISIBLEViewGONE = ((hasVariableChargeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null hasFixedCharge unboxes to false, which hides the fixed section and makes the main
        // title use the enter-amount string.
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(hasFixedCharge)
                hasFixedChargeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasFixedCharge);
                // read hasFixedCharge ? View.VISIBLE : View.GONE
                hasFixedChargeUiViewGONEViewVISIBLE = ((hasFixedChargeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasFixedCharge ? @string/recharge_amount_selection_title : @string/recharge_enter_amount_title
                hasFixedChargeUiMainTitleRechargeAmountSelectionTitleMainTitleRechargeEnterAmountTitle = ((hasFixedChargeSafeUnbox) ? (mainTitle.getResources().getString(R.string.recharge_amount_selection_title)) : (mainTitle.getResources().getString(R.string.recharge_enter_amount_title)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // the alternative title shows only when both charge types are available
                hasFixedChargeSafeUnbox = hasVariableChargeSafeUnbox && androidx.databinding.ViewDataBinding.safeUnbox(hasFixedCharge);
                // Example: hasVariableCharge true with hasFixedCharge null gives false, so
                // alternativeTitle is GONE; both true give VISIBLE.
                hasFixedChargeUiViewGONEViewVISIBLE2 = ((hasFixedChargeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example of a full refresh with hasFixedCharge true and hasVariableCharge false: the
        // fixed section is VISIBLE, the main title shows the amount-selection string, the variable
        // section is GONE and alternativeTitle is GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            this.fixedSection.getRoot().setVisibility(hasFixedChargeUiViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, hasFixedChargeUiMainTitleRechargeAmountSelectionTitleMainTitleRechargeEnterAmountTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView3.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.variableSection.getRoot().setVisibility(hasVariableChargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.alternativeTitle.setVisibility(hasFixedChargeUiViewGONEViewVISIBLE2);
        }
        // Both sections' pending bindings run on every pass. Bits 0x1 and 0x2 gate nothing in this
        // method; they only cause the pass to happen.
        executeBindingsOn(fixedSection);
        executeBindingsOn(variableSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variableSection
        flag 1 (0x2L): fixedSection
        flag 2 (0x4L): handler
        flag 3 (0x8L): hasVariableCharge
        flag 4 (0x10L): hasFixedCharge
        flag 5 (0x20L): null
    flag mapping end*/
}
