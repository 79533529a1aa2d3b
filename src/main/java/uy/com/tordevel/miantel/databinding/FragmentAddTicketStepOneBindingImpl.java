/*
 * Concrete binding for the first ticket step: it locates the layout's views, keeps the top
 * ConstraintLayout as container, and runs a rebind cycle that has nothing to bind. Construction
 * maps the views into an array of eleven slots, clears the top view's tag, registers itself on the
 * root and marks itself dirty. The scheduled executeBindings then only resets the single dirty
 * flag under the object's lock.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;

public class FragmentAddTicketStepOneBindingImpl extends FragmentAddTicketStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is reserved for the top view, so the
     * ten ids fill slots 1 through 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_service, 1);
        sViewsWithIds.put(R.id.service_spinner, 2);
        sViewsWithIds.put(R.id.content_motive, 3);
        sViewsWithIds.put(R.id.motive_spinner, 4);
        sViewsWithIds.put(R.id.layout_comment, 5);
        sViewsWithIds.put(R.id.comment_layout, 6);
        sViewsWithIds.put(R.id.comment, 7);
        sViewsWithIds.put(R.id.layout_contact_phone, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.confirm_button, 10);
    }

    public FragmentAddTicketStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the top view at index 0 plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddTicketStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds; for example, comment sits in slot 7
        // and confirmButton in slot 10. _localFieldCount is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (EditText) bindings[9]
            , (TextInputLayout) bindings[2]
            );
        // Clears the tag on the top view once it has been located. setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the only dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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

    /**
     * Stores nothing: any variableId gets true as the answer, and the value is never read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll and hasPendingBindings use makes the
            // pending state drop to false once this pass runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
