/*
 * Model for one classification group with an identifier, a numeric id, a name and a label, filled
 * by Gson from the JSON keys in its annotations. It is written to and read from a Parcel when
 * passed between components. The Parcel order is urn, name, label, id, which differs from the
 * declaration order; what matters is that the constructor and writeToParcel match.
 */
package uy.com.tordevel.rechage.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassificationGroup implements Serializable, Parcelable {

    @SerializedName("urn")
    private String urn;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("label")
    private String label;

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel carries no field names;
     * swapping two string reads would silently exchange name and label.
     */
    protected ClassificationGroup(Parcel in) {
        urn = in.readString();
        name = in.readString();
        label = in.readString();
        id = in.readInt();
    }

    public String getUrn() { return urn; }
    public int getId() { return id; }
    public String  getName() { return this.name; }
    public String getLabel() { return this.label; }

    public static final Parcelable.Creator<ClassificationGroup> CREATOR = new Parcelable.Creator<ClassificationGroup>() {
        @Override
        public ClassificationGroup createFromParcel(Parcel in) {
            return new ClassificationGroup(in);
        }

        @Override
        public ClassificationGroup[] newArray(int size) {
            return new ClassificationGroup[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(urn);
        parcel.writeString(name);
        parcel.writeString(label);
        // id is written last here and read last in the constructor, so it must stay last in both.
        parcel.writeInt(id);
    }
}
