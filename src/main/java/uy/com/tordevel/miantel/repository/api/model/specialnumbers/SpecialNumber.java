/*
 * Holds one special number entry: its phone number and change-allowed timestamp from JSON, a name,
 * and a transient in-progress flag.
 */
package uy.com.tordevel.miantel.repository.api.model.specialnumbers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

public class SpecialNumber implements Serializable {

    @SerializedName("changeAllowed")
    private String mChangeAllowed;

    @SerializedName("number")
    private String mPhoneNumber;

    private String mName;

    /**
     * Transient, so Java serialization and Gson's default settings skip it; a deserialized object
     * starts with false.
     */
    private transient boolean mInProgress = false;

    public String getPhoneNumber() {
        // Passes the stored value through StringUtils.removeSpaces on every read, while the setter
        // stores its argument unchanged.
        return StringUtils.removeSpaces(mPhoneNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Parses the raw string on each call; when parsing throws ParseException, the stack trace is
     * printed and null is returned, so callers must handle null.
     */
    public Date getChangeAllowed() {
        try {
            return DateUtils.parseExtraLongDateWithTZ(mChangeAllowed);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getChangeAllowedStr() {
        // Passes getChangeAllowed's result, which is null when parsing failed, straight to
        // DateUtils.formatShortDate.
        return DateUtils.formatShortDate(getChangeAllowed());
    }

    public void setChangeAllowed(String changeAllowed) {
        mChangeAllowed = changeAllowed;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public void setInProgress(boolean inProgress) {
        mInProgress = inProgress;
    }

}
