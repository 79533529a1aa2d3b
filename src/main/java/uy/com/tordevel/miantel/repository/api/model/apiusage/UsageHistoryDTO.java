/*
 * Describes one period of data usage: a start date string, upload and download amounts in some
 * unit, and a position. getUsageMonth turns the date into a month-and-year label. getTotalUsage
 * converts both amounts to GB with the stored unit and adds them. getFormatedTotalUsage rounds
 * that sum for display. Neither constructor sets the unit, so it stays null until setUsageUnit is
 * called, and the totals use whatever unit is set at that moment.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusage;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;

public class UsageHistoryDTO {
    private String startDate;
    private double uploadUsage;
    private double downloadUsage;
    private int position;
    /**
     * Unit of both uploadUsage and downloadUsage, passed as is to UnitUtils.convertValueToGB.
     */
    private String unit;

    public UsageHistoryDTO() {
    }

    public UsageHistoryDTO(String startDate, double uploadUsage, double downloadUsage, int position) {
        this.startDate = startDate;
        this.uploadUsage = uploadUsage;
        this.downloadUsage = downloadUsage;
        this.position = position;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public double getUploadUsage() {
        return uploadUsage;
    }

    public void setUploadUsage(double uploadUsage) {
        this.uploadUsage = uploadUsage;
    }

    public double getDownloadUsage() {
        return downloadUsage;
    }

    public void setDownloadUsage(double downloadUsage) {
        this.downloadUsage = downloadUsage;
    }

    /**
     * Throws ParseException when startDate does not match the format DateUtils.parseShortDate2
     * reads; the label is the month name, a space, then the year.
     */
    public String getUsageMonth() throws ParseException {
        final Date parsedDate = DateUtils.parseShortDate2(startDate);
        return TextUtils.concat(DateUtils.getMonthName(parsedDate), " ", DateUtils.getYear(parsedDate)).toString();
    }

    public double getTotalUsage() {
        return UnitUtils.convertValueToGB(uploadUsage, unit) + UnitUtils.convertValueToGB(downloadUsage, unit);
    }

    /**
     * Rounds the GB total to one decimal, so an upload of 1.26 GB plus a download of 2.5 GB gives
     * 3.76, shown as "3.8".
     */
    public String getFormatedTotalUsage() {
        return TextUtils.concat(String.valueOf(UnitUtils.round(getTotalUsage(),1))).toString();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUsageUnit(String _unit) {
        this.unit = _unit;
    }
}
