package uy.com.hg.usagehistorychart;

/**
 * One row of the usage history: its label, its usage value as text and the bar's share of the
 * maximum in percent.
 */
public class UsageHistoryItem {

    private String label;
    private String value;
    private float percentValue;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(float percentValue) {
        this.percentValue = percentValue;
    }
}
