/*
 * Binds eight boolean flags to the service menu bottom sheet: seven switch a row or the OK button
 * between VISIBLE and GONE, and one picks which string the change-plan text shows. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover.
 * invalidateAll sets a shared bit that every check in executeBindings includes, which forces a
 * full pass. Every read and write of mDirtyFlags in the shown methods happens under the instance
 * lock.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class LayoutBottomSheetServiceMenuBindingImpl extends LayoutBottomSheetServiceMenuBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 9 to 24
     * come from this table. Slots 0 to 8 are not listed here and are the views whose tags the
     * constructor clears.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_header, 9);
        sViewsWithIds.put(R.id.tableLayout, 10);
        sViewsWithIds.put(R.id.alias_change_icon, 11);
        sViewsWithIds.put(R.id.alias_change_text, 12);
        sViewsWithIds.put(R.id.service_deletion_icon, 13);
        sViewsWithIds.put(R.id.service_deletion_text, 14);
        sViewsWithIds.put(R.id.second_separator, 15);
        sViewsWithIds.put(R.id.add_ticket_icon, 16);
        sViewsWithIds.put(R.id.add_ticket_text, 17);
        sViewsWithIds.put(R.id.block_service_icon, 18);
        sViewsWithIds.put(R.id.block_service_text, 19);
        sViewsWithIds.put(R.id.finance_debt_icon, 20);
        sViewsWithIds.put(R.id.finance_debt_text, 21);
        sViewsWithIds.put(R.id.change_plan_icon, 22);
        sViewsWithIds.put(R.id.plan_expiration_info_text, 23);
        sViewsWithIds.put(R.id.third_separator, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 25 slots, indices 0 to 24, which matches the
     * highest slot 24 in sViewsWithIds.
     */
    public LayoutBottomSheetServiceMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The casts hand the views to the base constructor in the order of its parameters, so each
     * bindings index must hold a view of the cast type or a ClassCastException is thrown. The 0 is
     * the count of observable local fields.
     */
    private LayoutBottomSheetServiceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TableLayout) bindings[10]
            , (android.view.View) bindings[24]
            );
        // Clears the tags of the views in slots 0 to 8, the ones not found through sViewsWithIds,
        // once they have been assigned.
        this.addTicketRow.setTag(null);
        this.aliasChangeRow.setTag(null);
        this.blockServiceRow.setTag(null);
        this.changePlanRow.setTag(null);
        this.changePlanText.setTag(null);
        this.financeDebtRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButtonServiceDetail.setTag(null);
        this.serviceDeletionRow.setTag(null);
        // invalidateAll runs last, so the first rebind is requested only after every view field,
        // including mboundView0, has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x100 rather than ORing it in. Every mask in executeBindings
     * includes 0x100, so the next pass recomputes and applies all eight values; for example, 0x100
     * & 0x104 is nonzero, so the add-ticket row is updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, when a setter or invalidateAll has run since the
     * last executeBindings took the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to the setter that notifies that same id, and returns false for
     * any other id without changing state. Each value is unboxed to boolean, so a null argument
     * throws NullPointerException and a non-Boolean argument throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (166 == variableId) {
            setPlanChangeVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setButtonVisible((boolean) variable);
        }
        else if (3 == variableId) {
            setAddTicketVisible((boolean) variable);
        }
        else if (6 == variableId) {
            setAliasChangeVisible((boolean) variable);
        }
        else if (69 == variableId) {
            setFinanceDebtVisible((boolean) variable);
        }
        else if (22 == variableId) {
            setBlockServiceVisible((boolean) variable);
        }
        else if (167 == variableId) {
            setPlanRenewAvailable((boolean) variable);
        }
        else if (182 == variableId) {
            setServiceDeletionVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter does the same steps in order: store the field, OR its own bit (here 0x1) into
     * mDirtyFlags under the lock, notify its property id, then request a rebind. Setting the same
     * value again still marks the bit dirty.
     */
    @Override
    public void setPlanChangeVisible(boolean PlanChangeVisible) {
        this.mPlanChangeVisible = PlanChangeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested with mask 0x102 and affects only the visibility of okButtonServiceDetail.
     */
    @Override
    public void setButtonVisible(boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAddTicketVisible(boolean AddTicketVisible) {
        this.mAddTicketVisible = AddTicketVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAliasChangeVisible(boolean AliasChangeVisible) {
        this.mAliasChangeVisible = AliasChangeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFinanceDebtVisible(boolean FinanceDebtVisible) {
        this.mFinanceDebtVisible = FinanceDebtVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setBlockServiceVisible(boolean BlockServiceVisible) {
        this.mBlockServiceVisible = BlockServiceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives no visibility. It only chooses which string changePlanText shows.
     */
    @Override
    public void setPlanRenewAvailable(boolean PlanRenewAvailable) {
        this.mPlanRenewAvailable = PlanRenewAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setServiceDeletionVisible(boolean ServiceDeletionVisible) {
        this.mServiceDeletionVisible = ServiceDeletionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * The base class was given 0 local fields, so no observable field is registered here and there
     * is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter that runs while the views are
     * being updated therefore sets fresh bits and gets its own later pass, and its change is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean planChangeVisible = mPlanChangeVisible;
        boolean buttonVisible = mButtonVisible;
        boolean addTicketVisible = mAddTicketVisible;
        boolean aliasChangeVisible = mAliasChangeVisible;
        boolean financeDebtVisible = mFinanceDebtVisible;
        boolean blockServiceVisible = mBlockServiceVisible;
        boolean planRenewAvailable = mPlanRenewAvailable;
        boolean serviceDeletionVisible = mServiceDeletionVisible;
        int addTicketRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int aliasChangeRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int blockServiceRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int changePlanRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String changePlanTextAndroidStringActionPlanRenewOrChangeChangePlanTextAndroidStringActionPlanChange = null;
        int financeDebtRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int okButtonServiceDetailAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int serviceDeletionRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // Each block runs only when its own bit or the 0x100 invalidate bit is set. Example: after
        // only setAddTicketVisible(true), dirtyFlags is 0x4. Only the 0x104 block runs and yields
        // View.VISIBLE, while the other rows keep whatever visibility they already had.
        if ((dirtyFlags & 0x101L) != 0) {

                if (planChangeVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            changePlanRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((planChangeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x102L) != 0) {

                if (buttonVisible) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            okButtonServiceDetailAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((buttonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {

                if (addTicketVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            addTicketRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((addTicketVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

                if (aliasChangeVisible) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            aliasChangeRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((aliasChangeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

                if (financeDebtVisible) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            financeDebtRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((financeDebtVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                if (blockServiceVisible) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            blockServiceRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((blockServiceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // On a pass where bit 0x40 or 0x100 is set, the string is read from changePlanText's
        // resources. true gives action_plan_renew_or_change and false gives action_plan_change.
        if ((dirtyFlags & 0x140L) != 0) {

                if (planRenewAvailable) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }


                // read BooleanPlanRenewAvailableChangePlanTextAndroidStringActionPlanRenewOrChangeChangePlanTextAndroidStringActionPlanChange
                changePlanTextAndroidStringActionPlanRenewOrChangeChangePlanTextAndroidStringActionPlanChange = ((planRenewAvailable) ? (changePlanText.getResources().getString(R.string.action_plan_renew_or_change)) : (changePlanText.getResources().getString(R.string.action_plan_change)));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                if (serviceDeletionVisible) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }

            // read androidVisibilityVISIBLEAndroidVisibilityGONE
            serviceDeletionRowAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((serviceDeletionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {

            // Views are written only after every value has been computed. Each write uses the same
            // mask as its computation, so no view ever receives a local that its block left at the
            // default 0 or null.
            this.addTicketRow.setVisibility(addTicketRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.aliasChangeRow.setVisibility(aliasChangeRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.blockServiceRow.setVisibility(blockServiceRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.changePlanRow.setVisibility(changePlanRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePlanText, changePlanTextAndroidStringActionPlanRenewOrChangeChangePlanTextAndroidStringActionPlanChange);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.financeDebtRow.setVisibility(financeDebtRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.okButtonServiceDetail.setVisibility(okButtonServiceDetailAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Bit 0x80, through mask 0x180, reaches only this row, so toggling deletion visibility
            // leaves the rest of the sheet as it was.
            this.serviceDeletionRow.setVisibility(serviceDeletionRowAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planChangeVisible
        flag 1 (0x2L): buttonVisible
        flag 2 (0x4L): addTicketVisible
        flag 3 (0x8L): aliasChangeVisible
        flag 4 (0x10L): financeDebtVisible
        flag 5 (0x20L): blockServiceVisible
        flag 6 (0x40L): planRenewAvailable
        flag 7 (0x80L): serviceDeletionVisible
        flag 8 (0x100L): null
    flag mapping end*/
}
