/*
 * Binds a screen whose root is a CoordinatorLayout. The constructor maps the inflated view tree
 * into an eight-slot array, passes the views and three included bindings to the base class, and
 * schedules a first full bind. Each tracking setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the lock and
 * pushes only the affected values into the welcome and poll-banner includes. Changes reported by
 * the includes come back through onFieldChange, and invalidation, lifecycle owner and
 * pending-binding checks are forwarded to all three includes.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uy.com.tordevel.miantel.R;

public class MyServiceBindingImpl extends MyServiceBinding {

    /**
     * Included layouts keyed by parent slot. Slot 0 (the root) holds the progress overlay at slot
     * 4. Slot 1 (the inner LinearLayout) holds the welcome layout at slot 2 and the poll banner at
     * slot 3. 8 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are located by id during mapping: swipe
     * refresh at slot 5, scroll view at 6 and recycler view at 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_overlay"},
            new int[] {4},
            new int[] {R.layout.layout_progress_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"layout_welcome", "layout_poll_banner"},
            new int[] {2, 3},
            new int[] {R.layout.layout_welcome,
                R.layout.layout_poll_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.services_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MyServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array whose indices match the slot numbers used in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding; their ids 0 to 2 are
        // what onFieldChange switches on. Each cast relies on its slot holding the view type
        // declared in the layout.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (uy.com.tordevel.miantel.databinding.PollBannerBinding) bindings[3]
            , (uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding) bindings[4]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (uy.com.tordevel.miantel.databinding.WelcomeLayoutBinding) bindings[2]
            );
        // Clears the tag that mapping used to locate this view; mboundView1 is treated the same
        // way below.
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches each included binding to this one, so rebind requests from an include are
        // routed through this binding.
        setContainedBinding(this.pollBannerContainer);
        setContainedBinding(this.progressOverlayContainer);
        setContainedBinding(this.welcomeContainer);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate-all bit and queues the
        // first bind.
        invalidateAll();
    }

    /**
     * 0x2000 is the invalidate-all bit, and every mask tested in executeBindings contains it, so
     * the next pass rewrites every value. The includes are invalidated too, so their own state is
     * rebound when executeBindingsOn runs them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        welcomeContainer.invalidateAll();
        pollBannerContainer.invalidateAll();
        progressOverlayContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, including bits set by include change
     * callbacks, or if any include still has pending bindings. The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (welcomeContainer.hasPendingBindings()) {
            return true;
        }
        if (pollBannerContainer.hasPendingBindings()) {
            return true;
        }
        if (progressOverlayContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter and returns false for ids this layout does not declare. A
     * wrong type throws ClassCastException, and the boolean casts throw NullPointerException when
     * given null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setOnActionWelcome((android.view.View.OnClickListener) variable);
        }
        else if (134 == variableId) {
            setOnActionPollBanner((android.view.View.OnClickListener) variable);
        }
        else if (255 == variableId) {
            setTitleMessage((java.lang.String) variable);
        }
        else if (249 == variableId) {
            setTextMessage((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setDisplayPollBanner((boolean) variable);
        }
        else if (168 == variableId) {
            setPollLocation((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setConfiguration((uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig) variable);
        }
        else if (46 == variableId) {
            setDisplaySimpleCampaing((boolean) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.MyServiceViewModel) variable);
        }
        else if (47 == variableId) {
            setDisplayWelcomeMessage((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each flag-setting setter follows the same order: store the field, set its dirty bit under
     * the lock, notify observers of the property id, then request a rebind. Here the bit is 0x8,
     * which executeBindings tests with mask 0x2008.
     */
    public void setOnActionWelcome(@Nullable android.view.View.OnClickListener OnActionWelcome) {
        this.mOnActionWelcome = OnActionWelcome;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setOnActionPollBanner(@Nullable android.view.View.OnClickListener OnActionPollBanner) {
        this.mOnActionPollBanner = OnActionPollBanner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setTitleMessage(@Nullable java.lang.String TitleMessage) {
        this.mTitleMessage = TitleMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setTextMessage(@Nullable java.lang.String TextMessage) {
        this.mTextMessage = TextMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the poll banner's visibility. For example, setDisplayPollBanner(false) sets
     * 0x80; the next pass matches mask 0x2080 and sets the banner root to GONE.
     */
    public void setDisplayPollBanner(boolean DisplayPollBanner) {
        this.mDisplayPollBanner = DisplayPollBanner;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPollLocation(@Nullable java.lang.String PollLocation) {
        this.mPollLocation = PollLocation;
    }
    /**
     * Bit 0x200 makes the next pass read pollBannerImage() from the configuration. With a null
     * configuration, the image URL passed to the banner is null.
     */
    public void setConfiguration(@Nullable uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setDisplaySimpleCampaing(boolean DisplaySimpleCampaing) {
        this.mDisplaySimpleCampaing = DisplaySimpleCampaing;
    }
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.MyServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setDisplayWelcomeMessage(boolean DisplayWelcomeMessage) {
        this.mDisplayWelcomeMessage = DisplayWelcomeMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so they observe with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        welcomeContainer.setLifecycleOwner(lifecycleOwner);
        pollBannerContainer.setLifecycleOwner(lifecycleOwner);
        progressOverlayContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId values 0, 1 and 2 are the progress overlay, poll banner and welcome includes.
     * Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlayContainer((uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding) object, fieldId);
            case 1 :
                return onChangePollBannerContainer((uy.com.tordevel.miantel.databinding.PollBannerBinding) object, fieldId);
            case 2 :
                return onChangeWelcomeContainer((uy.com.tordevel.miantel.databinding.WelcomeLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the include reported a change as a whole. That sets this include's bit (0x1
     * here, 0x2 and 0x4 in the two methods below) and returns true so the base class handles a
     * rebind. Other field ids return false. These bits match no mask in executeBindings, so they
     * only keep hasPendingBindings true until the next pass, which still runs the includes' own
     * bindings.
     */
    private boolean onChangeProgressOverlayContainer(uy.com.tordevel.miantel.databinding.LayoutProgressOverlayBinding ProgressOverlayContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollBannerContainer(uy.com.tordevel.miantel.databinding.PollBannerBinding PollBannerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeContainer(uy.com.tordevel.miantel.databinding.WelcomeLayoutBinding WelcomeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during the pass
        // sets fresh bits for another pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every update in this pass uses one consistent set
        // of values.
        android.view.View.OnClickListener onActionWelcome = mOnActionWelcome;
        android.view.View.OnClickListener onActionPollBanner = mOnActionPollBanner;
        java.lang.String titleMessage = mTitleMessage;
        java.lang.String textMessage = mTextMessage;
        boolean displayPollBanner = mDisplayPollBanner;
        java.lang.String pollBannerImage = null;
        uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig configuration = mConfiguration;
        boolean displayWelcomeMessage = mDisplayWelcomeMessage;
        int displayPollBannerViewVISIBLEViewGONE = 0;
        int displayWelcomeMessageViewGONEViewVISIBLE = 0;

        // Each block runs only when its own bit or the invalidate-all bit 0x2000 is set: 0x2080
        // for banner visibility, 0x2200 for configuration and 0x3000 for welcome visibility.
        if ((dirtyFlags & 0x2080L) != 0) {
            // read displayPollBanner ? View.VISIBLE : View.GONE
        if((dirtyFlags & 0x2080L) != 0) {
            // The extra bits 0x8000/0x4000 here, and 0x20000/0x10000 below, record the chosen
            // branch in the local copy only; mDirtyFlags itself is not changed.
            if(displayPollBanner)
            {
                    dirtyFlags |= 0x8000L;
            }
            else
            {
                    dirtyFlags |= 0x4000L;
            }
        }
                displayPollBannerViewVISIBLEViewGONE = ((displayPollBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                if (configuration != null) {
                    // read configuration.pollBannerImage()
                    pollBannerImage = configuration.pollBannerImage();
                }
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // read displayWelcomeMessage ? View.VISIBLE : View.GONE
        if((dirtyFlags & 0x3000L) != 0) {
            if(displayWelcomeMessage)
            {
                    dirtyFlags |= 0x20000L;
            }
            else
            {
                    dirtyFlags |= 0x10000L;
            }
        }
                // true gives VISIBLE and false gives GONE, so a hidden welcome layout takes no
                // space.
                displayWelcomeMessageViewGONEViewVISIBLE = ((displayWelcomeMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            // Visibility is set directly on the included layout's root view, not through one of
            // its variables.
            this.pollBannerContainer.getRoot().setVisibility(displayPollBannerViewVISIBLEViewGONE);
        }
        // Mask 0x2010 means the banner click-listener bit or full invalidation. Setting an
        // include's variable marks that include dirty, and the change reaches its views when
        // executeBindingsOn runs it at the end.
        if ((dirtyFlags & 0x2010L) != 0) {

            this.pollBannerContainer.setActionCard(onActionPollBanner);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.pollBannerContainer.setImageUrl(pollBannerImage);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.welcomeContainer.getRoot().setVisibility(displayWelcomeMessageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.welcomeContainer.setActionCard(onActionWelcome);
        }
        // The text bit 0x40 and the title bit 0x20 are tested separately, so changing one leaves
        // the other view untouched.
        if ((dirtyFlags & 0x2040L) != 0) {

            this.welcomeContainer.setMessage(textMessage);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.welcomeContainer.setTitle(titleMessage);
        }
        // Runs the includes' pending bindings now, after their variables were set above, so they
        // update in this same pass.
        executeBindingsOn(welcomeContainer);
        executeBindingsOn(pollBannerContainer);
        executeBindingsOn(progressOverlayContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
