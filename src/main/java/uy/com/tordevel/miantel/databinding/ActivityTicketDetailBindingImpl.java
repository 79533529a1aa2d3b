/*
 * Data-binding implementation for the ticket detail screen. Each of the ten setters stores its
 * value, ORs in its own dirty bit under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits, then writes only the views whose bit, or the
 * full-refresh bit 0x400, is set. setVariable routes generic calls to the setters by property id.
 * No observable fields are tracked.
 */
package uy.com.tordevel.miantel.databinding;
import uy.com.tordevel.miantel.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 10 to 13, after the root at 0 and the tagged views at 1 to
        // 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.layout_id, 11);
        sViewsWithIds.put(R.id.layout_description, 12);
        sViewsWithIds.put(R.id.rv_notes, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id, so it is kept here and only its visibility is bound, from showProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 is the root, 1 to 9 are the bound views and 10 to 13 are the id
        // lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast must match
        // the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag of each bound view once mapBindings has matched it.
        this.imageIconService.setTag(null);
        this.textType.setTag(null);
        this.textService.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDate.setTag(null);
        this.textId.setTag(null);
        this.textviewDescription.setTag(null);
        this.addComment.setTag(null);
        // Assigned here because the parent has no field for this view.
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 is the full-refresh bit. Every mask in executeBindings includes it, so
                // one pass after this rewrites every bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, and after any setter, until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is compared against the nested BR constants. An unknown id changes nothing and
        // makes the call return false.
        if (BR.icon == variableId) {
            // icon and colorText are primitive ints, so the object passed must be a non-null
            // Integer.
            setIcon((int) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.nameService == variableId) {
            setNameService((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.String) variable);
        }
        else if (BR.showProgress == variableId) {
            // A null Boolean is accepted here; executeBindings treats it as false.
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.ticketNumber == variableId) {
            setTicketNumber((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.colorText == variableId) {
            setColorText((int) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store, set its bit under the lock, notify the property,
     * schedule a rebind. For example, setType followed by setDate before a pass leaves 0x22, and
     * only textType and textDate are rewritten.
     */
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The OR keeps bits from other setters not yet bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setNameService(@Nullable java.lang.String NameService) {
        this.mNameService = NameService;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nameService);
        super.requestRebind();
    }
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        // Stored as a nullable Boolean, unlike the int-typed icon and colorText.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setTicketNumber(@Nullable java.lang.String TicketNumber) {
        this.mTicketNumber = TicketNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ticketNumber);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setColorText(int ColorText) {
        // 0 here means no color override (see executeBindings).
        this.mColorText = ColorText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.colorText);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // May be null, which removes the click listener from addComment.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setter running during the pass sets its bit
        // again and triggers another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once, and every branch below reads the copies.
        int icon = mIcon;
        java.lang.String type = mType;
        java.lang.String nameService = mNameService;
        java.lang.String state = mState;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String date = mDate;
        java.lang.String ticketNumber = mTicketNumber;
        java.lang.String description = mDescription;
        int colorText = mColorText;
        android.view.View.OnClickListener onClick = mOnClick;
        // Each branch tests its own bit plus 0x400. After setIcon alone the flags are 0x1, so only
        // this test is nonzero (0x1 & 0x401) and only the icon is refreshed.
        if ((dirtyFlags & 0x401L) != 0) {

            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setImage(this.imageIconService, icon);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, type);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textService, nameService);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, state);
        }
        // colorText 0 means no override: the subtitle is given its own current color. Any other
        // value is resolved as a color resource. This runs on 0x100 or 0x400, after the subtitle's
        // text has been set.
        if ((dirtyFlags & 0x500L) != 0) {

            // read color_text != 0 ? color_text : textSubtitle.currentTextColor
            this.textSubtitle.setTextColor(((colorText) != (0)) ? (getColorFromResource(this.textSubtitle, colorText)) : (this.textSubtitle.getCurrentTextColor()));
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, date);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, ticketNumber);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, description);
        }
        // setOnClickListener with null removes any listener from addComment.
        if ((dirtyFlags & 0x600L) != 0) {

            this.addComment.setOnClickListener(onClick);
        }
        // Runs on the showProgress bit or on a full refresh.
        if ((dirtyFlags & 0x410L) != 0) {

            // safeUnbox turns null into false, so the bar stays GONE until showProgress is set to
            // true.
            this.mboundView9.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(showProgress)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): type
        flag 2 (0x4L): nameService
        flag 3 (0x8L): state
        flag 4 (0x10L): showProgress
        flag 5 (0x20L): date
        flag 6 (0x40L): ticketNumber
        flag 7 (0x80L): description
        flag 8 (0x100L): colorText
        flag 9 (0x200L): onClick
        flag 10 (0x400L): null
    flag mapping end*/
    //end
    // Field Ids for binding
    private static class BR {
        /**
         * Property ids compared in setVariable and sent with notifyPropertyChanged. A caller must
         * pass these same numbers for setVariable to find a match.
         */
        public final static int colorText = 31;
        public final static int date = 39;
        public final static int description = 41;
        public final static int icon = 85;
        public final static int nameService = 127;
        public final static int onClick = 142;
        public final static int showProgress = 224;
        public final static int state = 237;
        public final static int ticketNumber = 251;
        public final static int type = 259;
    }
}
