/*
 * Keeps the views of a detail action bar in step with eight values: six strings and two flags,
 * plus a nested banner binding. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies observers and asks for a rebind. executeBindings takes a copy of the flags and clears
 * them under the lock. It then works out text, visibility and the button label only for the groups
 * whose bits are set, writes just those views, and finally runs the nested banner binding.
 * mDirtyFlags is the one piece of shared state, and it is always touched inside
 * synchronized(this).
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import uy.com.tordevel.miantel.R;

public class LayoutDetailActionBarBindingImpl extends LayoutDetailActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots. The RelativeLayout in slot 2 hosts the included banner
        // layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_banner_subscription_in_detail"},
            new int[] {9},
            new int[] {R.layout.layout_banner_subscription_in_detail});
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by its id rather than by a binding tag, because no expression
        // targets it; it fills slot 10.
        sViewsWithIds.put(R.id.tabLayout, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LayoutDetailActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-element array. The slot indexes
        // read in the private constructor must match this mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDetailActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: the nested banner binding, which uses
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[0]
            , (uy.com.tordevel.miantel.databinding.LayoutBannerSubscriptionInDetailBinding) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.appbar.setTag(null);
        // Registers the banner as a child binding, so its changes reach onFieldChange and its
        // pending state counts in hasPendingBindings.
        setContainedBinding(this.bannerContainer);
        this.buttonPlanChange.setTag(null);
        // The base class does not expose slot 2, so it is held privately here only so its tag can
        // be cleared.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.serviceSubtitle.setTag(null);
        this.serviceSummary.setTag(null);
        this.textFirstDescription.setTag(null);
        this.textPeriod.setTag(null);
        this.textSecondDescription.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets every group bit so the first executeBindings writes every view, whichever setters
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all bit: every group mask in executeBindings includes it (0x202,
                // 0x204 and so on up to 0x300), so this single bit makes all groups run. It is
                // assigned rather than ORed because it already covers every group.
                mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated as well; executeBindingsOn at the end of a pass only
        // does work when the child reports pending bindings.
        bannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own flags are nonzero or the banner still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setFirstDescription((String) variable);
        }
        else if (174 == variableId) {
            setProductSummary((String) variable);
        }
        else if (178 == variableId) {
            setSecondDescription((String) variable);
        }
        else if (163 == variableId) {
            setPeriod((String) variable);
        }
        else if (243 == variableId) {
            setSubtitle((String) variable);
        }
        else if (223 == variableId) {
            setShowPlanChange((Boolean) variable);
        }
        else if (167 == variableId) {
            setPlanRenewAvailable((Boolean) variable);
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
    public void setFirstDescription(@Nullable String FirstDescription) {
        this.mFirstDescription = FirstDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        // requestRebind schedules a pass instead of running one, so several setters called in a
        // row share a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setProductSummary(@Nullable String ProductSummary) {
        this.mProductSummary = ProductSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSecondDescription(@Nullable String SecondDescription) {
        this.mSecondDescription = SecondDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setShowPlanChange(boolean ShowPlanChange) {
        this.mShowPlanChange = ShowPlanChange;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setPlanRenewAvailable(boolean PlanRenewAvailable) {
        this.mPlanRenewAvailable = PlanRenewAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the banner so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerContainer((uy.com.tordevel.miantel.databinding.LayoutBannerSubscriptionInDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerContainer(uy.com.tordevel.miantel.databinding.LayoutBannerSubscriptionInDetailBinding BannerContainer, int fieldId) {
        // Only fieldId 0, a change to the banner object as a whole, sets bit 0x1. Other property
        // ids of the banner return false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every use within this pass sees the same values.
        java.lang.String firstDescription = mFirstDescription;
        java.lang.String productSummary = mProductSummary;
        java.lang.String secondDescription = mSecondDescription;
        java.lang.String period = mPeriod;
        java.lang.String subtitle = mSubtitle;
        boolean showPlanChange = mShowPlanChange;
        boolean planRenewAvailable = mPlanRenewAvailable;
        java.lang.String title = mTitle;
        int firstDescriptionViewVISIBLEViewGONE = 0;
        int productSummaryViewVISIBLEViewGONE = 0;
        int secondDescriptionViewVISIBLEViewGONE = 0;
        int showPlanChangeViewGONE = 0;
        int periodViewVISIBLEViewGONE = 0;
        boolean firstDescriptionIsEmpty = false;
        boolean productSummaryIsNotNull = false;
        boolean secondDescriptionIsEmpty = false;
        boolean periodIsNull = false;
        boolean periodIsEmpty = false;
        boolean periodIsNullOrEmpty = true;
        java.lang.String buttonPlanChangeAndroidStringActionPlanRenewOrChangeButtonPlanChangeAndroidStringActionPlanChange = null;

        // For the first description, an empty string gives GONE. A null string leaves isEmpty
        // false and so gives VISIBLE. For example, "" hides the view, while null shows it with no
        // text.
        if ((dirtyFlags & 0x202L) != 0) {
                if (firstDescription != null) {
                    // read firstDescription.empty
                    firstDescriptionIsEmpty = firstDescription.isEmpty();
                }
            if ((dirtyFlags & 0x202L) != 0) {
                if (firstDescriptionIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read firstDescription.empty ? View.GONE : View.VISIBLE
                firstDescriptionViewVISIBLEViewGONE = ((firstDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The summary uses a different rule: it is visible whenever it is non-null. "" therefore
        // stays VISIBLE, and only null hides it.
        if ((dirtyFlags & 0x204L) != 0) {

                // read productSummary != null
                productSummaryIsNotNull = (productSummary) != (null);
            if ((dirtyFlags & 0x204L) != 0) {
                if (productSummaryIsNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read productSummary != null ? View.VISIBLE : View.GONE
                productSummaryViewVISIBLEViewGONE = ((productSummaryIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // The second description follows the same rule as the first: empty gives GONE, while null
        // or any text gives VISIBLE.
        if ((dirtyFlags & 0x208L) != 0) {
                if (secondDescription != null) {
                    // read secondDescription.empty
                    secondDescriptionIsEmpty = secondDescription.isEmpty();
                }
            if ((dirtyFlags & 0x208L) != 0) {
                if (secondDescriptionIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read secondDescription.empty ? View.GONE : View.VISIBLE
                secondDescriptionViewVISIBLEViewGONE = ((secondDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Period is handled in two stages. This stage records whether it is null, and bit 0x400000
        // (not null) then gates the isEmpty read below, so isEmpty is never called on null.
        if ((dirtyFlags & 0x210L) != 0) {

                // read period == null
                periodIsNull = (period) == (null);
            if ((dirtyFlags & 0x210L) != 0) {
                if (periodIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // The plan-change button is shown only when showPlanChange is true.
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if (showPlanChange) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read showPlanChange ? View.VISIBLE : View.GONE
                showPlanChangeViewGONE = ((showPlanChange) ? (View.VISIBLE) : (View.GONE));
        }
        // The button label comes from the button's own Resources, choosing between two string
        // resources by planRenewAvailable.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                if (planRenewAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read planRenewAvailable ? action_plan_renew_or_change : action_plan_change
                buttonPlanChangeAndroidStringActionPlanRenewOrChangeButtonPlanChangeAndroidStringActionPlanChange = ((planRenewAvailable) ? (buttonPlanChange.getResources().getString(R.string.action_plan_renew_or_change)) : (buttonPlanChange.getResources().getString(R.string.action_plan_change)));
        }

        // period.empty is only read when period is not null
        if ((dirtyFlags & 0x400000L) != 0) {
                if (period != null) {
                    periodIsEmpty = period.isEmpty();
                }
        }
        // Period becomes GONE when it is null or empty. For example, null makes periodIsNull true
        // and hides the view; "" sets 0x400000, isEmpty gives true, and the view is hidden; any
        // non-empty text is VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {

                // read period == null ? true : period.empty
                periodIsNullOrEmpty = ((periodIsNull) ? (true) : (periodIsEmpty));
            if ((dirtyFlags & 0x210L) != 0) {
                if (periodIsNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                periodViewVISIBLEViewGONE = ((periodIsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Apply phase: each view is written only when its group is in the copied flags. The button
        // has two groups: its text from 0x280 and its visibility from 0x240.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPlanChange, buttonPlanChangeAndroidStringActionPlanRenewOrChangeButtonPlanChangeAndroidStringActionPlanChange);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.buttonPlanChange.setVisibility(showPlanChangeViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.serviceSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.serviceSummary, productSummary);
            this.serviceSummary.setVisibility(productSummaryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.textFirstDescription, firstDescription);
            this.textFirstDescription.setVisibility(firstDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.textPeriod, period);
            this.textPeriod.setVisibility(periodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.textSecondDescription, secondDescription);
            this.textSecondDescription.setVisibility(secondDescriptionViewVISIBLEViewGONE);
        }
        // 0x300 is the title bit 0x100 together with the all bit.
        if ((dirtyFlags & 0x300L) != 0) {
            this.toolbar.setTitle(title);
        }
        // The banner is bound last, after this layout's own views.
        executeBindingsOn(bannerContainer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
