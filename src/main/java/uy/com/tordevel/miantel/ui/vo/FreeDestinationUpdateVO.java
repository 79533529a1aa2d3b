/*
 * Carries five values set once in the constructor: a request id, a service number, a type, an
 * expected completion date and a special-number list. The fields are final, but the Date and the
 * list are held by reference, so whoever else holds them can still change them.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.Date;

import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;

public class FreeDestinationUpdateVO {
    private final String requestId;
    private final String serviceNumber;
    private final String type;
    private final Date estimadtedCompletionDate;
    private final SpecialNumberList list;

    public FreeDestinationUpdateVO(String requestId, String serviceNumber, String type, Date estimadtedCompletionDate, SpecialNumberList list) {
        this.requestId = requestId;
        this.serviceNumber = serviceNumber;
        this.type = type;
        this.estimadtedCompletionDate = estimadtedCompletionDate;
        this.list = list;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getType() {
        return type;
    }

    public Date getEstimadtedCompletionDate() {
        return estimadtedCompletionDate;
    }

    public SpecialNumberList getList() {
        return list;
    }
}
