/*
 * Binds the roaming screen's state onto its views. showSubscriptions and showPackages each switch
 * one container between VISIBLE and GONE, and the configuration supplies the text of roamingHelp.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the bits, and updates only the views whose mask matches. The included
 * loading layout is a contained child binding: it is invalidated, observed and executed together
 * with this one. The flag mapping at the end of the class lists which bit belongs to which value.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public class FragmentRoamingLayoutBindingImpl extends FragmentRoamingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. The view in slot 1 contains the included layout_simple_loading,
        // and that layout's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_simple_loading"},
            new int[] {5},
            new int[] {R.layout.layout_simple_loading});
        // Views with ids go to slots 6 to 13. Slots 0 to 4 hold the root and the views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roamingMessageError, 6);
        sViewsWithIds.put(R.id.roamingStatus, 7);
        sViewsWithIds.put(R.id.roamingEnabled, 8);
        sViewsWithIds.put(R.id.progress_change_roaming_state, 9);
        sViewsWithIds.put(R.id.separatorSubscriptions, 10);
        sViewsWithIds.put(R.id.subscriptionRecycler, 11);
        sViewsWithIds.put(R.id.separatorRoaming, 12);
        sViewsWithIds.put(R.id.roamingRecycler, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentRoamingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRoamingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the tables above; for example, bindings[13] is roamingRecycler
        // and bindings[5] is the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (ConsumptionLoadingBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view.
        this.layoutSubscriptions.setTag(null);
        // Registers the included binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.loadingRoaming);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.roamingHelp.setTag(null);
        this.roamingStatusLayout.setTag(null);
        // Stores this binding on the root view, so bind(view) can find it later.
        setRootTag(root);
        // Makes sure the first binding pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask in executeBindings (0x12, 0x18 and 0x14), so a full
                // invalidate updates all three bound views.
                mDirtyFlags = 0x10L;
        }
        loadingRoaming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or when the child binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingRoaming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(232, true) calls setShowSubscriptions(true). An id not listed
        // returns false. A null passed for a boolean id fails when it is unboxed.
        if (232 == variableId) {
            setShowSubscriptions((boolean) variable);
        }
        else if (34 == variableId) {
            setConfiguration((DynConfig) variable);
        }
        else if (220 == variableId) {
            setShowPackages((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits build up across setter calls until executeBindings clears them. notifyPropertyChanged
     * uses the same id that setVariable maps to this setter.
     */
    public void setShowSubscriptions(boolean ShowSubscriptions) {
        this.mShowSubscriptions = ShowSubscriptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    public void setConfiguration(@Nullable DynConfig Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setShowPackages(boolean ShowPackages) {
        this.mShowPackages = ShowPackages;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingRoaming.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is loadingRoaming, the only observed field, as set by the count of 1 passed
     * to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingRoaming((ConsumptionLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingRoaming(ConsumptionLoadingBinding LoadingRoaming, int fieldId) {
        // Only fieldId 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock. A setter called during this pass therefore
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSubscriptions = mShowSubscriptions;
        DynConfig configuration = mConfiguration;
        boolean showPackages = mShowPackages;
        int showSubscriptionsViewVISIBLEViewGONE = 0;
        java.lang.String configurationRoamingStateServiceText = null;
        int showPackagesViewVISIBLEViewGONE = 0;

        // Example: after setShowSubscriptions alone the flags are 0x2. 0x2 & 0x12 is not zero, so
        // layoutSubscriptions is updated, while 0x2 & 0x18 and 0x2 & 0x14 are both zero, so the
        // other two views are left as they are.
        if (((dirtyFlags & 0x12L) != 0) && ((dirtyFlags & 0x12L) != 0)) {
                dirtyFlags |= showSubscriptions ? 0x100L : 0x80L;

                showSubscriptionsViewVISIBLEViewGONE = showSubscriptions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if (((dirtyFlags & 0x18L) != 0) && ((dirtyFlags & 0x18L) != 0)) {
                dirtyFlags |= showPackages ? 0x40L : 0x20L;

                showPackagesViewVISIBLEViewGONE = showPackages ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null configuration leaves the text null, so roamingHelp is cleared.
            if (configuration != null) {
                configurationRoamingStateServiceText = configuration.roamingStateServiceText();
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutSubscriptions.setVisibility(showSubscriptionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(showPackagesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingHelp, configurationRoamingStateServiceText);
        }
        // The child binding runs on every pass, whatever the flags.
        executeBindingsOn(loadingRoaming);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingRoaming
        flag 1 (0x2L): showSubscriptions
        flag 2 (0x4L): configuration
        flag 3 (0x8L): showPackages
        flag 4 (0x10L): null
    flag mapping end*/
}
