/*
 * Offer model whose helpers build display text from its price items, parse the catalog timestamp
 * string into a Date for reformatting, and match classification groups by URN.
 */
package uy.com.tordevel.rechage.network.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Offer(
    val urn: String?,
    val title: String?,
    var description: String?,
    var featuredDescription: String?,
    var type: TypeOffer,
    var range : IntRange? = null,
    var items : List<SimplePrice> = listOf(),
    val agreementPeriod: AgreementPeriod? = null,
    val classification : List<Classification>? = listOf(),
) {

    var catalogDateStr: String? = null

    fun getLabelAmount(): Array<String>{
        // Each item's amount is turned to an Int and then to text, keeping item order.
        return items.map { it.amount?.toInt().toString() }.toTypedArray()
    }

    private fun getCatalogDate(): Date? {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // A null catalogDateStr returns null at once, and text not matching the pattern also
            // yields null.
            dateFormat.parse(catalogDateStr ?: return null)
        } catch (e: ParseException) {
            null
        }
    }

    fun getCatalogDateOmFormat(): String?{
        val date = getCatalogDate()
        return date?.toOmString()
    }

    fun setDescriptionBasedOnOffer(completeOffer: Offer) {

        val resumDesc = completeOffer.description
        // A null or empty description on completeOffer falls back to this offer's first item
        // label, so items must be non-empty.
        this.description = if(!resumDesc.isNullOrEmpty()) {
            resumDesc
        } else {
            this.items.first().displayDataLabel
        }

    }

    fun hasClassificationGroupWithUrn(targetUrn: String): Boolean {
        // A null classification list counts as no match.
        return this.classification?.any { classificationItem ->
            classificationItem.classificationGroups.any { group ->
                group.urn == targetUrn
            }
        } ?: false
    }

    fun displayAmount(): String {
        return items.first().displayAmount
    }


}
