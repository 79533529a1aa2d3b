/*
 * Turns the title, loading and period values into view state for the consumption detail screen.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later copies the flags and zeroes them under the lock, updates only the views
 * whose bits were set, and then flushes the four row bindings. invalidateAll sets the full-refresh
 * bit and cascades to the rows, and setLifecycleOwner and hasPendingBindings also reach the rows,
 * so the screen and its sections act as one unit.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityConsumptionDetailBindingImpl extends ActivityConsumptionDetailBinding  {

    /**
     * The four rows are included inside the view in slot 2 and land in slots 5 to 8 of the
     * bindings array, which is sized 9 to hold slots 0 through 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"consumption_detail_row", "consumption_detail_row", "consumption_detail_row", "consumption_detail_row"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.consumption_detail_row, R.layout.consumption_detail_row, R.layout.consumption_detail_row, R.layout.consumption_detail_row});
        // No view is looked up by id; every slot comes from a tagged view or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns the nine-slot array that the private
     * constructor unpacks.
     */
    public ActivityConsumptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order: slot 6 becomes callsSection, 5 dataSection, 8
        // eventsSection and 7 smsSection. The count 4 matches the local field ids 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) bindings[6]
            , (uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) bindings[5]
            , (uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) bindings[8]
            , (uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering each row as a contained binding ties it to this one, so a change in a row
        // can come back through onFieldChange.
        setContainedBinding(this.callsSection);
        setContainedBinding(this.dataSection);
        setContainedBinding(this.eventsSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to find views while mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.smsSection);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending bits. That loses nothing, because
                // 0x80 is inside every mask executeBindings tests (0x90, 0xa0, 0xc0 and 0x80
                // itself).
                mDirtyFlags = 0x80L;
        }
        // Each row also gets a full refresh, so its own views are redrawn together with this
        // screen.
        dataSection.invalidateAll();
        callsSection.invalidateAll();
        smsSection.invalidateAll();
        eventsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is the same lock every writer of mDirtyFlags holds in this class.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any one row counts as pending for the whole screen.
        if (dataSection.hasPendingBindings()) {
            return true;
        }
        if (callsSection.hasPendingBindings()) {
            return true;
        }
        if (smsSection.hasPendingBindings()) {
            return true;
        }
        if (eventsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (163 == variableId) {
            setPeriod((java.lang.String) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Only the bit is recorded here, and views are touched later in executeBindings, so
            // several setter calls in a row can share one rebind.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells outside observers of this binding about the change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every row, so LiveData bound inside the rows follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        dataSection.setLifecycleOwner(lifecycleOwner);
        callsSection.setLifecycleOwner(lifecycleOwner);
        smsSection.setLifecycleOwner(lifecycleOwner);
        eventsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the row (0 sms, 1 events, 2 calls, 3 data). Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsSection((uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) object, fieldId);
            case 1 :
                return onChangeEventsSection((uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) object, fieldId);
            case 2 :
                return onChangeCallsSection((uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) object, fieldId);
            case 3 :
                return onChangeDataSection((uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsSection(uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding SmsSection, int fieldId) {
        // fieldId 0 is the whole-object change id, so only that sets the row's bit; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventsSection(uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding EventsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallsSection(uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding CallsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSection(uy.com.tordevel.miantel.databinding.ConsumptionDetailRowBinding DataSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String period = mPeriod;
        java.lang.String title = mTitle;
        int mboundView1AndroidViewViewVISIBLEViewGONE = 0;
        int mboundView2AndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String subtitleText = null;

        // 0x90 is loading (0x10) plus full refresh (0x80). Example: setLoading(true) leaves
        // dirtyFlags at 0x10, so the progress bar in slot 1 becomes VISIBLE and the container in
        // slot 2 becomes GONE; false swaps the two.
        if ((dirtyFlags & 0x90L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            // read loading ? View.VISIBLE : View.GONE
            mboundView1AndroidViewViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loading ? View.GONE : View.VISIBLE
            mboundView2AndroidViewViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa0 is period (0x20) plus full refresh; the pattern is read through the subtitle view's
        // own resources.
        if ((dirtyFlags & 0xa0L) != 0) {
                // the subtitle is the usage subtitle format filled with the period
                subtitleText = java.lang.String.format(textSubtitle.getResources().getString(R.string.dimension_usage_subtitle), period);
        }
        // Icons and section titles never change, so they are set only on a full refresh and not
        // when a single value changes.
        if ((dirtyFlags & 0x80L) != 0) {
                callsSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calls));
                callsSection.setTitle(getRoot().getResources().getString(R.string.text_title_calls));
                dataSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_data_traffic));
                dataSection.setTitle(getRoot().getResources().getString(R.string.text_title_data));
                eventsSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_otros));
                eventsSection.setTitle(getRoot().getResources().getString(R.string.text_title_events));
                smsSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_sms));
                smsSection.setTitle(getRoot().getResources().getString(R.string.text_title_sms));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, subtitleText);
        }
        // 0xc0 covers title (0x40) plus full refresh; the title is shown exactly as given.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        // The rows run their pending bindings right after this pass, so icons and titles set above
        // appear in the same frame.
        executeBindingsOn(dataSection);
        executeBindingsOn(callsSection);
        executeBindingsOn(smsSection);
        executeBindingsOn(eventsSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsSection
        flag 1 (0x2L): eventsSection
        flag 2 (0x4L): callsSection
        flag 3 (0x8L): dataSection
        flag 4 (0x10L): loading
        flag 5 (0x20L): period
        flag 6 (0x40L): title
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): derived from loading
    flag mapping end*/
}
