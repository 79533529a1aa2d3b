/*
 * Formats chart numbers as text: money with a $ prefix and one fraction digit, data in GB or MB,
 * and minutes. The pattern-based helpers use the es-UY locale's separators, while the no-decimals
 * helper follows the device default locale.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

class ChartUtils {

    private static final String DEFAULT_PATTER = "###,###.#";
    private static final String LENGUAGE_UY = "es";
    private static final String DEFAULT_COUNTRY = "UY";
    private static final int MAX_MIN_FRACTION_DIGITS = 1;

    private static final int MIN_VALUE_TO_SHOW_GB = 1;
    private static final String DATA_FORMAT_GB = "%s GB";
    private static final String DATA_FORMAT_MB = "%s MB";
    private static final String MINUTES_FORMAT = "%s min";

    private static final long ONE_K = 1L * 1024L;

    private static final Locale LOCALE_UY = new Locale(LENGUAGE_UY, DEFAULT_COUNTRY);

    /**
     * Prints exactly one fraction digit, e.g. 120 prints with a single zero after the locale's
     * decimal separator.
     */
    public static String getAsStrWithTwoDecimals(double value) {
        DecimalFormat decimalFormat = getDefaultDecimalFormat();
        decimalFormat.setMaximumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        decimalFormat.setMinimumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        return decimalFormat.format(value);
    }

    public static String getAsStr(double value) {
        DecimalFormat decimalFormat = getDefaultDecimalFormat();
        // One fraction digit is forced only when the value has a positive fractional part, e.g.
        // 3.0 prints as 3, while 3.04 prints as 3 followed by a decimal separator and 0.
        if ((value - (int)value) > 0 ) {
            decimalFormat.setMaximumFractionDigits(MAX_MIN_FRACTION_DIGITS);
            decimalFormat.setMinimumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        }
        return decimalFormat.format(value);
    }

    private static DecimalFormat getDefaultDecimalFormat() {
        // A new instance is made per call because callers change its fraction-digit settings.
        return new DecimalFormat(DEFAULT_PATTER,
                new DecimalFormatSymbols(LOCALE_UY));
    }

    private static String doubleToStrWithoutDecimals(double value) {
        // Default-locale instance, so separators here follow the device rather than es-UY.
        NumberFormat nf = DecimalFormat.getInstance();
        nf.setMaximumFractionDigits(0);
        return nf.format(value);
    }

    private static String formatDataValue(double value) {
        // Values below 1 GB are shown in MB, e.g. 0.5 × 1024 = 512 MB; from 1 upward they are
        // shown in GB through getAsStr.
        if (value < 1) {
            return String.format(DATA_FORMAT_MB,  doubleToStrWithoutDecimals(value * ONE_K));
        } else {
            return String.format(DATA_FORMAT_GB, getAsStr(value));
        }
    }

    /**
     * Money prints as "$" followed by the value with one fraction digit; every other unit is
     * treated as data in GB.
     */
    public static String formatValue(ChartView.DataUnit dataUnit, double value) {
        return dataUnit.equals(ChartView.DataUnit.$) ?
        TextUtils.concat(dataUnit.name(), getAsStrWithTwoDecimals(value)).toString() : ChartUtils.formatDataValue(value);
    }

    public static String formatCallsValue(int value) {
        // An int has no fractional part, so minutes print without decimals.
        return String.format(MINUTES_FORMAT, ChartUtils.getAsStr(value));
    }

    public static String formatGBValueWithoutDecimals(double value) {
        return String.format(DATA_FORMAT_GB,  doubleToStrWithoutDecimals(value));
    }
}
