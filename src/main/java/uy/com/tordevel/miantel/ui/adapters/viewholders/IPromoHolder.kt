package uy.com.tordevel.miantel.ui.adapters.viewholders

import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion

/**
 * Interfaz base para ViewHolders de promociones.
 *
 * Define el contrato común que deben implementar los ViewHolders
 * que muestran diferentes tipos de promociones en la interfaz de usuario.
 *
 * @see IPromotion
 */
interface IPromoHolder {
    /**
     * Vincula los datos de una promoción específica a la vista.
     *
     * @param promotion Promoción que contiene los datos a mostrar
     */
    fun bind(promotion: IPromotion)
}
