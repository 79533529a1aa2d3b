/*
 * Models the seven weekdays numbered Monday as 1 through Sunday as 7, converting from that
 * numbering and from the device calendar's current day.
 */
package uy.com.tordevel.core.utils.date;

import java.util.Calendar;

import uy.com.tordevel.core.utils.DateTimeException;

public enum DayOfWeek {

  MONDAY,

  TUESDAY,

  WEDNESDAY,

  THURSDAY,

  FRIDAY,

  SATURDAY,

  SUNDAY;

  /**
   * values() returns a new array on each call, so one cached copy serves every lookup in of().
   */
  private static final DayOfWeek[] ENUMS = DayOfWeek.values();

  public static final int TOTAL_DAYS = ENUMS.length;


  /**
   * Accepts 1..7 only; e.g. 3 maps to ENUMS[2], WEDNESDAY, while 0 or 8 throws DateTimeException.
   */
  public static DayOfWeek of(final int dayOfWeek) {
    if (dayOfWeek < 1 || dayOfWeek > 7) {
      throw new DateTimeException("Invalid value for DayOfWeek: " + dayOfWeek);
    }
    return ENUMS[dayOfWeek - 1];
  }


  public int getValue() {
    return ordinal() + 1;
  }

  public static DayOfWeek getCurrentDayOfWeek() {
    // Calendar numbers Sunday as 1, so days are matched by constant rather than by offset; the
    // default branch yields SUNDAY.
    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
      case Calendar.MONDAY:
        return MONDAY;
      case Calendar.TUESDAY:
        return TUESDAY;
      case Calendar.WEDNESDAY:
        return WEDNESDAY;
      case Calendar.THURSDAY:
        return THURSDAY;
      case Calendar.FRIDAY:
        return FRIDAY;
      case Calendar.SATURDAY:
        return SATURDAY;
      default:
        return SUNDAY;
    }
  }
}
