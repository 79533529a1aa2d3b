/*
 * Implements the ticket-row binding with one dirty bit per variable, 0x1 through 0x100, plus the
 * full-refresh bit 0x200. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners with its variable id and requests a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views whose masks match. Strings go to the text views,
 * the icon goes to BindingAdapters.setImage, the colour id is resolved to a colour for the
 * subtitle, and the listener is attached to the row's root layout.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class ItemTicketsBindingImpl extends ItemTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the menu button is reached by id, in slot 8; slots 0 to 7 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_menu_ticket_list, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, so a pending binding is reported until the first pass clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public ItemTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8: one per tagged view plus the id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (textDate is slot 6, textTitle slot 7, textType
        // slot 2), so these casts must stay aligned with the array mapBindings fills.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The button is absent from this list because it was found by id, not by tag.
        this.imageIconService.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textService.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTicketId.setTag(null);
        this.textTitle.setTag(null);
        this.textType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x200 alone; every mask below includes it, so the next pass rewrites the
                // views for all nine variables.
                mDirtyFlags = 0x200L;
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

    /**
     * Dispatches by variable id to the setter that notifies with the same id, and returns false
     * for unknown ids. The int variables are cast to Integer and unboxed, so a null value throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setNameService((String) variable);
        }
        else if (85 == variableId) {
            setIcon((Integer) variable);
        }
        else if (250 == variableId) {
            setTicketId((String) variable);
        }
        else if (237 == variableId) {
            setState((String) variable);
        }
        else if (39 == variableId) {
            setDate((String) variable);
        }
        else if (31 == variableId) {
            setColorText((Integer) variable);
        }
        else if (259 == variableId) {
            setType((String) variable);
        }
        else if (142 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the service text as stale; requestRebind schedules the pass rather than
     * touching the view here.
     */
    @Override
    public void setNameService(@Nullable String NameService) {
        this.mNameService = NameService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTicketId(@Nullable String TicketId) {
        this.mTicketId = TicketId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x20 covers both the colour lookup and setTextColor, so they always run together.
     */
    @Override
    public void setColorText(int ColorText) {
        this.mColorText = ColorText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 whenever bit 0x20 and the full-refresh bit are both clear, and in that case it
        // is never applied.
        int textSubtitleColorText = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameService = mNameService;
        int icon = mIcon;
        String ticketId = mTicketId;
        String state = mState;
        String date = mDate;
        int colorText = mColorText;
        String type = mType;
        View.OnClickListener onClick = mOnClick;
        String description = mDescription;

        // Mask 0x220 matches after setColorText or on a full refresh. Context.getColor throws
        // Resources.NotFoundException for an id that is not a colour, the default 0 included, so a
        // full refresh before setColorText would fail here.
        if ((dirtyFlags & 0x220L) != 0) {
            // colorText is a color resource id, resolved against the root's context
            textSubtitleColorText = getRoot().getContext().getColor(colorText);
        }

        if ((dirtyFlags & 0x202L) != 0) {
            BindingAdapters.setImage(this.imageIconService, icon);
        }
        // The listener goes on the root layout rather than the menu button, making the row itself
        // the click target; passing null leaves no listener on it.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.textDate, date);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.textService, nameService);
        }
        // Mask 0x208: the subtitle text follows state, while its colour follows the separate bit
        // 0x20.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, state);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.textSubtitle.setTextColor(textSubtitleColorText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.textTicketId, ticketId);
        }
        // Mask 0x300 is the description bit 0x100 plus the full-refresh bit. For example, after
        // setDescription alone, 0x100 & 0x300 is 0x100 and only the title is rewritten.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, description);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.textType, type);
        }
    }
}
