/*
 * Concrete binding for the roaming screen. The constructor maps the inflated hierarchy into 13
 * slots, picks out the views and the two included layouts, and marks everything dirty so that the
 * first rebind fills every view. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, notifies observers and requests a rebind. executeBindings then takes and clears
 * those bits in one step and updates only the views whose inputs changed. showSubscriptions and
 * showPackages switch two containers between VISIBLE and GONE, the configuration supplies the help
 * text, and the nested bindings run last.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityRoamingDataBindingImpl extends ActivityRoamingDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two included layouts that land in slots 4 and 5 of the
        // 13-slot array. The constructor casts those slots to ToolbarBinding and
        // ConsumptionLoadingBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "layout_simple_loading"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar, R.layout.layout_simple_loading});
        // Views reached only by id get the fixed slots 6 to 12. Slots 1 to 3 hold the views that
        // take expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roamingStatus, 6);
        sViewsWithIds.put(R.id.roamingEnabled, 7);
        sViewsWithIds.put(R.id.progress_change_roaming_state, 8);
        sViewsWithIds.put(R.id.separatorSubscriptions, 9);
        sViewsWithIds.put(R.id.subscriptionRecycler, 10);
        sViewsWithIds.put(R.id.separatorRoaming, 11);
        sViewsWithIds.put(R.id.roamingRecycler, 12);
    }
    /**
     * Root ConstraintLayout. It takes no expression but is kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 3, whose visibility follows showPackages in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityRoamingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13 slots, and the private constructor then unpacks
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRoamingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching onFieldChange cases 0
        // (loadingRoaming) and 1 (include3).
        super(bindingComponent, root, 2
            , (uy.com.tordevel.miantel.databinding.ToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Registering the nested binding ties it to this one, so its pending work and lifecycle
        // are handled through the parent.
        setContainedBinding(this.include3);
        this.layoutSubscriptions.setTag(null);
        setContainedBinding(this.loadingRoaming);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.roamingHelp.setTag(null);
        setRootTag(root);
        // Runs last because it calls invalidateAll on include3 and loadingRoaming, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, mapped to null in the table below. Every mask in
                // executeBindings includes it (0x24, 0x28, 0x30), so after this call all three
                // views are rewritten even if no variable was ever set.
                mDirtyFlags = 0x20L;
        }
        include3.invalidateAll();
        loadingRoaming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (loadingRoaming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (232 == variableId) {
            setShowSubscriptions((boolean) variable);
        }
        else if (34 == variableId) {
            setConfiguration((uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig) variable);
        }
        else if (220 == variableId) {
            setShowPackages((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSubscriptions(boolean ShowSubscriptions) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new value.
        this.mShowSubscriptions = ShowSubscriptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setConfiguration(@Nullable uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowPackages(boolean ShowPackages) {
        this.mShowPackages = ShowPackages;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        loadingRoaming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingRoaming((uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding) object, fieldId);
            case 1 :
                return onChangeInclude3((uy.com.tordevel.miantel.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingRoaming(uy.com.tordevel.miantel.databinding.ConsumptionLoadingBinding LoadingRoaming, int fieldId) {
        // Only property 0 of the nested binding marks this one dirty. Any other property id
        // returns false and changes nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(uy.com.tordevel.miantel.databinding.ToolbarBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutSubscriptionsVisibility = 0;
        boolean showSubscriptions = false;
        boolean showPackages = false;
        java.lang.String roamingStateServiceTextConfiguration = null;
        uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig configuration = null;
        int mboundView3Visibility = 0;


        showSubscriptions = mShowSubscriptions;
        configuration = mConfiguration;
        showPackages = mShowPackages;

        // 0x24 means showSubscriptions (0x4) or full refresh (0x20). The 0x100 and 0x200 bits
        // record which branch applies, and they live only in this local copy.
        if ((dirtyFlags & 0x24L) != 0) {
                if (showSubscriptions) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // The configuration is read only when 0x8 or the full-refresh bit is set. A null
        // configuration leaves the help text null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (configuration != null) {
                    // read configuration.roamingStateServiceText()
                    roamingStateServiceTextConfiguration = configuration.roamingStateServiceText();
                }
        }
        // 0x30 means showPackages (0x10) or full refresh (0x20). The branch bits 0x80 and 0x40 are
        // local, as above.
        if ((dirtyFlags & 0x30L) != 0) {


                if (showPackages) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }


            // read showSubscriptions ? View.VISIBLE : View.GONE
            layoutSubscriptionsVisibility = ((showSubscriptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read showPackages ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((showPackages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // For example, after setShowSubscriptions(false) alone the flags are 0x4, so
        // layoutSubscriptions becomes GONE. mboundView3 and roamingHelp are left alone because 0x4
        // & 0x30 and 0x4 & 0x28 are both zero.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutSubscriptions.setVisibility(layoutSubscriptionsVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null configuration passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingHelp, roamingStateServiceTextConfiguration);
        }
        // The nested bindings run on every pass after this layout's own views, whatever the dirty
        // bits say.
        executeBindingsOn(include3);
        executeBindingsOn(loadingRoaming);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingRoaming
        flag 1 (0x2L): include3
        flag 2 (0x4L): showSubscriptions
        flag 3 (0x8L): configuration
        flag 4 (0x10L): showPackages
        flag 5 (0x20L): null
    flag mapping end*/
}
