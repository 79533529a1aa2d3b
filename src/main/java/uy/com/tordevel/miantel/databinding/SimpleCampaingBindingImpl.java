/*
 * Implements the campaign binding with a bit set of dirty flags. Each setter records which value
 * changed and requests a rebind; executeBindings later copies and clears the flags and updates
 * only the views whose bit is set. Bit 0x1 marks the click listener, 0x2 the image URL, and 0x4 is
 * the full-refresh bit set by invalidateAll. The constructor maps the three tagged views, clears
 * their tags and schedules a first full bind. Every read and write of the flags is synchronized on
 * the instance.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class SimpleCampaingBindingImpl extends SimpleCampaingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimpleCampaingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of three views: index 0 is the constraint
        // layout root, 1 the card and 2 the cover image. Both static tables are null, so there are
        // no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleCampaingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used to find the views, now that the views are captured.
        this.campaign.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every value as changed, so the first executeBindings applies both the listener and
        // the image even if neither setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces any partial flags; because
                // executeBindings tests 0x5 and 0x6, this one bit triggers both updates.
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to the listener setter and id 89 to the image URL setter, with a cast to the
        // matching type. Any other id returns false and leaves the state untouched.
        if (1 == variableId) {
            setActionCard((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionCard(@Nullable android.view.View.OnClickListener ActionCard) {
        this.mActionCard = ActionCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener actionCard = mActionCard;
        java.lang.String imageUrl = mImageUrl;


        // 0x5 combines the listener bit 0x1 with the refresh bit 0x4. For example, after only
        // setImageUrl the flags are 0x2, and 0x2 & 0x5 is 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.campaign.setOnClickListener(actionCard);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Flags of 0x2 or 0x4 match 0x6, so the image is loaded through
            // BindingAdapters.setUrlImage; a null URL is passed straight through.
            BindingAdapters.setUrlImage(this.imageCover, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionCard
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
