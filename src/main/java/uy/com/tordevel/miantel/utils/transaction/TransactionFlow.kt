package uy.com.tordevel.miantel.utils.transaction

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.rechage.ResultCallback

/**
 * Esta clase define el flujo para ejecutar una transaccion
 *  - [description] Es la descripcion de la transaccion
 *  - [initiate] Se ejecuta para iniciar una transaccion y esta llamada debe devolver un TransactionId
 *  - [checkStatus] Consulta la transaccion y podrá devolver un error o el estado de la transaccion
 */
data class TransactionFlow (
        val description: String,
        val initiate: (ResultCallback<String>) -> Unit,
        val checkStatus: (String, ResultCallback<TransactionState>) -> Unit)
