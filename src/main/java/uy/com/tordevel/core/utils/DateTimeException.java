package uy.com.tordevel.core.utils;

/**
 * Thrown when a date or time value is out of range, e.g. a day-of-week number outside 1..7.
 */
public class DateTimeException extends RuntimeException {

    public DateTimeException(String message) {
        super(message);
    }
}
