package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;

/**
 * Validity period as received: ISO-8601 strings. The Date getters parse them and give null when a
 * value is missing or can't be parsed.
 */
public class ValidFor implements Serializable {

    @Expose
    @SerializedName("startDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("endDateTime")
    private String endDateTime;

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public Date getStartDate() {
        return parse(startDateTime);
    }

    public Date getEndDate() {
        return parse(endDateTime);
    }

    private static Date parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return DateUtils.parseIso8601Date(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
