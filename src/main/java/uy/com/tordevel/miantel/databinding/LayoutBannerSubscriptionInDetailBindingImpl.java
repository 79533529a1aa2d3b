/*
 * Concrete binding for the in-detail subscription banner. It finds the card, the close button and
 * three id-mapped children, and stores five variables. On rebind it drives the card's visibility,
 * the card's subscription data through BindingAdapters.setSubscriptionDTO, and the close button's
 * visibility. setSubscription, setShowBanner and setCloseable each set their own bit in
 * mDirtyFlags under the lock and request a rebind; executeBindings takes and clears the bits and
 * runs only the updates they select. setImage and setTitle store their value without marking
 * anything.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class LayoutBannerSubscriptionInDetailBindingImpl extends LayoutBannerSubscriptionInDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids; slot 0 (card) and slot 1 (close button) are not listed here.
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.banner_image, 3);
        sViewsWithIds.put(R.id.banner_title, 4);
    }

    public LayoutBannerSubscriptionInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the card, the close button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBannerSubscriptionInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the close button from slot 1 is
        // passed last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        this.bannerCard.setTag(null);
        this.buttonClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is included in all three masks in
                // executeBindings, so every bound view is refreshed on the next pass; it also
                // overwrites the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // Ids are matched one by one; an unknown id leaves the binding untouched and returns
        // false.
        if (239 == variableId) {
            setSubscription((BannerSubscriptionVO) variable);
        }
        else if (88 == variableId) {
            setImage((String) variable);
        }
        else if (191 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (28 == variableId) {
            setCloseable((boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable BannerSubscriptionVO Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit layout: 0x1 subscription, 0x4 showBanner, 0x8 closeable, 0x20 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
    }
    @Override
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setCloseable(boolean Closeable) {
        this.mCloseable = Closeable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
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
            // Flags are read and cleared in one locked step, so setters running during this pass
            // re-mark their bits for the next one.
            mDirtyFlags = 0;
        }
            BannerSubscriptionVO subscription = mSubscription;
            boolean showBanner = mShowBanner;
            boolean closeable = mCloseable;
        // 0x24 = showBanner bit 0x4 | refresh bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bannerCard.setVisibility((showBanner) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x21 = subscription bit 0x1 | refresh bit 0x20; a null subscription is still handed to
        // the adapter.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setSubscriptionDTO(this.bannerCard, subscription);
        }
        // 0x28 = closeable bit 0x8 | refresh bit 0x20. E.g. after only setCloseable(true), flags
        // 0x8 pass this check but fail 0x24 and 0x21, so only the close button turns visible.
        if ((dirtyFlags & 0x28L) != 0) {
            this.buttonClose.setVisibility((closeable) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
