/*
 * Holds the fields of one ticket for display and lets it travel between Android components as a
 * Parcelable. Instances come either from the Builder, which defaults every string to empty and the
 * motives list to null, or from a Parcel through CREATOR and the protected constructor.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel has no keys. Reordering one side without the other shifts every later value into the
 * wrong field.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;

public class DisplayTickets implements Parcelable{
    private String id;
    private String title;
    private String creationDate;
    private String completionDate;
    private String motive;
    private String description;
    private String state;
    private String psrId;
    private String serviceName;
    private String serviceNumber;
    private String serviceType;
    private String ticketSpec;
    private List<Motives> motivesList;


    /**
     * Reached from the Builder; its parameter order puts motives before ticketSpec, which differs
     * from the Parcel order, so the two field sequences are not interchangeable.
     */
    private DisplayTickets(
            String id,
            String title,
            String creationDate,
            String completionDate,
            String motive,
            String description,
            String state,
            String psrId,
            String serviceName,
            String serviceNumber,
            String serviceType,
            List<Motives> motives,
            String ticketSpec) {
        this.id = id;
        this.title = title;
        this.creationDate = creationDate;
        this.completionDate = completionDate;
        this.motive = motive;
        this.description = description;
        this.state = state;
        this.psrId = psrId;
        this.serviceName = serviceName;
        this.serviceNumber = serviceNumber;
        this.serviceType = serviceType;
        this.motivesList = motives;
        this.ticketSpec = ticketSpec;
    }

    protected DisplayTickets(Parcel in) {
        id = in.readString();
        title = in.readString();
        creationDate = in.readString();
        completionDate = in.readString();
        motive = in.readString();
        description = in.readString();
        state = in.readString();
        psrId = in.readString();
        serviceName = in.readString();
        serviceNumber = in.readString();
        serviceType = in.readString();
        ticketSpec = in.readString();
        // Read last because writeToParcel writes the list last; the Motives class loader lets the
        // Parcel rebuild list elements of that type. The result is null when a null list was
        // written.
        motivesList = in.readArrayList(Motives.class.getClassLoader());
    }

    /**
     * Android rebuilds DisplayTickets from a Parcel through this static field, and Parcelable
     * requires the name CREATOR.
     */
    public static final Creator<DisplayTickets> CREATOR = new Creator<DisplayTickets>() {
        @Override
        public DisplayTickets createFromParcel(Parcel in) {
            return new DisplayTickets(in);
        }

        @Override
        public DisplayTickets[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new DisplayTickets[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Parses creationDate with DateUtils.parseShortDate2 on each call and silently returns null
     * when that throws ParseException; getCreationDate gives the raw string instead.
     */
    public Date getCreationDateFormated() {
        try {
            return DateUtils.parseShortDate2(creationDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public String getMotive() {
        return motive;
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

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public List<Motives> getMotivesList() {
        return motivesList;
    }

    /**
     * Replaces the list after construction; writeToParcel writes whichever list is set at that
     * time.
     */
    public void setMotivesList(List<Motives> motives) {
        this.motivesList = motives;
    }

    public String getTicketSpec() {
        return ticketSpec;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(creationDate);
        parcel.writeString(completionDate);
        parcel.writeString(motive);
        parcel.writeString(description);
        parcel.writeString(state);
        parcel.writeString(psrId);
        parcel.writeString(serviceName);
        parcel.writeString(serviceNumber);
        parcel.writeString(serviceType);
        // ticketSpec is written before the list here, matching the read order in the Parcel
        // constructor rather than the parameter order of the private constructor.
        parcel.writeString(ticketSpec);
        // writeList stores each element with the Parcel's generic value writer, so Motives items
        // must be of a type that writer supports, such as Parcelable or Serializable.
        parcel.writeList(motivesList);
    }

    public static class Builder {

        private String id = "";
        private String title = "";
        private String creationDate = "";
        private String completionDate = "";
        private String motive = "";
        private String description = "";
        private String state = "";
        private String psrId = "";
        private String serviceName = "";
        private String serviceNumber = "";
        private String serviceType = "";
        /**
         * Unlike the string fields, motivesList defaults to null, so getMotivesList returns null
         * for tickets built without setMotiveList.
         */
        private List<Motives> motivesList = null;
        private String ticketSpec = "";

        public Builder setId(String id) {
            this.id = id;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCreationDate(String creationDate) {
            this.creationDate = creationDate;
            return this;
        }

        public Builder setCompletionDate(String completionDate) {
            this.completionDate = completionDate;
            return this;
        }

        public Builder setMotive(String motive) {
            this.motive = motive;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }


        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setPsrId(String psrId) {
            this.psrId = psrId;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setServiceNumber(String serviceNumber) {
            this.serviceNumber = serviceNumber;
            return this;
        }

        public Builder setServiceType(String serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        /**
         * Named setMotiveList, while the field and getter use motivesList; it stores the list
         * itself without copying.
         */
        public Builder setMotiveList(List<Motives> motiveList) {
            this.motivesList = motiveList;
            return this;
        }

        public Builder setTicketSpec(String ticketSpec) {
            this.ticketSpec = ticketSpec;
            return this;
        }

        /**
         * Each call returns a new DisplayTickets from the builder's current values; the motives
         * list is shared with the built object, not copied.
         */
        public DisplayTickets build() {
            return new DisplayTickets(id, title, creationDate, completionDate, motive, description, state, psrId, serviceName, serviceNumber, serviceType, motivesList, ticketSpec);
        }
    }
}
