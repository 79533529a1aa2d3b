/*
 * Checks how a TransactionStatus parsed from a gateway JSON body becomes a TransactionState, both
 * through the purchase mapping and through the entitlement variant. It also checks how a gateway
 * error body turns into an EywaError whose code picks an ErrorStatus.
 */
package uy.com.tordevel.eywa

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.TransactionStatus

class TransactionStateTest {

    /**
     * Parses the JSON with a plain Moshi adapter; the !! makes a null result fail the test at
     * once.
     */
    private fun status(json: String) =
        Moshi.Builder().build().adapter(TransactionStatus::class.java).fromJson(json)!!

    @Test
    fun purchaseStatesMapToWaitingClosedErrorOrStillInProgress() {
        val waiting = TransactionState.from(status("""{"estado":"TX_PAGO_ESPERA_ACCION_USUARIO","idTransaccion":"t1"}"""))
        assertTrue(waiting is TransactionState.UserActionRequired && waiting.id == "t1")

        assertTrue(TransactionState.from(status("""{"estado":"TX_APROVISIONAMIENTO_COMPLETADO","idTransaccion":"t1"}""")) is TransactionState.Closed)
        assertTrue(TransactionState.from(status("""{"estado":"TX_FINALIZADA_OK","idTransaccion":"t1"}""")) is TransactionState.Closed)

        // An error state carries the codigoEstado value as its code.
        val error = TransactionState.from(status("""{"estado":"TX_FINALIZADA_ERROR","codigoEstado":"E12"}"""))
        assertEquals("E12", (error as TransactionState.Error).code)

        // TX_PAGO_INICIADO maps to InProgress, and with no idTransaccion the id is the empty
        // string, not null.
        val pending = TransactionState.from(status("""{"estado":"TX_PAGO_INICIADO"}"""))
        assertEquals("", (pending as TransactionState.InProgress).id)
    }

    @Test
    fun disneyStatesCarryTheEntitlementAndTellActivatedSubscriptions() {
        // TX_FINALIZADA_OK closes with the entitlement id only when subscriptionStatus says
        // activation; without it the same state is a plain Closed.
        // TX_APROVISIONAMIENTO_COMPLETADO, which is Closed under from, is still InProgress here.
        val activated = TransactionState.fromDisney(status(
            """{"estado":"TX_FINALIZADA_OK","subscriptionStatus":"ENTITLEMENT_CON_ACTIVACION","disneyEntitlementId":"ent-1"}"""))
        assertEquals("ent-1", (activated as TransactionState.EntitledClosed).id)

        val closed = TransactionState.fromDisney(status("""{"estado":"TX_FINALIZADA_OK","disneyEntitlementId":"ent-1"}"""))
        assertTrue(closed is TransactionState.Closed)

        val provisioned = TransactionState.fromDisney(status("""{"estado":"TX_APROVISIONAMIENTO_COMPLETADO","idTransaccion":"t1"}"""))
        assertTrue(provisioned is TransactionState.InProgress)
    }

    @Test
    fun gatewayErrorBodiesGiveTheCodeThatSelectsTheOwnerValidationError() {
        val error = EywaError.parseFromBody("""{"mensajeError":"Código incorrecto","codigoError":"VALIDACION_OTP_INCORRECTA"}""")

        assertEquals("Código incorrecto", error.message)
        assertEquals(ErrorStatus.InvalidOtp, ErrorStatus.from(error.code))
        // A null body gives an EywaError with empty message and code, and an empty body gives a
        // code that ErrorStatus maps to Unknown.
        assertEquals(EywaError("", ""), EywaError.parseFromBody(null))
        assertEquals(ErrorStatus.Unknown, ErrorStatus.from(EywaError.parseFromBody("").code))
    }
}
