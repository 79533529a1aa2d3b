/*
 * Holds one plan line as title and description resource ids plus an amount. The unit code decides
 * how the amount is formatted and which icon is shown.
 */
package uy.com.tordevel.miantel.ui.vo;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;

/**
 * Item to represent a plan info.
 */
public class ItemDataPlanVO {
    /**
     * These three unit codes are the only ones that getAmountStr and getIcon recognise.
     */
    public static final int UNIT_DATA = 30; // Data
    public static final int UNIT_MIN = 31; // Cant min
    public static final int UNIT_MONEY = 32; // $

    private final int title;
    private final int description;
    private final double amount;
    private final int unit;

    public ItemDataPlanVO(int title, int description, double amount, int unit) {
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.unit = unit;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Formats the amount with the data, calls or money formatter in UnitUtils, chosen by unit; any
     * other unit gives an empty string.
     */
    public String getAmountStr() {
        String value;
        switch (unit) {
            case UNIT_DATA:
                value = UnitUtils.formatDataValue(amount);
                break;
            case UNIT_MIN:
                value = UnitUtils.formatCallsValue(amount);
                break;
            case UNIT_MONEY:
                value = UnitUtils.formatMoneyValue(amount);
                break;
            default:
                value = "";
                break;
        }
        return value;

    }

    /**
     * Returns a drawable id for each unit, with the money unit mapping to the SMS detail icon. Any
     * other unit yields -1, which callers must check before using it as a resource.
     */
    public int getIcon() {
        int value;
        switch (unit) {
            case UNIT_DATA:
                value = R.drawable.ic_data_detail;
                break;
            case UNIT_MIN:
                value = R.drawable.ic_call_detail;
                break;
            case UNIT_MONEY:
                value = R.drawable.ic_sms_detail;
                break;
            default:
                value = -1;
                break;
        }

        return value;
    }

    public int getUnit() {
        return unit;
    }
}
