/*
 * Keeps the welcome card in step with its three values. Each setter stores its value, sets a dirty
 * bit and requests a rebind: 0x1 for the click action, 0x2 for the title, 0x4 for the message.
 * executeBindings updates just the view tied to each set bit. Bit 0x8 stands for a full refresh
 * and is part of every mask, so the constructor's invalidateAll makes the first pass set the
 * listener and both texts.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelcomeLayoutBindingImpl extends WelcomeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // message_layout is found by id and goes to slot 4; the card, title and message text are
        // slots 1, 2 and 3.
        sViewsWithIds.put(uy.com.tordevel.miantel.R.id.message_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelcomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 3 is messageText and slot 2 is messageTitle, the reverse of
        // their parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the three views that take bound values; messageLayout's tag
        // is not cleared here.
        this.messageContainer.setTag(null);
        this.messageText.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setActionCard((android.view.View.OnClickListener) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionCard(@Nullable android.view.View.OnClickListener ActionCard) {
        this.mActionCard = ActionCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock lets a setter called during this pass mark
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionCard = mActionCard;
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        // Mask 0x9 is the action bit or full refresh; a null action removes the card's click
        // listener.
        if ((dirtyFlags & 0x9L) != 0) {

            this.messageContainer.setOnClickListener(actionCard);
        }
        // Example: setMessage("hi") leaves flags 0x4. Then 0x4 & 0x9 is zero, 0x4 & 0xc is not,
        // and 0x4 & 0xa is zero, so only messageText changes.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
