/*
 * Gson model of one ticket, filled by reflection from the JSON key in each @SerializedName, with
 * every date kept as raw text. Every field has a getter and five have setters. isMajorFault
 * derives a yes/no flag from the first entry of the diagnostics list.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tickets {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("completionDate")
    private String completionDate;

    @SerializedName("motive")
    private String motive;

    @SerializedName("description")
    private String description;

    @SerializedName("state")
    private String state;

    @SerializedName("psrId")
    private String psrId;

    @SerializedName("ticketSpec")
    private String ticketSpec;

    /**
     * Stays null when the JSON has no diagnostics key; a key holding an empty array gives an empty
     * list.
     */
    @SerializedName("diagnostics")
    private List<Diagnostics> diagnostics = null;

    public List<Diagnostics> getDiagnostics() {
        return diagnostics;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getMotive() {
        return motive;
    }

    public void setMotive(String motive) {
        this.motive = motive;
    }

    public String getDescription() {
        return description;
    }

    public String getState() {
        return state;
    }

    public String getPsrId() {
        return psrId;
    }

    public String getTicketSpec() {
        return ticketSpec;
    }

    /**
     * True only when the list exists, is non-empty and its first entry's code equals "IZI-FM"
     * exactly; later entries are never looked at. For example, codes [IZI-FM, X] give true and [X,
     * IZI-FM] give false, and so do a missing list, an empty list or a null code.
     */
    public boolean isMajorFault() {
        boolean isMajorFault = false;
        Diagnostics diagnostic = getDiagnostics() != null && !getDiagnostics().isEmpty() ? getDiagnostics().get(0) : null;
        String code = diagnostic != null ? diagnostic.getCode() : null;
        if (diagnostic != null && code != null && code.equals("IZI-FM")) {
            isMajorFault = true;
        }
        return isMajorFault;
    }
}
