/*
 * Holds payment transactions in one process-wide in-memory map keyed by id, so a transaction saved
 * in one place can be looked up, removed or drained from another.
 */
package uy.com.tordevel.miantel.utils

object PendingPaymentTransactionsCache {

    private val transactions: MutableMap<String, PaymentTransactionTracker.PaymentTransaction> = mutableMapOf()

    fun save(transaction: PaymentTransactionTracker.PaymentTransaction) {
        // Saving a second transaction with the same id replaces the first.
        transactions[transaction.id] = transaction
    }

    fun get(transactionId: String): PaymentTransactionTracker.PaymentTransaction? {
        return transactions[transactionId]
    }

    fun remove(transactionId: String) {
        transactions.remove(transactionId)
    }

    /** Takes every waiting transaction out of the cache. */
    fun removeAll(): List<PaymentTransactionTracker.PaymentTransaction> =
        transactions.values.toList().also { transactions.clear() }

    fun clear() {
        transactions.clear()
    }
}
