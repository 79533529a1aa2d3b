/*
 * Model for a classification with an identifier, a label and its groups, read from JSON through
 * Gson and passed between Android components as a Parcelable. The Parcel constructor reads fields
 * in the same order that writeToParcel writes them: urn, label, then the typed group array.
 */
package uy.com.tordevel.rechage.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Classification implements Serializable,Parcelable {

    @SerializedName("urn")
    private String urn;

    @SerializedName("label")
    private String label;

    /**
     * Has no SerializedName, so under Gson's default naming the JSON key is the field name
     * classificationGroup.
     */
    private ClassificationGroup[] classificationGroup = new ClassificationGroup[0];

    protected Classification(Parcel in) {
        urn = in.readString();
        label = in.readString();
        // Uses ClassificationGroup.CREATOR, so each element is rebuilt with ClassificationGroup's
        // own read order.
        classificationGroup = in.createTypedArray(ClassificationGroup.CREATOR);
    }


    public String getUrn(){ return this.urn; }
    public String getLabel(){ return this.label; }
    /**
     * Returns the internal array itself, so changes made by callers affect this object.
     */
    public ClassificationGroup[] getClassificationGroups() { return this.classificationGroup; }

    public static final Parcelable.Creator<Classification> CREATOR = new Parcelable.Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel in) {
            return new Classification(in);
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(urn);
        parcel.writeString(label);
        // writeTypedArray pairs with createTypedArray in the constructor, so any reordering here
        // must be mirrored there.
        parcel.writeTypedArray(classificationGroup, i);
    }
}
