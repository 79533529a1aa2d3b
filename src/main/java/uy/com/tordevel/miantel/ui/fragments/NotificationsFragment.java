/*
 * Lists stored notifications in a RecyclerView, with swipe-left removal and an empty-state text
 * when the query returns no rows. A cursor loader with id 0 queries the notifications content
 * provider. Before it is built, the stored history is trimmed to 10 entries. Its results either
 * reach the adapter or switch the screen to the empty text. A broadcast receiver, registered
 * between onResume and onPause, and the adapter both call back into this fragment, and both paths
 * end in restartLoader, so the list is queried again.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.broadcastreceivers.UpdateNotificationBroadcast;
import uy.com.tordevel.miantel.notifications.NotificationHandler;
import uy.com.tordevel.miantel.repository.database.DataContract;
import uy.com.tordevel.miantel.ui.adapters.NotificationRecyclerAdapter;
import uy.com.tordevel.miantel.ui.components.SwipeDeleteHelperCallback;

public class NotificationsFragment extends Fragment implements NotificationRecyclerAdapter.IRefreshCursor, UpdateNotificationBroadcast.IRefreshNotification {

    private static final String TAG = "Notifications";

    private TextView mEmptyListTextView;
    private RecyclerView mRecyclerView;
    /**
     * This is the action the receiver is registered for in onResume; a sender must use exactly
     * this action string for the receiver to get it.
     */
    private IntentFilter filter;
    private UpdateNotificationBroadcast mNotifyBroadcast;

    private NotificationRecyclerAdapter mAdapter;

    /**
     * Built once in onCreate and reused for every initLoader and restartLoader call with id 0, so
     * each restart runs the same truncation and query.
     */
    private LoaderManager.LoaderCallbacks mNotificationsLoaderCallbacks;

    public NotificationsFragment() {
    }

    public static NotificationsFragment newInstance() {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getTAG() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = new IntentFilter("filter_refresh_broadcast");
        mNotifyBroadcast = new UpdateNotificationBroadcast(this);
        // onCreateLoader runs on each init or restart of loader 0, so the history check below
        // repeats on every refresh, not only when the fragment opens.
        mNotificationsLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                //at opening fragment, purge more than 10 contents
                Cursor cursor = Objects.requireNonNull(getActivity()).getContentResolver().query(DataContract.NotificationsEntry.CONTENT_URI, null, null, null, null);
                // The count query runs on the calling thread before the loader starts. With more
                // than 10 rows, for example 14, NotificationHandler is asked to truncate the
                // history to 10; with 10 or fewer rows nothing is changed. The probe cursor is
                // closed in both cases.
                if (cursor != null && cursor.getCount() > 10) {
                    NotificationHandler.getInstance().truncateHistory(getActivity().getContentResolver(), 10);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The loader queries the same URI with no projection or selection, so all columns
                // come back. The order and limit come from sortDescLimit(10) in the sort argument.
                return new CursorLoader(getActivity(),
                        DataContract.NotificationsEntry.CONTENT_URI,
                        null,
                        null,
                        null,
                        DataContract.NotificationsEntry.sortDescLimit(10));
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // A zero-row result shows the empty text and hides the list. It never goes to the
                // adapter, so the adapter keeps whatever cursor it last received.
                if (data.getCount() > 0) {
                    mEmptyListTextView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.changeCursor(data);
                } else {
                    mEmptyListTextView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            // Nothing is released when the loader resets; the adapter keeps its last cursor.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmptyListTextView = view.findViewById(R.id.empty_list_text);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        // The adapter starts with a null cursor and gets data only when onLoadFinished delivers a
        // non-empty result. The fragment itself is passed as its IRefreshCursor callback.
        mAdapter = new NotificationRecyclerAdapter(Objects.requireNonNull(getActivity()), view.findViewById(R.id.coordinator), null,this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // The zero drag flags disable drag-to-move and only left swipes are enabled.
        // SwipeDeleteHelperCallback passes the swiped item to the adapter.
        ItemTouchHelper.Callback callback = new SwipeDeleteHelperCallback(getActivity(), 0, ItemTouchHelper.LEFT, mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // If loader 0 already exists, for example after the view is recreated, it is restarted so
        // that onCreateLoader runs again with the truncation and a fresh query; otherwise
        // initLoader creates it.
        if (getLoaderManager().getLoader(0) != null) {
            getLoaderManager().restartLoader(0, null, mNotificationsLoaderCallbacks);
        } else {
            getLoaderManager().initLoader(0, null, mNotificationsLoaderCallbacks);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // From API 33 a runtime-registered receiver must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from within this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(mNotifyBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(mNotifyBroadcast, filter);
            }
        }
        // Refresh broadcasts sent while paused were missed, so the list is loaded again.
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This call pairs with the registration in onResume, and the two must stay balanced,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        Objects.requireNonNull(getActivity()).unregisterReceiver(mNotifyBroadcast);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Every refresh, whether from the receiver, the adapter or onResume, goes through this restart
     * of loader 0.
     */
    @Override
    public void onRefresh() {
        getLoaderManager().restartLoader(0, null, mNotificationsLoaderCallbacks);
    }

    @Override
    public void onRefreshView() {
        onRefresh();
    }
}
