/*
 * Exercises EywaManager's order requests (block and financing), order search, purchase start and
 * transaction check for the signed-in customer, with backend state reset by BackendSession.signIn
 * before each test. Order states move on with time: two tests sleep between reads and expect a
 * later state. A purchase instead stays in progress until Control.markPaid is called. Every call
 * is turned into a plain value through BackendSession.await, so each callback must report exactly
 * once.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Control
import uy.com.tordevel.eywa.TransactionState
import uy.com.tordevel.eywa.models.Orders
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.callback.CallbackOrders
import uy.com.tordevel.miantel.repository.callback.OrderRequestCallback
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.BlockMobileVO
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.ui.vo.FinancingVO
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice
import uy.com.tordevel.rechage.network.model.TypeOffer

/**
 * Orders and purchases of the signed-in customer through the order and payment gateway: an order the
 * app requests is found by its next search, and a purchase stays unpaid until it is paid.
 */
@RunWith(RobolectricTestRunner::class)
class EywaManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The customer's mobile line; its customerData supplies the document sent with the block and
     * financing requests.
     */
    private val mobile = Service().apply {
        type = Service.TYPE_MOBILE
        serviceNumber = "099123456"
        serviceExternalId = "acm:srv:99123456"
        customerId = "mdm:party:doc:12345672"
    }
    private lateinit var token: String

    @Before
    fun signIn() {
        BackendSession.signIn()
        // Read only after signIn, because signIn resets Control before it opens the session.
        token = Control.token("tuid-0001")
    }

    @After
    fun signOut() {
        SessionHandler.getInstance(app).closeSession()
    }

    private fun <T> await(start: ((T) -> Unit) -> Unit): T = BackendSession.await(start)

    @Test
    fun aRequestedBlockIsFoundByTheNextSearchAsPending() {
        val doc = mobile.customerData
        // onError reports null, so a refused request makes the search assertion fail instead of
        // leaving await waiting.
        val transactionId = await<String?> { done ->
            EywaManager.requestBlock(app, BlockMobileVO("099123456", "ana.perez@correo.example", "Ana Pérez", "099123456", doc),
                object : OrderRequestCallback {
                    override fun onSuccess(transactionId: String) = done(transactionId)
                    override fun onError(message: String?) = done(null)
                })
        }

        // CallbackOrders has no error method, so a failed search shows up only as await's 10 s
        // timeout.
        val orders = await<List<Orders>> { done ->
            EywaManager.searchOrders(app, "BLOQUEO_MOVIL", mobile, object : CallbackOrders {
                override fun onOrderReceived(result: List<Orders>) = done(result)
            })
        }
        assertEquals(listOf(transactionId), orders.map { it.codTrx })
        assertTrue(orders.single().isPending)
    }

    @Test
    fun aRequestedBlockMovesOnToCompletedAndASecondOneMeanwhileIsRejected() {
        // Kept as a lambda so the identical request can be sent twice in a row.
        val block = {
            await<String?> { done ->
                EywaManager.requestBlock(app, BlockMobileVO("099123456", "ana.perez@correo.example", "Ana Pérez", "099123456", mobile.customerData),
                    object : OrderRequestCallback {
                        override fun onSuccess(transactionId: String) = done(transactionId)
                        override fun onError(message: String?) = done(null)
                    })
            }
        }
        val first = block()
        // Sent while the first block is still ORDEN_INICIADA.
        val second = block()
        val search = {
            await<List<Orders>> { done ->
                EywaManager.searchOrders(app, "BLOQUEO_MOVIL", mobile, object : CallbackOrders {
                    override fun onOrderReceived(result: List<Orders>) = done(result)
                })
            }.associate { it.codTrx to it.state }
        }
        // Both requests are accepted at first; the second one is only rejected later, when the
        // states move on.
        assertEquals(mapOf(first to "ORDEN_INICIADA", second to "ORDEN_INICIADA"), search())
        // Waits long enough for the backend's time-based state change; the financing test uses the
        // same delay.
        Thread.sleep(2_100)
        // The first request completes and the one sent while it was open is rejected.
        assertEquals(mapOf(first to "ORDEN_COMPLETADA", second to "ORDEN_RECHAZADA"), search())
    }

    @Test
    fun aDebtFinancingCompletesAsItsOrderDoes() {
        // The !! turns a refused request (null) into an exception before any check is made.
        val transactionId = await<String?> { done ->
            EywaManager.requestFinancing(app, FinancingVO("099123456", "ana.perez@correo.example", "", "Ana Pérez", "099123456", "MOVIL", mobile.customerData),
                object : OrderRequestCallback {
                    override fun onSuccess(transactionId: String) = done(transactionId)
                    override fun onError(message: String?) = done(null)
                })
        }!!
        // An error is mapped to TransactionState.Error, which matches neither InProgress nor
        // Closed, so either assertion then fails.
        val check = { await<TransactionState> { done ->
            EywaManager.purchaseTransactionCheck(token, transactionId, object : ResultCallback<TransactionState> {
                override fun onSuccess(values: TransactionState) = done(values)
                override fun onError(message: String?) = done(TransactionState.Error())
            })
        } }

        assertTrue(check() is TransactionState.InProgress)
        Thread.sleep(2_100)
        assertTrue(check() is TransactionState.Closed)
    }

    @Test
    fun aBlockOfALineThatIsNotTheCustomersIsRefused() {
        // Both the line and the document belong to nobody the signed-in customer owns.
        val message = await<String?> { done ->
            EywaManager.requestBlock(app, BlockMobileVO("098765432", "a@b.example", "Ana", "098765432", DocumentVO("UY", "doc", "1234567-2")),
                object : OrderRequestCallback {
                    override fun onSuccess(transactionId: String) = done("accepted")
                    override fun onError(message: String?) = done(message)
                })
        }
        // The server's message reaches onError unchanged.
        assertEquals("El servicio no es del cliente", message)
    }

    @Test
    fun aPurchaseStaysInProgressUntilItIsPaid() {
        // Offer built with a FIX type and null optional fields; its price is passed separately as
        // a 300 UYU SimplePrice.
        val offer = Offer("mdm:prdoff:id:5002", "Recarga $ 300", null, null, TypeOffer.FIX)
        val transactionId = await<String?> { done ->
            EywaManager.beginPurchase(token, mobile, "VISA", "visa-4242", Pair(offer, SimplePrice(300.0, "UYU")),
                object : ResultCallback<String> {
                    override fun onSuccess(values: String) = done(values)
                    override fun onError(message: String?) = done(null)
                })
        }!!
        val check = { await<TransactionState> { done ->
            EywaManager.purchaseTransactionCheck(token, transactionId, object : ResultCallback<TransactionState> {
                override fun onSuccess(values: TransactionState) = done(values)
                override fun onError(message: String?) = done(TransactionState.Error())
            })
        } }

        assertTrue(check() is TransactionState.InProgress)
        // Payment alone closes the transaction: no wait is needed before the next check.
        Control.markPaid(transactionId)
        assertTrue(check() is TransactionState.Closed)
    }
}
