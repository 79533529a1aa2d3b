/*
 * Binds the subscription banner layout. It looks up the card and its three child views once and
 * keeps four settable variables. On each rebind it only updates the card's visibility from
 * showBanner. Setters record changes as bits in mDirtyFlags under the object's lock and request a
 * rebind; executeBindings later takes and clears those bits and applies only the view updates
 * whose bits are set. Only setShowBanner marks a bit; the other three setters just store their
 * value.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerSubscriptionVO;

public class LayoutBannerSubscriptionBindingImpl extends LayoutBannerSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root card, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
        sViewsWithIds.put(R.id.banner_title, 3);
    }

    public LayoutBannerSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the card plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBannerSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The card's tag is cleared once mapBindings has located it.
        this.bannerCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and executeBindings tests it together with 0x2, so
                // the visibility is reapplied even if showBanner never changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so callers can tell the variable does not belong to
        // this layout; a wrong value type for a known id fails on the cast.
        if (88 == variableId) {
            setImage((String) variable);
        }
        else if (191 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (242 == variableId) {
            setSubscriptions((BannerSubscriptionVO) variable);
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
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
    }
    @Override
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        // Bit 0x2 marks showBanner dirty; it is set under the same lock executeBindings uses to
        // read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setSubscriptions(@Nullable BannerSubscriptionVO Subscriptions) {
        this.mSubscriptions = Subscriptions;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags in one locked step means a setter call during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean showBanner = mShowBanner;
        // 0x12 is the showBanner bit 0x2 plus the refresh bit 0x10; e.g. flags 0x10 after
        // invalidateAll give 0x10 & 0x12 = 0x10, so the card is shown or hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            this.bannerCard.setVisibility((showBanner) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
