/*
 * Formats a double as text with exactly one decimal digit, using the Spanish (Uruguay) locale's
 * grouping and decimal symbols, for UsageHistory to show usage figures.
 */
package uy.com.hg.usagehistorychart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Utility methods for formatting numeric values.
 */

public final class FormatUtils {

    private static final String DEFAULT_COUNTRY = "UY";
    private static final String LENGUAGE_UY = "es";
    private static final Locale LOCALE_UY = new Locale(LENGUAGE_UY, DEFAULT_COUNTRY);
    private static final String DEFAULT_PATTER = "###,###.#";
    private static final int MAX_MIN_FRACTION_DIGITS = 1;

    /**
     * A new formatter is built on every call, so callers share no formatter state. Setting both
     * the minimum and the maximum fraction digits to one forces a single decimal: 5 gives "5,0",
     * and 1234.56 gives "1.234,6" under DecimalFormat's default half-even rounding.
     */
    public static String getAsStrWithSingleDecimals(double adouble){
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(LOCALE_UY);
        DecimalFormat formatter = new DecimalFormat(DEFAULT_PATTER, dfs);
        formatter.setMaximumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        formatter.setMinimumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        return formatter.format(adouble);
    }
}
