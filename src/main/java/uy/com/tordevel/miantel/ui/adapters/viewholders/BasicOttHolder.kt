package uy.com.tordevel.miantel.ui.adapters.viewholders

import uy.com.tordevel.miantel.databinding.HolderPromoItemBinding
import uy.com.tordevel.miantel.listener.PromoClickListener
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion

/**
 * ViewHolder base para servicios OTT (streaming).
 *
 * Clase base para mostrar información de servicios de streaming OTT,
 * proporcionando funcionalidad común como configuración de imagen,
 * título y descripción con sustitución de información del usuario.
 *
 * @param binding Binding del layout de promoción
 * @param listener Listener para eventos de clicks en promociones
 * @param image URL de la imagen o referencia del servicio OTT
 * @param title Título del servicio OTT
 * @param description Descripción que incluye placeholder del usuario
 */
open class BasicOttHolder(
    binding: HolderPromoItemBinding,
    listener: PromoClickListener,
    private val image: String?,
    private val title: String,
    private val description: String,
) : PromoViewHolder(binding, listener, null) {
    /**
     * Configura la vista base para servicios OTT.
     *
     * Aplica la configuración de imagen, título y sustituye el placeholder
     * "@USER" en la descripción con el usuario real.
     *
     * @param promotion Promoción OTT con información del usuario
     */
    override fun bind(promotion: IPromotion) {
        // Other promotion types are ignored, so the holder keeps whatever it showed before.
        if (promotion is OttPromotion) {
            setImage(image)
            setTitle(title)
            // Every occurrence of @USER is replaced. For example, "Hola @USER" with activationUser
            // "u123" becomes "Hola u123".
            setDescription(description.replace("@USER", promotion.activationUser))
        }
    }
}
