/*
 * Converts between Date objects, epoch milliseconds and text in a fixed set of SimpleDateFormat
 * patterns, and computes day, hour, minute and second differences against the current clock. Most
 * helpers build a fresh formatter with UnitUtils.LOCALE_UY and the default time zone, so month
 * names come out in Spanish and no formatter is shared between calls. Several string-to-string
 * helpers parse with one pattern and then format with another. Two of them send the input through
 * parseDateAutoDetect, which tries a fixed list of patterns in order and returns the first that
 * parses. Time-relative helpers read new Date() on every call, so their results depend on when
 * they run.
 */
package uy.com.tordevel.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import uy.com.tordevel.core.utils.date.DayOfWeek;
import uy.com.tordevel.core.utils.date.Time;

/**
 * Every member is static; the only state is the pattern constants below, which several methods
 * reuse for both parsing and formatting.
 */
public class DateUtils {

    public static final String API_CONFIG_FORMAT = "y-m-d h:m:s";
    private static final String SHORT_DATE_FORMAT = "dd/MM/yyyy";
    private static final String SHORT_HOURS = "HH:mm";
    private static final String LONG_DATE_FORMAT = "dd/MM/yyyy HH:mm";
    private static final String LONG_DATE_FORMAT_W_SECONDS = "dd/MM/yyyy HH:mm:ss";
    private static final String LONG_DATE_FORMAT_WITH_TZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String LONG_DATE_FORMAT_WITH_TZ_2 = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String LONG_DATE_FORMAT_WITH_TZ_3 = "yyyy-MM-dd HH:mm:ss";
    private static final String LONG_DATE_FORMAT_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String LONG_DATE_FORMAT_WITH_MILLIS_2 = "yyyy-MM-dd HH:mm:ss,SSS";
    private static final String LONG_DATE_FORMAT_WITH_TZ_4 = "yyyyMMdd'T'HH:mm:ssZ";
    private static final String LONG_DATE_FORMAT_WITH_TXXX = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private static final String SHORT_DATE_FORMAT_VAR2 = "yyyy-MM-dd";
    private static final String GMT = "GMT";

    private static final String FORMAT_YYYY_MM = "yyyy-MM";
    private static final String FORMAT_DD_MMMM_YYYY = "dd MMMM 'de' yyyy";
    private static final String FORMAT_DD_MMMM_YYYY_V2 = "dd 'de' MMMM 'de' yyyy";
    private static final String FORMAT_DD_MMMM = "dd MMMM";
    private static final String FORMAT_DD_MMMM_YYYY_HH_mm = "dd MMMM 'de' yyyy - HH:mm";

    private static final String FORMAT_HH_MM_SS = "%02d:%02d:%02d";

    /**
     * Used with String.matches, which must match the whole string, so only strings of exactly 13
     * digits are taken as epoch milliseconds; 12 or 14 digits fall through to the pattern list.
     */
    private static final String TIMESTAMP_MILLISECONDS_PATTERN = "\\d{13}";

    public static final long ONE_SECOND = 1000L;

    public static String formatLongDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * Expects input shaped like "yyyy-MM-dd HH:mm:ss,SSS" and returns only the day and full month
     * name, dropping year and time; input in another shape throws ParseException from the first
     * parse.
     */
    public static String format_DD_MMM(String date) throws ParseException {
        SimpleDateFormat originFormat = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_MILLIS_2, UnitUtils.LOCALE_UY);
        Date newDate = originFormat.parse(date);
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DD_MMMM, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    /**
     * Accepts any shape parseDateAutoDetect knows, including 13-digit epoch milliseconds, and
     * renders it as "dd 'de' MMMM 'de' yyyy" with Spanish month names.
     */
    public static String parse_DD_MMM_YYYY_V2(String date) throws ParseException {
        Date newDate = parseDateAutoDetect(date);
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY_V2, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    /**
     * Normalises any auto-detected input to "yyyy-MM-dd HH:mm:ss"; milliseconds and any parsed
     * offset are dropped, and the output is written in the default time zone.
     */
    public static String parse_yyyy_MM_dd_HH_mm_ss(String date) throws ParseException {
        Date newDate = parseDateAutoDetect(date);
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_3, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    public static String format_DD_MMM_YYYY(String date) throws ParseException {
        SimpleDateFormat originFormat = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_MILLIS_2, UnitUtils.LOCALE_UY);
        Date newDate = originFormat.parse(date);
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    /**
     * Input must be "yyyy-MM-dd HH:mm:ss"; the output is the long Spanish date followed by " - "
     * and the hour and minute.
     */
    public static String format_DD_MMMM_YYYY_HH_MM(String date) throws ParseException {
        SimpleDateFormat originFormat = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_3, UnitUtils.LOCALE_UY);
        Date newDate = originFormat.parse(date);
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY_HH_mm, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    /**
     * Same input shape as the method above, reduced to day, month and year separated by slashes.
     */
    public static String format_SHORT_DATE_FORMAT(String date) throws ParseException {
        SimpleDateFormat originFormat = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_3, UnitUtils.LOCALE_UY);
        Date newDate = originFormat.parse(date);
        SimpleDateFormat format = new SimpleDateFormat(SHORT_DATE_FORMAT, UnitUtils.LOCALE_UY);
        return format.format(newDate);
    }

    public static String formatLongDateWSeconds(Date date){
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_W_SECONDS, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * The trailing Z writes the default zone's offset as a sign and four digits, so
     * parseExtraLongDateWithTZ can read the output back.
     */
    public static String formatLongDateWTZ(Date date){
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatLongDateWithMillis(Date date){
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_MILLIS, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatLongDateWTZ3(Date date){
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_3, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * Takes epoch milliseconds rather than a Date; the compact pattern has no separators in the
     * date part and ends with the default zone's offset as a sign and four digits.
     */
    public static String formatCurrentTimeToLongDateWTZ(long currentTime){
        Date date = new Date(currentTime);
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_4,UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * Same pattern as LONG_DATE_FORMAT written inline, so the output matches formatLongDate.
     */
    public static String formatLongDateVoucher(Date date){
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatShortDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat(SHORT_DATE_FORMAT, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * Reads the wall-clock text as GMT rather than the default zone, so the same string gives a
     * different instant than parseLongDate2 whenever the default zone is not GMT.
     */
    public static Date parseDateWithGMT(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_2, UnitUtils.LOCALE_UY);
        format.setTimeZone(TimeZone.getTimeZone(GMT));
        return format.parse(date);
    }

    /**
     * Uses the device's default locale instead of LOCALE_UY, together with the default time zone.
     */
    public static Date parseDateWithNoLocale(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_2, Locale.getDefault());
        return format.parse(date);
    }

    public static String formatShortDateVar2(Date date){
        SimpleDateFormat format = new SimpleDateFormat(SHORT_DATE_FORMAT_VAR2, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatShortHours(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(SHORT_HOURS, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatYearMonth(Date date){
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YYYY_MM, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static String formatDayMounthYear(Date date){
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY, UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    public static Date parseShortDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    public static Date parseShortDate2(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    public static Date parseLongDate(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    public static Date parseLongDate2(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    public static Date parseExtraLongDateWithTZ(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    /**
     * The XXX field accepts ISO 8601 offsets written with a colon, such as "-03:00", and also a
     * bare "Z" for UTC.
     */
    public static Date parseExtraLongDateWithTXXX(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TXXX, UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    public static Date parseExtraLongDateWithLimits2(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    /**
     * Same pattern as LONG_DATE_FORMAT_WITH_TZ_3, which has no zone field, so the text is read in
     * the default zone.
     */
    public static Date parseExtraLongDateWithLimits3(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_TZ_3, UnitUtils.LOCALE_UY);
        return format.parse(date);
    }

    /**
     * Removes the literal "-03:00" offset text before parsing, so an input carrying that offset is
     * read as wall-clock time in the default zone rather than converted from that offset.
     */
    public static Date parseIso8601Date(String dateStr) throws ParseException {
        String modifiedS = dateStr.replace("-03:00","");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", UnitUtils.LOCALE_UY);
        return formatter.parse(modifiedS);
    }

    /**
     * The string must hold epoch milliseconds as a decimal long; anything else throws
     * NumberFormatException from Long.parseLong rather than ParseException.
     */
    public static String parseShortDateFromLongString(String timeToParse) {
        return parseShortDateFromLongString(Long.parseLong(timeToParse));
    }

    private static String parseShortDateFromLongString(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * "MMM" gives the abbreviated month name in Spanish.
     */
    public static String getMonthName(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MMM", UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * "yy" yields only the last two digits of the year.
     */
    public static String getYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yy", UnitUtils.LOCALE_UY);
        return format.format(date);
    }

    /**
     * Only the hour and minute come from the text; the date part is the formatter's epoch default,
     * so compare the result only by time of day.
     */
    public static Date parseShortTime(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(SHORT_HOURS, UnitUtils.LOCALE_UY);
        return format.parse(time);
    }

    /**
     * Uses the default time zone, so the result is local midnight of that day, not midnight UTC.
     */
    public static Date truncateDate (Date date){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Integer division by 86,400,000 ms truncates toward zero: 129,600,000 ms (one and a half
     * days) gives 1, and any span shorter than a day, negative or not, gives 0.
     */
    public static long getDiffInDays (long diffInMilliseccon) {
        return diffInMilliseccon / (24 * 60 * 60 * 1000);
    }

    /**
     * Returns the next moment that falls on the given weekday at the given hour and minute,
     * counted from now in the default zone, with seconds and milliseconds zeroed.
     */
    public static Date buildDateOfWeek(DayOfWeek day, Time time) {
        Calendar calendar = GregorianCalendar.getInstance();
        DayOfWeek currentDay = DayOfWeek.getCurrentDayOfWeek();
        int hoursOfDay = time.getHour();
        int minutesOfDay = time.getMinute();
        int currentHoursOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinutesOfDay = calendar.get(Calendar.MINUTE);

        // On the same weekday, a target at or before the current minute counts as passed and the
        // date moves TOTAL_DAYS ahead; seconds are ignored here, so a call made during the target
        // minute also jumps ahead.
        if(currentDay.equals(day)) {
            long totalCurrentMinutes = TimeUnit.HOURS.toMinutes(currentHoursOfDay) + currentMinutesOfDay;
            long totalCurrentDayMinutes = TimeUnit.HOURS.toMinutes(hoursOfDay) + minutesOfDay;
            if(totalCurrentMinutes >= totalCurrentDayMinutes)
                calendar.add(Calendar.DAY_OF_MONTH, DayOfWeek.TOTAL_DAYS);
        } else {
            int currentDayValue = currentDay.getValue();
            int dayValue = day.getValue();
            // Adding TOTAL_DAYS before the modulo keeps the offset non-negative when the target
            // value is below today's: current 5 and target 2 give (2 + TOTAL_DAYS - 5) %
            // TOTAL_DAYS, which is TOTAL_DAYS - 3 when TOTAL_DAYS exceeds 3.
            int daysToAdd = (dayValue + DayOfWeek.TOTAL_DAYS - currentDayValue) % DayOfWeek.TOTAL_DAYS;
            calendar.add(Calendar.DAY_OF_MONTH, daysToAdd);
        }

        // Hour and minute are set after the day shift, so the shift moves only the date and the
        // clock time always comes from time.
        calendar.set(Calendar.HOUR_OF_DAY,hoursOfDay);
        calendar.set(Calendar.MINUTE,minutesOfDay);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        return calendar.getTime();
    }

    /**
     * Splits a millisecond span into whole days, hours, minutes and seconds; each component is the
     * total in its unit minus what the next larger unit already covers.
     */
    public static String detailsDateCountDown(long diffInMilliseccon) {

            long days = TimeUnit.MILLISECONDS.toDays(diffInMilliseccon);

            String dSingular = " día ";
            String dPlural = " días ";

            String formatDates = FORMAT_HH_MM_SS;

            // The day count is right-aligned in three characters, and the singular word is used
            // only when the count is exactly 1: 90,061,000 ms gives "  1 día 01:01:01".
            String dFormatDate = "%3d" + (days == 1 ? dSingular : dPlural) + formatDates;

            String time =  String.format(dFormatDate,
                    days,
                    TimeUnit.MILLISECONDS.toHours(diffInMilliseccon) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diffInMilliseccon)),
                    TimeUnit.MILLISECONDS.toMinutes(diffInMilliseccon) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMilliseccon)),
                    TimeUnit.MILLISECONDS.toSeconds(diffInMilliseccon) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMilliseccon)));

            // For zero days the first eight characters are cut, three for the padded count and
            // five for " días": 754,000 ms formats as "  0 días 00:12:34" and becomes " 00:12:34",
            // keeping one leading space.
            if (days < 1) {
                time = time.substring(8, time.length());
            }

            return time;
    }

    /**
     * Returns whole days from startTime to now, truncated toward zero, or -1 for null; a future
     * startTime gives zero or a negative count, so -1 also results from a start between one and
     * two days ahead.
     */
    public static long getDiffOfCurrentDate(Date startTime)  {
        Date currentTime = new Date();
        return startTime == null ? -1 : TimeUnit.DAYS.convert(currentTime.getTime() - startTime.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * A null date counts as not expired; otherwise a date is expired only when it is strictly
     * earlier than the current instant.
     */
    public static boolean isDateExpired(Date date) {
        if(date == null) {
            return false;
        }
        return date.before(new Date());
    }

    /**
     * The string must be in "yyyy-MM-dd'T'HH:mm:ss"; text that fails to parse is reported as not
     * expired instead of raising.
     */
    public static boolean isDateExpired(String date) {
        try {
            return isDateExpired(parseLongDate2(date));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Same calculation as the day version but in whole hours, with -1 for null, and the long
     * result is narrowed to int.
     */
    public static int getHoursDiffOfCurrentDate(Date startTime) {
        Date currentTime = new Date();
        long hoursDifferences = startTime == null ? -1 : TimeUnit.HOURS.convert(currentTime.getTime() - startTime.getTime(), TimeUnit.MILLISECONDS);
        return (int)hoursDifferences;
    }

    /**
     * The operand order is reversed from the other diff helpers: startTime minus now, so a future
     * startTime gives a positive count of seconds, truncated toward zero; a null startTime throws
     * NullPointerException.
     */
    public static long getSecondDiffOfCurrentDate(Date startTime) throws ParseException {
        Date currentTime = new Date();
        return TimeUnit.SECONDS.convert(startTime.getTime() - currentTime.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * Builds local midnight at the start of the epoch year in the default time zone (month 0 is
     * January in Calendar numbering); it equals epoch zero only when that zone had no offset then.
     */
    public static Date getEpochDay() {
        Calendar c = new GregorianCalendar(1970, 0, 1);
        return c.getTime();
    }

    /**
     * Both bounds are exclusive, so a date equal to start or to end returns false; a null argument
     * throws NullPointerException.
     */
    public static Boolean isInDateRange(Date date, Date start, Date end) {
        return date.after(start) && date.before(end);
    }

    /**
     * Truncates toward zero, so 119,999 ms gives 1; an end earlier than start gives zero or a
     * negative count.
     */
    public static long minuteDiff(long start, long end) {
        return TimeUnit.MILLISECONDS.toMinutes(end - start);
    }

    /**
     * Input must begin with "yyyy-MM-dd'T'HH:mm:ss"; only the date part survives in the dd/MM/yyyy
     * output.
     */
    public static String formatDateFromIso8601ToShort(String date) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", UnitUtils.LOCALE_UY);
        Date dob = formatter.parse(date);
        SimpleDateFormat format = new SimpleDateFormat(SHORT_DATE_FORMAT, UnitUtils.LOCALE_UY);
        return format.format(Objects.requireNonNull(dob));
    }

    /**
     * Detecta automáticamente el formato de fecha de un string
     * y lo parsea correctamente a un objeto Date
     *
     * @param dateString String con la fecha en cualquiera de los formatos comunes
     * @return Date objeto con la fecha parseada
     * @throws ParseException Si no se pudo parsear con ningún formato
     */
    public static Date parseDateAutoDetect(String dateString) throws ParseException {
        // Null and blank input are rejected before trimming, so the checks below never see null.
        if (dateString == null || dateString.trim().isEmpty()) {
            throw new ParseException("Fecha vacía o nula", 0);
        }

        dateString = dateString.trim();

        // 1. Verificar si es timestamp en milliseconds (13 dígitos)
        if (dateString.matches(TIMESTAMP_MILLISECONDS_PATTERN)) {
            return new Date(Long.parseLong(dateString));
        }

        // 2. Probar formatos comunes en orden
        Date parsedDate = null;

        // Formato: yyyy-MM-dd'T'HH:mm:ss.SSSZ (con timezone)
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT_WITH_TZ);
        // Order matters because SimpleDateFormat.parse succeeds once the pattern is satisfied even
        // if text follows; trying the offset pattern before the plain millisecond one keeps the
        // offset from being silently dropped.
        if (parsedDate != null) return parsedDate;

        // Formato: yyyy-MM-dd'T'HH:mm:ss.SSS (ISO con milliseconds)
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT_WITH_MILLIS);
        if (parsedDate != null) return parsedDate;

        // Formato: yyyy-MM-dd HH:mm:ss,SSS (formato con milliseconds y coma)
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT_WITH_MILLIS_2);
        // The comma-millisecond pattern must run before plain "yyyy-MM-dd HH:mm:ss", which would
        // also accept this input and discard the ",SSS" part.
        if (parsedDate != null) return parsedDate;

        // Formato: yyyy-MM-dd'T'HH:mm:ss (ISO sin milliseconds)
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT_WITH_TZ_2);
        if (parsedDate != null) return parsedDate;

        // Formato: yyyy-MM-dd HH:mm:ss
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT_WITH_TZ_3);
        if (parsedDate != null) return parsedDate;

        // Formato: dd/MM/yyyy HH:mm
        parsedDate = tryParseWithFormat(dateString, LONG_DATE_FORMAT);
        // Date-and-time patterns come before their date-only counterparts for the same reason:
        // "dd/MM/yyyy" would also accept this text and leave the time at midnight.
        if (parsedDate != null) return parsedDate;

        // Formato: dd/MM/yyyy
        parsedDate = tryParseWithFormat(dateString, SHORT_DATE_FORMAT);
        if (parsedDate != null) return parsedDate;

        // Formato: yyyy-MM-dd (ISO corto)
        parsedDate = tryParseWithFormat(dateString, SHORT_DATE_FORMAT_VAR2);
        // The short ISO pattern comes last because it accepts the leading part of every longer
        // yyyy-MM-dd shape above.
        if (parsedDate != null) return parsedDate;

        // Si ningún formato funcionó, lanzar excepción
        throw new ParseException("No se pudo parsear la fecha: " + dateString, 0);
    }

    /**
     * Método auxiliar que intenta parsear un string con un formato específico
     *
     * @param dateString String con la fecha
     * @param pattern Patrón del formato a probar
     * @return Date objeto parseado o null si falla
     */
    private static Date tryParseWithFormat(String dateString, String pattern) {
        // Builds a fresh formatter per attempt and turns failure into null, so the caller can
        // chain attempts with null checks; formatters are lenient by default, so out-of-range
        // fields such as month 13 roll over instead of failing.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, UnitUtils.LOCALE_UY);
            return format.parse(dateString);
        } catch (ParseException e) {
            // Falló el parsing con este formato, retornar null
            return null;
        }
    }
}
