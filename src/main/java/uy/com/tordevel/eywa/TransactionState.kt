/*
 * Maps the raw state string of a TransactionStatus to a sealed TransactionState. Both from and
 * fromDisney map the final-error state to Error with the status code, and any state they do not
 * list to InProgress.
 */
package uy.com.tordevel.eywa

import uy.com.tordevel.eywa.models.TransactionStatus

private const val TX_CREATED = "TX_CREADA"
private const val TX_ORDER_CREATED = "TX_ORDEN_CREADA"
private const val TX_BILLED = "TX_PREFACTURADA"
private const val TX_PAYMENT_STARTED = "TX_PAGO_INICIADO"
private const val TX_WAITING_USER_ACTION = "TX_PAGO_ESPERA_ACCION_USUARIO"
private const val TX_PAYMENT_COMPLETE = "TX_PAGO_COMPLETADO"
private const val TX_PROVISIONING_STARTED = "TX_APROVISIONAMIENTO_INICIADO"
private const val TX_PROVISIONING_COMPLETE = "TX_APROVISIONAMIENTO_COMPLETADO"
private const val TX_STATUS_OK = "TX_FINALIZADA_OK"
private const val TX_STATUS_ERROR = "TX_FINALIZADA_ERROR"
private const val TX_SUBSCRIPTION_ACTIVATED = "ENTITLEMENT_CON_ACTIVACION"

sealed class TransactionState {
    class UserActionRequired(val id: String) : TransactionState()
    class InProgress(val id: String) : TransactionState()
    class Closed(val id: String) : TransactionState()
    class EntitledClosed(val id: String) : TransactionState()
    class Error(val code: String? = null) : TransactionState()

    companion object {
        fun from(trxStatus: TransactionStatus): TransactionState {
            // A null id becomes an empty string, so the cases that carry an id never hold null.
            val transactionId = trxStatus.transactionId ?: ""
            when (trxStatus.state) {
                TX_WAITING_USER_ACTION -> return UserActionRequired(transactionId)
                TX_STATUS_ERROR -> return Error(trxStatus.codigoEstado)
                // Provisioning-complete and finalized-OK both count as Closed. For example,
                // TX_PAGO_COMPLETADO matches no branch and falls through to InProgress.
                TX_PROVISIONING_COMPLETE,
                TX_STATUS_OK -> return Closed(transactionId)
            }
            return InProgress(transactionId)
        }
        fun fromDisney(trxStatus: TransactionStatus): TransactionState {
            return when(trxStatus.state){
                // On success the id is the Disney entitlement id, not the transaction id. The
                // result is EntitledClosed only when subscriptionStatus equals
                // ENTITLEMENT_CON_ACTIVACION, and Closed otherwise. Waiting-for-user and
                // provisioning-complete states become InProgress here.
                TX_STATUS_OK ->
                    if (trxStatus.subscriptionStatus == TX_SUBSCRIPTION_ACTIVATED) EntitledClosed(trxStatus.disneyEntitlementId ?: "")
                    else Closed(trxStatus.disneyEntitlementId ?: "")
                TX_STATUS_ERROR -> Error(trxStatus.codigoEstado)
                else -> InProgress(trxStatus.transactionId ?: "")
            }
        }
    }
}
