/*
 * Maps payment transaction kinds to the code strings that getValue returns.
 */
package unnamed

enum class PaymentTransactionType (private val value: String){
    RECHARGE("RECARGA"), BILL_PAYMENT("PAGO_FACTURA");

    fun getValue() = value
}
