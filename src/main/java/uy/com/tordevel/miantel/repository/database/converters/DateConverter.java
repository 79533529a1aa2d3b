/*
 * Room type converter between Date and a Long of epoch milliseconds. It passes null through both
 * ways, so a nullable date column stays NULL and reads back as null.
 */
package uy.com.tordevel.miantel.repository.database.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
