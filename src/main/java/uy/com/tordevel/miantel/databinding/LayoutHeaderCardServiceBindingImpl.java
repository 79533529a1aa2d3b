/*
 * Binds a service header card. Eight values (a menu listener, an icon, a background, a title, a
 * subtitle and three flags) are stored in fields. Each setter sets its own bit in a dirty mask and
 * requests a rebind, and executeBindings later copies only the changed values onto the four child
 * views and the root. The mask is shared state guarded by the instance lock: setters and
 * invalidateAll write it, and executeBindings reads it and zeroes it. Clicks on the option button
 * pass through one callback object, which forwards to the menu listener together with the
 * pending-bills and renew flags as they are at click time.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHeaderCardServiceBindingImpl extends LayoutHeaderCardServiceBinding implements uy.com.tordevel.miantel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings fills 5 slots: 0 is the root ConstraintLayout, 1 the icon image, 2 the title, 3
     * the subtitle and 4 the option button, which matches the casts in the private constructor.
     */
    public LayoutHeaderCardServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderCardServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped into fields, their tags are cleared so they no longer carry a
        // tag.
        this.buttonOption.setTag(null);
        this.imageIconService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new uy.com.tordevel.miantel.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the callback exist, so that the first
        // executeBindings can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit that no variable owns. Every mask tested in executeBindings
                // includes it, so this one bit pushes every value to the views and attaches the
                // click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are compared with fixed constants. An unknown id leaves every field untouched and
        // returns false.
        boolean variableSet = true;
        if (114 == variableId) {
            setMenuListener((uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener) variable);
        }
        else if (85 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setIsPlanRenewAvailable((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setFaultyService((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setHasPendingBills((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuListener(@Nullable uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            // The listener is read only at click time, so bit 0x1 appears in no mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
    	this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 is tested with mask 0x102, so the new icon reaches imageIconService on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setBackground(int Background) {
    	this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
    	this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setIsPlanRenewAvailable(boolean IsPlanRenewAvailable) {
    	this.mIsPlanRenewAvailable = IsPlanRenewAvailable;
        synchronized(this) {
            // Bit 0x10 is in no view mask, so this flag only matters when the option button is
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setFaultyService(boolean FaultyService) {
    	this.mFaultyService = FaultyService;
        synchronized(this) {
            // Bit 0x20 is in mask 0x120, which recomputes the visibility of both the icon and the
            // option button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
    	this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setHasPendingBills(boolean HasPendingBills) {
    	this.mHasPendingBills = HasPendingBills;
        synchronized(this) {
            // Like the renew flag, bit 0x80 is in no view mask and is read at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen under one lock. A setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindable fields
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener menuListener = mMenuListener;
        // Each field is read into a local once, so every view in this pass sees the same snapshot.
        int icon = mIcon;
        int background = mBackground;
        java.lang.String title = mTitle;
        boolean isPlanRenewAvailable = mIsPlanRenewAvailable;
        boolean faultyService = mFaultyService;
        java.lang.String subtitle = mSubtitle;
        boolean hasPendingBills = mHasPendingBills;
        // Derived
        int faultyServiceViewINVISIBLEVISIBLE = 0;
        // Derived fields
        if ((dirtyFlags & 0x120L) != 0) {
            // a faulty service hides the icon and the option button
        	faultyServiceViewINVISIBLEVISIBLE = ((faultyService) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }


        // Listeners
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full invalidation, because mCallback1 does not
            // change after construction.
            this.buttonOption.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Example: after setFaultyService(true) the mask is 0x20, and 0x20 & 0x120 is nonzero,
            // so both views become INVISIBLE and keep their layout space. A full pass with the
            // flag false makes them VISIBLE.
            this.buttonOption.setVisibility(faultyServiceViewINVISIBLEVISIBLE);
            this.imageIconService.setVisibility(faultyServiceViewINVISIBLEVISIBLE);
        }
        // The icon int is handed to BindingAdapters.setImage only when bit 0x2 or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x102L) != 0) {

            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setImage(this.imageIconService, icon);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The background is applied to the root view, not to a child.
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setBackground(this.mboundView0, background);
        }
        // Mask 0x140 covers a subtitle change or a full pass, and 0x108 below does the same for
        // the title.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // menuListener
        uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener menuListener = mMenuListener;
        // isPlanRenewAvailable
        boolean isPlanRenewAvailable = false;
        // hasPendingBills
        boolean hasPendingBills = mHasPendingBills;



        // The listener and both flags are read at click time rather than taken from the last
        // executeBindings pass, so a value set after the last rebind still applies to the next
        // click.
        isPlanRenewAvailable = mIsPlanRenewAvailable;
        // menuListener != null
        boolean menuListenerJavaLangObjectNull = false;



        menuListenerJavaLangObjectNull = (menuListener) != (null);
        // With no listener set, the click does nothing.
        if (menuListenerJavaLangObjectNull) {




            menuListener.onClick(callbackArg_0, hasPendingBills, isPlanRenewAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuListener
        flag 1 (0x2L): icon
        flag 2 (0x4L): background
        flag 3 (0x8L): title
        flag 4 (0x10L): isPlanRenewAvailable
        flag 5 (0x20L): faultyService
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): hasPendingBills
        flag 8 (0x100L): null
    flag mapping end*/
}
