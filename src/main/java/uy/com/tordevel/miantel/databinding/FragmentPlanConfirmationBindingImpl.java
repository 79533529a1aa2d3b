/*
 * Implements the plan confirmation binding by mapping the inflated view tree into a 21-slot array,
 * handing the views to the superclass, and applying the two booleans to the views. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object's lock, notifies property observers
 * and requests a rebind. executeBindings later takes and clears the bits and reapplies only the
 * views whose bits were set: 0x1 for statusButton, 0x2 for disney, and 0x4 for a full refresh.
 * invalidateAll, which the constructor calls, sets the refresh bit so the first pass applies both
 * values.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class FragmentPlanConfirmationBindingImpl extends FragmentPlanConfirmationBinding {

    /**
     * No layouts are included into this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 (root, starContainer, button) are
     * not listed here and are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.current_plan, 4);
        sViewsWithIds.put(R.id.current_info_layout, 5);
        sViewsWithIds.put(R.id.name_current, 6);
        sViewsWithIds.put(R.id.price_current, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.new_plan, 9);
        sViewsWithIds.put(R.id.name_new, 10);
        sViewsWithIds.put(R.id.price_new, 11);
        sViewsWithIds.put(R.id.star_logo, 12);
        sViewsWithIds.put(R.id.banner_title, 13);
        sViewsWithIds.put(R.id.status_new, 14);
        sViewsWithIds.put(R.id.char_container, 15);
        sViewsWithIds.put(R.id.text_contact_number, 16);
        sViewsWithIds.put(R.id.contact_number, 17);
        sViewsWithIds.put(R.id.text_email, 18);
        sViewsWithIds.put(R.id.email, 19);
        sViewsWithIds.put(R.id.terms, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 is the slot count, covering indices 0 through 20 used below; mapBindings walks the tree
     * under root once and fills the array.
     */
    public FragmentPlanConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must agree with sViewsWithIds and the tagged views; a mismatch would
     * surface as a ClassCastException or a wrong view in a field.
     */
    private FragmentPlanConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used to locate bound views during mapping so they hold no leftover
        // values.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starContainer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so both booleans are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit, including bits a setter added that executeBindings has not
            // yet consumed.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The numeric ids match the ones each setter passes to notifyPropertyChanged; the cast
     * unboxes, so a null or non-Boolean variable throws instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setStatusButton((boolean) variable);
        }
        else if (41 == variableId) {
            setDisney((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also reads
     * the new value.
     */
    public void setStatusButton(boolean StatusButton) {
        this.mStatusButton = StatusButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setDisney(boolean Disney) {
        this.mDisney = Disney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields; only the setters trigger rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setDisney(true) alone, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and
     * starContainer becomes VISIBLE, while 0x2 & 0x5 is zero and the button colour is left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusButton = mStatusButton;
        boolean disney = mDisney;
        int disneyStarContainerAndroidVisibilityVisibleViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if(disney) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Defaults to 0 before this block, but it is only used under the same 0x6 test, so the
            // default is never applied.
            disneyStarContainerAndroidVisibilityVisibleViewGONE = disney ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setColorStatusButton(this.button, statusButton);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.starContainer.setVisibility(disneyStarContainerAndroidVisibilityVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusButton
        flag 1 (0x2L): disney
        flag 2 (0x4L): null
        flag 3 (0x8L): disney ? VISIBLE : GONE, disney false
        flag 4 (0x10L): disney ? VISIBLE : GONE, disney true
    flag mapping end*/
}
