/*
 * Wraps a promotion's package, info and status, and exposes id, name, description and image by
 * reading through the nullable parts, so each yields null when its source object is missing.
 */
package uy.com.tordevel.miantel.repository.api.model.promos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class Promotion(
    @Json(name = "paquetePromocion") val promoPackage: PromoPackage?,
    @Json(name = "promocionInfo") val promoInfo: PromoInfo?,
    @Json(name = "estado") var status: String?
) : Serializable, IPromotion {

    companion object {
        const val ACTIVE = "ACTIVA"
        const val EXPIRED = "VENCIDA"
        const val PENDING = "PENDIENTE"
    }

    override val id: String?
        get() = promoInfo?.id

    val name: String?
        get() = promoPackage?.name

    val description: String?
        get() = promoPackage?.description

    /**
     * Only an exact match with ACTIVE counts; a null status, EXPIRED or PENDING gives false.
     */
    override fun isActive(): Boolean = status == ACTIVE

    open fun getImage(): String? = promoPackage?.image
}
