/*
 * Aliases for a transaction's start step, which yields an id, and its status check keyed by that
 * id.
 */
package uy.com.tordevel.miantel.utils.transaction

import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.rechage.ResultCallback

typealias TypeInitiateTransaction = (ResultCallback<String>) -> Unit
typealias TypeCheckTransactionStatus = (String, ResultCallback<TransactionState>) -> Unit
