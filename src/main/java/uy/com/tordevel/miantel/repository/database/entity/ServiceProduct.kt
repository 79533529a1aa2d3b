/*
 * Parcelable record of a service product whose fields are all nullable, mostly defaulting to empty
 * strings or lists, plus a companion comparator that sorts products by validity start date, latest
 * first.
 */
package uy.com.tordevel.miantel.repository.database.entity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import uy.com.tordevel.miantel.repository.api.model.apiusers.Characteristic
import uy.com.tordevel.miantel.repository.api.model.consumption.ValidFor
import uy.com.tordevel.rechage.network.model.Classification

@Parcelize
class ServiceProduct(
    val id: String? = "",
    val productOfferingId: String? = "",
    val classifications: List<Classification>? = emptyList(),
    val characteristics: List<Characteristic>? = emptyList(),
    val validFor: ValidFor? = null,
    val productStatus: String? = null
) : Parcelable {

    companion object {

        // Orders products by start date, newest first; a missing date counts as the epoch
        fun comparator(): Comparator<ServiceProduct> =
            Comparator {
                    one,
                    other ->
                val oneDate = one.validFor?.startDate ?: Date(0)
                val otherDate = other.validFor?.startDate ?: Date(0)
                when {
                    // A later other date sorts other first: if one starts in January and other in
                    // March, this returns 1, so the March product comes earlier.
                    otherDate > oneDate -> 1
                    oneDate > otherDate -> -1
                    else -> 0
                }
            }
    }
}
