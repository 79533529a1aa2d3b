/*
 * Spinner adapter over a string list whose first entry is a placeholder. Unless
 * setShowFirstElement(true) is called, position 0 cannot be selected and is drawn in the dropdown
 * as a hidden, zero-height view, while the closed spinner still renders it through getView. Rows
 * take their text from the list passed to the constructor.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String> {

    private List<String> values;
    private Context context;

    private boolean showFirstElement = false;


    public StringSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
        this.values = objects;
        this.context = context;
    }

    public int getCount(){
        return values.size();
    }

    public String getItem(int position){
        return values.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        TextView v = (TextView)super.getView(position, convertView, parent);
        // The text is set from the list explicitly, after the superclass has built or reused the
        // view.
        v.setText(values.get(position));
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        // For example, position 0 with the flag off gives false, and any other position gives
        // true; turning the flag on makes every position selectable.
        boolean isSelectable = !(position == 0);
        if (showFirstElement) {
            isSelectable = true;
        }
        return isSelectable;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v;
        if (position == 0 && !showFirstElement) {
            // A fresh, zero-height, hidden view collapses the placeholder row so it does not show
            // up in the dropdown.
            TextView tv = new TextView(getContext());
            tv.setVisibility(View.GONE);
            tv.setHeight(0);
            v = tv;
        } else {
            // Passes null instead of convertView so that a recycled zero-height placeholder view
            // is never reused for a real row.
            TextView tv = (TextView)super.getDropDownView(position, null, parent);
            tv.setText(values.get(position));
            v = tv;
        }
        return v;
    }

    public void setShowFirstElement(boolean showSelect) {
        this.showFirstElement = showSelect;
    }
}
