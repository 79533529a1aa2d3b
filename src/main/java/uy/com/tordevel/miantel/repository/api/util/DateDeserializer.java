/*
 * Gson deserializer that reads a JSON string as a Date using DATE_PATTERN in TIME_ZONE; text it
 * cannot parse is logged and yields null instead of an exception.
 */
package uy.com.tordevel.miantel.repository.api.util;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {

	private static final String TAG = DateDeserializer.class.getSimpleName();

	private String TIME_ZONE = "UTC";

	public DateDeserializer() {
		// hh is the 1 to 12 hour and a the AM/PM marker, so 12:15 AM parses as 00:15 and 12:15 PM
		// as 12:15, both read in UTC.
		DATE_PATTERN = "dd/MM/yyyy hh:mm a";
	}
	private DateDeserializer(String pattern) {
		DATE_PATTERN = pattern;
	}

	private DateDeserializer(String pattern, String timeZone) {
		this(pattern);
		// Runs after the field initializer, so it overrides the UTC default; the pattern is set by
		// the delegated constructor.
		TIME_ZONE = timeZone;
	}
	private String DATE_PATTERN;

	@Override
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		String date = json.getAsString();
		// A new formatter is made per call because SimpleDateFormat is not thread-safe. The AM/PM
		// text is read in English, whatever the device locale.
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN, Locale.US);
		formatter.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
		try {
			return formatter.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, e.getMessage());
		}
		return null;
	}
}
