/*
 * Builds a vertical list of labelled usage bars from label/value string pairs. The constructor
 * stores the pairs and a maximum, then drawChart runs two passes. The first turns each pair into a
 * UsageHistoryItem. The second computes each item's percentage of the maximum, inflates a row
 * layout, fills in its label and formatted value, and places a UsageHistoryBar sized by that
 * percentage into the row. Rows are built only once, during construction.
 */
package uy.com.hg.usagehistorychart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class UsageHistory extends LinearLayout {

    private final List<Pair<String, String>> values;
    private final List<UsageHistoryItem> usageHistoryItemList;
    private final double maxUsageValue;
    private final String unit;

    /**
     * maxValue is the amount that maps to a full-width bar, and each value is expressed as a
     * percentage of it.
     */
    public UsageHistory(Context context, List<Pair<String, String>> values, final double maxValue, final String unit) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        this.values = values;
        this.maxUsageValue = maxValue;
        this.unit = unit;
        this.usageHistoryItemList = new ArrayList<>();
        // Runs last so that the values, maximum and unit fields are set before any row is built.
        drawChart();
    }

    private void drawChart() {
        buildHistory();
        drawUsageItems();
    }

    /**
     * Keeps the input order, so rows appear in the same order as the pairs; an empty list yields a
     * layout with no rows.
     */
    private void buildHistory() {
        for(Pair<String, String> value : values){
            final String label = value.first;
            final String usageValue = value.second;
            UsageHistoryItem usageHistoryItem = new UsageHistoryItem();
            usageHistoryItem.setLabel(label);
            usageHistoryItem.setValue(usageValue);
            usageHistoryItemList.add(usageHistoryItem);
        }
    }

    private void drawUsageItems() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(final UsageHistoryItem item : usageHistoryItemList) {
            // Each pair's second element must parse as a double, otherwise Double.parseDouble
            // throws NumberFormatException and construction fails.
            final double value = Double.parseDouble(item.getValue());
            // For example, a value of 30 with a maximum of 120 gives 25.0, which UsageHistoryBar
            // turns into a quarter of its width.
            final float percentValue = (float) ((value * 100) / maxUsageValue);
            item.setPercentValue(percentValue);

            UsageHistoryBar barUsageHistory = new UsageHistoryBar(getContext(), item.getPercentValue());
            // Because no root is passed, layout attributes on the inflated row's root element are
            // not applied; the row gets its parameters from addView below.
            LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.usage_history_item_view, null);
            final TextView label = itemView.findViewById(R.id.item_label);
            final TextView usageValue = itemView.findViewById(R.id.item_value);
            final RelativeLayout container = itemView.findViewById(R.id.bar_container);
            label.setText(item.getLabel());
            // Shows the raw value rather than the percentage, so 1234.56 with unit "GB" becomes
            // "1.234,6 GB".
            usageValue.setText(TextUtils.concat(FormatUtils.getAsStrWithSingleDecimals(value), " ", unit).toString());

            container.addView(barUsageHistory);
            addView(itemView);
        }
    }

}
