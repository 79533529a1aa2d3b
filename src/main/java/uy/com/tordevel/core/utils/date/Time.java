package uy.com.tordevel.core.utils.date;

/**
 * A time of day as hour (0-23) and minute; the no-argument form is midnight, 00:00.
 */
public class Time {

    private final int hour;
    private final int minute;

    public Time() {
        this(0, 0);
    }

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
