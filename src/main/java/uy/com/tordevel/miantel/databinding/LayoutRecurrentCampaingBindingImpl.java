/*
 * Implements the campaign card binding with six view slots, where slot 1 is the inner container
 * coloured by the configuration and slots 2 and 3 are the cover image and countdown text. Setters
 * record the change as bit 0x1 (configuration) or 0x2 (countdown text) in mDirtyFlags, notify
 * observers and request a rebind. executeBindings takes and clears those bits and reruns only the
 * matching adapters. invalidateAll sets bit 0x4, which both masks include, so the first pass after
 * construction applies everything.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class LayoutRecurrentCampaingBindingImpl extends LayoutRecurrentCampaingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only campaign and image_container are located by id; slots 0 to 3 are the bound views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.campaign, 4);
        sViewsWithIds.put(R.id.image_container, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutRecurrentCampaingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecurrentCampaingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageCover.setTag(null);
        // Slots 0 and 1 are both ConstraintLayouts but have different roles: slot 1 is the one
        // that receives the configured background colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textviewCountdown.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply the configuration-derived values and the text, even if
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not a variable bit; it is set here so that both the 0x5 and the 0x6 tests
                // in executeBindings pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Null is accepted for either id, but a value of the wrong type throws ClassCastException
     * rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setConfiguration((uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration) variable);
        }
        else if (227 == variableId) {
            setTextCountdown((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is stored before bit 0x1 is set, so the next pass reads it.
     */
    public void setConfiguration(@Nullable uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setTextCountdown(@Nullable String TextCountdown) {
        this.mTextCountdown = TextCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setTextCountdown alone leaves dirtyFlags at 0x2, so 0x2 & 0x5 is zero and only
     * setText runs; setConfiguration gives 0x1 and reruns the three configuration adapters
     * instead.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration configuration = mConfiguration;
        String textCountdown = mTextCountdown;
        java.lang.String configurationImageCountDownAffinity = null;
        java.lang.String configurationTextColorCountDownAffinity = null;
        java.lang.String configurationBackgroundColorCountDownAffinity = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null configuration, the three strings stay null and are still passed to
                // the adapters below.
                if (configuration != null) {
                    // read configuration.imageCountDownAffinity
                    configurationImageCountDownAffinity = configuration.getImageCountDownAffinity();
                    // read configuration.textColorCountDownAffinity
                    configurationTextColorCountDownAffinity = configuration.getTextColorCountDownAffinity();
                    // read configuration.backgroundColorCountDownAffinity
                    configurationBackgroundColorCountDownAffinity = configuration.getBackgroundColorCountDownAffinity();
                }
        }
        // The adapters run together because all three values come from the same configuration
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setUrlImage(this.imageCover, configurationImageCountDownAffinity);
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setBackgroundColor(this.mboundView1, configurationBackgroundColorCountDownAffinity);
            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setTextColor(this.textviewCountdown, configurationTextColorCountDownAffinity);
        }
        // Also runs on the full refresh bit 0x4, so the initial text is set even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCountdown, textCountdown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configuration
        flag 1 (0x2L): textCountdown
    flag mapping end*/
}
