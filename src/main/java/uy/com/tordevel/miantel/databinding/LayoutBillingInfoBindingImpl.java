/*
 * Concrete binding for the billing info layout. It finds all seven views by tag and keeps the
 * seven variables. On rebind it pushes the texts, the icon and the two click listeners onto the
 * views, and sets the visibility of the separator and the date text. Six setters each set one bit
 * in mDirtyFlags under the lock, notify their property id and request a rebind; executeBindings
 * takes and clears the bits and applies only the updates whose mask matches. The date text is
 * hidden whenever the second text is empty. setShowButtons stores its value but marks no bit, and
 * executeBindings never reads it.
 */
package uy.com.tordevel.miantel.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class LayoutBillingInfoBindingImpl extends LayoutBillingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view in the bindings array is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBillingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root layout plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBillingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 icon, 2 info text, 3 date text, 4 discard button, 5 pay button, 6
        // separator.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.buttonDiscart.setTag(null);
        this.buttonPaidInline.setTag(null);
        this.imageWarning.setTag(null);
        // The root is kept in a private field because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDateBilling.setTag(null);
        this.textInfoBilling.setTag(null);
        this.viewSeparator4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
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
        // Unmatched ids return false and change nothing. A value of the wrong type for a matched
        // id fails at the cast, and a null for an int or boolean id fails on unboxing.
        if (173 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
        }
        else if (230 == variableId) {
            setShowSeparator((boolean) variable);
        }
        else if (144 == variableId) {
            setOnClickFirstButton((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setShowButtons((boolean) variable);
        }
        else if (179 == variableId) {
            setSecondText((String) variable);
        }
        else if (149 == variableId) {
            setOnClickSecondButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        // Bits: 0x1 primary text, 0x2 icon, 0x4 separator, 0x8 first listener, 0x20 second text,
        // 0x40 second listener, 0x80 full refresh.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setShowSeparator(boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setOnClickFirstButton(@Nullable android.view.View.OnClickListener OnClickFirstButton) {
        this.mOnClickFirstButton = OnClickFirstButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setShowButtons(boolean ShowButtons) {
        this.mShowButtons = ShowButtons;
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setOnClickSecondButton(@Nullable android.view.View.OnClickListener OnClickSecondButton) {
        this.mOnClickSecondButton = OnClickSecondButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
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
            // Read and clear in one locked step, so concurrent setters mark bits for the next pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
            java.lang.String primaryText = mPrimaryText;
            int icon = mIcon;
            boolean showSeparator = mShowSeparator;
            android.view.View.OnClickListener onClickFirstButton = mOnClickFirstButton;
            java.lang.String secondText = mSecondText;
            boolean secondTextEmpty = false;
            android.view.View.OnClickListener onClickSecondButton = mOnClickSecondButton;
        // 0x84 = separator bit 0x4 | refresh bit 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
            this.viewSeparator4.setVisibility((showSeparator) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                    // isEmpty is true for both null and ""; e.g. a secondText of "" hides the date
                    // text, while "Due" shows it.
                    secondTextEmpty = TextUtils.isEmpty(secondText);
            if((dirtyFlags & 0xa0L) != 0) {
                if(secondTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                // Visibility is set here and the text further down, both under the 0xa0 mask
                // (second text bit 0x20 | refresh bit 0x80).
                this.textDateBilling.setVisibility((secondTextEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 = first listener bit 0x8 | refresh bit 0x80; a null listener is passed through
            // as well.
            this.buttonDiscart.setOnClickListener(onClickFirstButton);
        }
        if ((0xc0L & dirtyFlags) != 0) {
            // 0xc0 = second listener bit 0x40 | refresh bit 0x80.
            this.buttonPaidInline.setOnClickListener(onClickSecondButton);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // 0x82 = icon bit 0x2 | refresh bit 0x80. The int goes to BindingAdapters.setImage as
            // stored, so after invalidateAll the default 0 is passed if setIcon was never called.
            BindingAdapters.setImage(this.imageWarning, icon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs after the visibility update above, so an empty second text is both hidden and
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateBilling, secondText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // 0x81 = primary text bit 0x1 | refresh bit 0x80; e.g. flags 0x1 from setPrimaryText
            // alone pass only this check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfoBilling, primaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
