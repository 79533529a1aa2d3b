/*
 * Contract shared by promotion types: an activity check plus a nullable identifier.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

interface IPromotion {
    fun isActive(): Boolean
    val id: String?
}
