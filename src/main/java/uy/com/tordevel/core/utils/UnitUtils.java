/*
 * Formats and converts usage figures for display: data amounts in gigabytes or megabytes, call
 * minutes and money, using the es-UY locale that DateUtils also uses through LOCALE_UY.
 * removeUnitValue splits strings such as "2 GB" into a number and a lowercase unit, and these
 * units are the keys that getUnitType and convertValueToGB accept. Gigabyte values then go to
 * formatDataValue, which switches to megabytes below one. Unit conversions use binary multiples of
 * 1024. A separate helper asks ActivityManager whether a given service class is running.
 */
package uy.com.tordevel.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class UnitUtils {

    public static final String DEFAULT_COUNTRY = "UY";
    /**
     * DateUtils also formats with this locale, so changing it changes month names and separators
     * there too.
     */
    public static final Locale LOCALE_UY = new Locale("es", DEFAULT_COUNTRY);
    private static final String LENGUAGE_UY = "es";
    /**
     * Threshold in gigabytes: formatDataValue shows values below it in megabytes.
     */
    private static final int MIN_VALUE_TO_SHOW_GB = 1;

    private static final String DATA_FORMAT_GB = "%s GB";
    private static final String DATA_FORMAT_MB = "%s MB";
    private static final String CALLS_FORMAT_MIN = "%s min";
    private static final String ADDITIONAL_MIN_FORMAT = "%s %s";

    private static final String DEFAULT_PATTER = "###,###.#";

    private static final String MONEY_FORMAT = "$%s";

    private final static int MAX_MIN_FRACTION_DIGITS = 1;
    private static final long ONE_K = 1024;
    /**
     * Only the exact code "UYU" maps to "$"; every other code, including lowercase "uyu", maps to
     * "U$S", and null throws NullPointerException.
     */
    public static String getCurrencySymbol(String currencyCode){
        return currencyCode.equals("UYU") ? "$" : "U$S";
    }

    /**
     * Compares fully qualified class names with every running service the system reports and stops
     * at the first match.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the digits before parsing, so "500 MB" gives 500 and "-5" gives 5; null, empty,
     * digit-free or out-of-range input gives 0.
     */
    public static int parseUsageLimitValue(String usageLimit){
        int usageLimitInt = 0;
        try{
            if(!TextUtils.isEmpty(usageLimit)){
                usageLimit = usageLimit.replaceAll("\\D+","");
                usageLimitInt = Integer.parseInt(usageLimit);
            }
        } catch(NumberFormatException e){
            return 0;
        }
        return usageLimitInt;
    }

    /**
     * Matching is case-sensitive and unknown units return null; a null unit throws
     * NullPointerException from the string switch.
     */
    public static String getUnitType(String unit) {
        switch (unit) {
            case "USD":
            case "UYU":
                return "currency_unit_type";

            case "second":
            case "minutes":
                return "time_unit_type";

            case "byte":
            case "kb":
            case "mb":
            case "gb":
                return "data_unit_type";

        }
        return null;
    }

    /**
     * Integer division truncates: 125 seconds gives 2 minutes.
     */
    public static int secondsToMins(int secs) {
        try{
            return secs / 60;
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Forces exactly one decimal digit, so 2 prints with a trailing zero, using the es-UY
     * separators from getDefaultDecimalFormat.
     */
    public static String getAsStrWithOneDecimals(double value){
        DecimalFormat format = getDefaultDecimalFormat();
        format.setMaximumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        format.setMinimumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        return format.format(value);
    }

    public static String getAsStr(double value){
        DecimalFormat format = getDefaultDecimalFormat();
        // Only values with a positive fractional part get a forced decimal: 2.0 prints as "2",
        // while 2.04 prints as 2, the decimal separator and 0.
        if(value - (int)value > 0){
            format.setMaximumFractionDigits(MAX_MIN_FRACTION_DIGITS);
            format.setMinimumFractionDigits(MAX_MIN_FRACTION_DIGITS);
        }
        return format.format(value);
    }

    /**
     * Unit keys are the lowercase strings that removeUnitValue produces; an unknown unit yields 0
     * rather than an error.
     */
    public static  double convertValueToGB(double value, String unitType){
        switch (unitType) {
            case "gb":
                break;
            case "kb":
                value = KBtoGB(value);
                break;
            case "mb":
                value = MBtoGB(value);
                break;
            case "byte":
                value = bytesToGB(value);
                break;
            default:
                value = 0;
                break;
        }
        return value;
    }

    /**
     * "###,###.#" groups thousands and allows at most one fractional digit; the symbols come from
     * LOCALE_UY rather than the device locale.
     */
    private static DecimalFormat getDefaultDecimalFormat(){
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(UnitUtils.LOCALE_UY);
        return new DecimalFormat(DEFAULT_PATTER, decimalFormatSymbols);
    }

    /**
     * Returns {number text, unit}, or an empty array when the input is null, has no known unit or
     * has nothing left once the unit is removed. Units are checked in the order gb, mb, byte, kb,
     * and the first match wins: "1.5 GB" gives {"1.5", "gb"}.
     */
    public static String[] removeUnitValue(String value){
        String unitType = "";

        if(value != null) {

            value = value.toLowerCase();

            if (value.contains("gb")) {
                unitType = "gb";
                value = value.replace("gb", "").trim();
            } else if (value.toLowerCase().contains("mb")) {
                unitType = "mb";
                value = value.replace("mb", "").trim();
            } else if (value.toLowerCase().contains("byte")) {
                unitType = "byte";
                value = value.replace("byte", "").trim();
            } else if (value.toLowerCase().contains("kb")) {
                unitType = "kb";
                value = value.replace("kb", "").trim();
            }
        }
        if(TextUtils.isEmpty(value) || TextUtils.isEmpty(unitType)){
            return new String[]{};
        }

        return new String[]{value, unitType};
    }

    /**
     * Scales by 10^places, rounds with Math.round and scales back: round(1.256, 1) computes 12.56,
     * rounds to 13 and returns 1.3. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Uses the device's default locale, unlike the LOCALE_UY formatters, so grouping in megabyte
     * output can differ from gigabyte output.
     */
    private static String doubleToStrWithoutDecimals(double number) {
        NumberFormat nf = DecimalFormat.getInstance();
        nf.setMaximumFractionDigits(0);
        return nf.format(number);
    }

    /**
     * Input is in gigabytes; a value below one is multiplied by 1024 and shown as whole megabytes,
     * so 0.5 gives "512 MB".
     */
    public static String formatDataValue(double dataValue){
        if(dataValue < MIN_VALUE_TO_SHOW_GB){
            dataValue = dataValue * ONE_K;
            return String.format(DATA_FORMAT_MB,  doubleToStrWithoutDecimals(dataValue));
        } else {
            return String.format(DATA_FORMAT_GB, getAsStrWithOneDecimals(dataValue));
        }
    }

    public static String formatCallsValue(double callsValue){
        return String.format(CALLS_FORMAT_MIN, getAsStr(callsValue));
    }

    public static String formatMoneyValue(double moneyValue){
        return String.format(MONEY_FORMAT, getAsStrWithOneDecimals(moneyValue));
    }

    public static String formatAdditionalCallsValue(double additionalCallsValue, String additionalCallTaxType){
        return String.format(ADDITIONAL_MIN_FORMAT, getAsStr(additionalCallsValue),additionalCallTaxType);
    }

    /**
     * Divides money by data, then treats the quotient as megabytes and converts it to gigabytes;
     * zero data yields 0 instead of dividing by zero.
     */
    public static double moneyToData(double moneyValue, double dataValue) {
        double result = dataValue != 0 ? moneyValue / dataValue : 0;
        return MBtoGB(result);
    }

    /**
     * Rounds the money-per-call ratio to the nearest int; zero calls yields 0.
     */
    public static int moneyToMinutes(double moneyValue, double callsValue) {
        double result = callsValue != 0 ? moneyValue / callsValue : 0;
        return (int) Math.round(result);
    }

    /**
     * 1,048,576 is 1024 squared, the number of kilobytes in a gigabyte; bytesToGB divides by 1024
     * cubed.
     */
    public static double KBtoGB(double kb) {
        return kb / 1_048_576f;
    }

    public static double MBtoGB(double mb) {
        return mb / 1024.0;
    }

    public static double bytesToGB(double bytes) {
        return bytes / 1_073_741_824f;
    }

    /**
     * Unlike the int overload, keeps the fraction: 90 seconds gives 1.5.
     */
    public static double secondsToMins(double secs){
        return secs / 60;
    }

}
