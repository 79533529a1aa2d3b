/*
 * Shows each row of a database cursor as a list item holding one text line, the value of its
 * "name" column. The cursor base class drives binding; this class only inflates the row layout and
 * fills in the text.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public class LocalActivitiesRecyclerAdapter
        extends CursorRecyclerViewAdapter<LocalActivitiesRecyclerAdapter.ViewHolder> {

    public LocalActivitiesRecyclerAdapter(Cursor cursor) {
        super(cursor);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Cursor cursor) {

        // The cursor must have a "name" column; getColumnIndex returns -1 when it is absent, and
        // reading index -1 fails.
        viewHolder.mActivityName.setText(cursor.getString(
                cursor.getColumnIndex("name"))
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_activity, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mActivityName;

        ViewHolder(View itemView) {
            super(itemView);

            mActivityName = itemView.findViewById(R.id.activity_name_text);
        }
    }
}
