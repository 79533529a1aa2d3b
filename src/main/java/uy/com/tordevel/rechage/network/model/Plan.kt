package uy.com.tordevel.rechage.network.model

import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class Plan(
    val title: String,
    val urnPlan: String,
    val urnBundle: String,
    val urlTermConditions: String,
    val price: String,
    val featuredElements: List<String>,
    val disneyElement: String,
    var isActive: Boolean = false,
    var subItemsUrns: List<String> = listOf(),
    var promotions: List<PlanPromotion> = listOf(),
    var ignoreDetails: Boolean = false,
    /**
     * A plan is in the catalog when it has a bundle; the client's own plan built from the service
     * sets it explicitly.
     */
    val isInCatalog: Boolean = urnBundle.isNotEmpty()
) : Parcelable {
    companion object {
        /**
         * Blank fields make isInCatalog and hasDisneyElement both return false.
         */
        fun empty(): Plan {
            return Plan("", "", "", "", "", emptyList(), "")
        }
    }

    fun hasDisneyElement(): Boolean {
        return disneyElement.isNotEmpty()
    }


    fun prefixedPriced(): String {
        val formatter = NumberFormat.getInstance(Locale("es", "UY"))
        // Uses es-UY grouping, so "1234.5" gives "$1.234,5"; a price that isn't numeric shows as
        // "$0".
        return "$" + formatter.format(price.toDoubleOrNull() ?: 0)

    }
}
