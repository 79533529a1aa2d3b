/*
 * Plan feature flag and name, made Parcelable by hand so it can travel in Intents or Bundles.
 */
package uy.com.tordevel.miantel.ui.activities.plans.model

import android.os.Parcel
import android.os.Parcelable

data class PlanFeature(
    val isAvailable: Boolean,
    val featureName: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean writer here, so true is written as 1 and false as 0.
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(featureName)
    }

    class Creator : Parcelable.Creator<PlanFeature> {
        override fun createFromParcel(parcel: Parcel): PlanFeature {
            // Reads must follow write order, int then string; a null string throws.
            return PlanFeature(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlanFeature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanFeature> = Creator()
    }
}
