/*
 * Copies the map's entries once into a list so that each position maps to a fixed entry. getView
 * and getDropDownView both go through bindView with the platform spinner item layouts and show the
 * entry's value in text1. getItem returns the whole entry, so callers read the key of the selected
 * item from it.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Spinner adapter over a map: each item is a Map.Entry (key = code, value = shown name), in the
 * map's iteration order.
 */
public class MapAdapter extends BaseAdapter {

    private final List<Map.Entry<String, String>> mData;

    public MapAdapter(Map<String, String> map) {
        // Taken at construction, so entries added to or removed from the map later do not change
        // the items.
        mData = new ArrayList<>(map.entrySet());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Map.Entry<String, String> getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids are not stable across adapters built from different
        // maps.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as it is; both platform layouts contain android.R.id.text1,
        // which the next line relies on.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getValue());
        return view;
    }
}
