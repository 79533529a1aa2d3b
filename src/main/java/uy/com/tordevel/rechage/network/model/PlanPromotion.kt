/*
 * Holds a promotion's title, image URL and urn and makes it Parcelable so it can be passed in
 * Intents or Bundles; writeToParcel and CREATOR must handle the three strings in the same order.
 */
package uy.com.tordevel.rechage.network.model

import android.os.Parcel
import android.os.Parcelable

data class PlanPromotion(val title: String, val imageUrl: String, val urn: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(urn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanPromotion> = object : Parcelable.Creator<PlanPromotion> {
            override fun createFromParcel(parcel: Parcel): PlanPromotion {
                // Reads the strings in the order writeToParcel wrote them; the fields are
                // non-null, so the !! assertions hold for parcels this class wrote.
                return PlanPromotion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PlanPromotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
