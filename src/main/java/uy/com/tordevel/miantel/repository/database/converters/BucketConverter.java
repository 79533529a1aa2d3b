/*
 * Room type converter that stores a list of Bucket objects as one text column of JSON with Gson
 * and parses it back into the list on read.
 */
package uy.com.tordevel.miantel.repository.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;

public class BucketConverter {
    @TypeConverter
    public static List<Bucket> toBuckets(String json) {
        // A NULL column reads back as an empty list, so a null list stored by toJson comes back as
        // an empty list and not as null.
        if (json == null) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the List<Bucket> element type that erasure would drop, so
        // Gson builds Bucket objects instead of generic maps.
        Type type = new TypeToken<List<Bucket>>(){}.getType();

        return gson.fromJson(json, type);
    }

    @TypeConverter
    public static String toJson(List<Bucket> list) {
        if (list == null) {
            return null;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Bucket>>(){}.getType();

        return gson.toJson(list, type);
    }
}
