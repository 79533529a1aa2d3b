/*
 * Lists stored notifications from a database cursor and lets the user delete one by swiping it
 * away, with an undo action. A swipe records the row's notification, removes it from the view,
 * deletes it through the content resolver, shows a snackbar offering undo and asks the listener to
 * refresh the cursor. Undo re-inserts the saved notification and refreshes again; only the most
 * recent deletion can be undone.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.DataContract;
import uy.com.tordevel.miantel.repository.database.entity.Notification;
import uy.com.tordevel.miantel.ui.adapters.listener.SwipeDeleteAdapter;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class NotificationRecyclerAdapter extends CursorRecyclerViewAdapter<NotificationRecyclerAdapter.ViewHolder>
        implements SwipeDeleteAdapter {

    public interface IRefreshCursor {
        void onRefresh();
    }

    private final Context mContext;
    private final View mParentView;
    private final IRefreshCursor mListener;
    private Notification mLastDeletedNotification;
    private Integer mLastDeletedPosition;

    public NotificationRecyclerAdapter(Context context, View parentView, Cursor cursor, IRefreshCursor listener) {
        super(cursor);
        // Stores the application context, which also inflates rows, resolves strings and makes the
        // content-resolver calls.
        mContext = context.getApplicationContext();
        mParentView = parentView;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Cursor cursor) {

        // Each bind builds a Notification from the cursor's current row and keeps it on the
        // holder, which is where onSwiped finds what to delete.
        Notification notification = new Notification(cursor);
        viewHolder.mNotification = notification;
        viewHolder.mMessage.setText(notification.getMessage());
        viewHolder.mDate.setText(mContext.getString(R.string.notification_received_at,
                DateUtils.formatLongDate(notification.getDate())));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {

        return super.swapCursor(cursor);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        Notification mNotification;
        final TextView mMessage;
        final TextView mDate;

        ViewHolder(View itemView) {
            super(itemView);

            mMessage = itemView.findViewById(R.id.message_text);
            mDate = itemView.findViewById(R.id.date_text);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder) {

        ViewHolder holder = (ViewHolder) viewHolder;

        // Saved so that onDeleteUndone can re-insert the notification; the position serves only as
        // a marker that an undo is pending.
        mLastDeletedPosition = viewHolder.getAdapterPosition();
        mLastDeletedNotification = holder.mNotification;

        // The row is removed from the view before the database delete, and the listener's refresh
        // then loads a cursor without it.
        notifyItemRemoved(mLastDeletedPosition);

        mContext.getContentResolver().delete(
                DataContract.NotificationsEntry.buildNotificationUri(holder.mNotification.getId()),
                null, null
        );

        ViewUtils.showLongSnackbar(mParentView,
                mContext.getString(R.string.delete_notification_snackbar_text),
                mContext.getString(R.string.delete_notification_snackbar_action),
                view -> onDeleteUndone()
        );

        mListener.onRefresh();
    }

    @Override
    public void onDeleteUndone() {

        // Both fields must be set; they are cleared after re-insertion, so a second tap on undo
        // does nothing.
        if (mLastDeletedNotification != null && mLastDeletedPosition != null) {

            // The notification comes back through an insert of its saved content values, not at
            // its old position; its place comes from the refreshed cursor.
            mContext.getContentResolver().insert(
                    DataContract.NotificationsEntry.CONTENT_URI,
                    mLastDeletedNotification.toContentValues()
            );

            mLastDeletedPosition = null;
            mLastDeletedNotification = null;
            mListener.onRefresh();
        }
    }
}
