/*
 * Implements the poll banner binding by recording changed variables as bits in mDirtyFlags and
 * applying only those changes when a rebind runs. Each setter stores its value, sets its bit under
 * the object's lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears the mask, then updates the card's click listener or the cover image. Bit 0x1
 * stands for the listener, 0x2 for the image URL, and 0x8, set by invalidateAll, forces both
 * updates.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class PollBannerBindingImpl extends PollBannerBinding {

    /**
     * No included layouts and no extra views located by id: every view this binding needs is
     * tagged in the layout.
     */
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

    public PollBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an array of 3 views, indexed by the tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PollBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 1 the card and 2 the image; swapping these casts would fail at
        // runtime.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the lookup tags so the views carry no binding markers once resolved.
        this.campaign.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills both views even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single 0x8 that
                // every mask in executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning executeBindings has not yet applied a change.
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
        if (1 == variableId) {
            setActionCard((View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setImageUrl((String) variable);
        }
        else if (169 == variableId) {
            setPollUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionCard(@Nullable View.OnClickListener ActionCard) {
        this.mActionCard = ActionCard;
        synchronized(this) {
            // Bit 0x1 makes the next rebind reapply the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 makes the next rebind reload the cover image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setPollUrl(@Nullable String PollUrl) {
        this.mPollUrl = PollUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter that runs meanwhile sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener actionCard = mActionCard;
        String imageUrl = mImageUrl;

        // 0x9 is listener (0x1) or full refresh (0x8); after setImageUrl alone the mask is 0x2, so
        // the listener is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.campaign.setOnClickListener(actionCard);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for 0xa, image URL (0x2) or full refresh (0x8); a null URL is passed through to
            // the adapter unchanged.
            BindingAdapters.setUrlImage(this.imageCover, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
