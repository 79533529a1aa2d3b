/*
 * Tests BillingManager's pending bills, PDF download and bill history for a fixed line. The
 * pending-bills callback delivers either a list or an Error through one await typed Any, and the
 * cast to a list fails if the error came back. The PDF is checked only by the start of its
 * content.
 */
package uy.com.tordevel.miantel.repository.api.manager.billing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.util.IResponse
import uy.com.tordevel.miantel.repository.api.util.Result
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling
import uy.com.tordevel.miantel.repository.database.entity.BillEntity
import uy.com.tordevel.miantel.ui.vo.error.Error

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    private val service = "tlk:srv:29012345"
    private val context by lazy { BackendSession.signIn() }
    private val manager = BillingManager.getInstance()

    @Before
    fun signIn() {
        context
    }

    @Test
    fun thePendingBillsComeWithTheirAmountAndPdf() {
        // Typed Any because the answer is either the bill list or an Error.
        val pending = await<Any> { done ->
            manager.getPendingBills(context, "t", service, object : CallbackPendingBilling<BillEntity> {
                override fun onBillingResult(billingList: List<BillEntity>) = done(billingList)
                override fun onBillingError(error: Error) = done(error)
            })
        } as List<*>
        val bills = pending.map { it as BillEntity }
        assertEquals(listOf("LF-202611", "LF-202612"), bills.map { it.id })
        // The second bill's amount, with a 0.001 tolerance.
        assertEquals(679.5, bills[1].amount, 0.001)

        val pdf = await<Result<ByteArray>> { done ->
            manager.getBillPDF(context, service, bills[1].id, "t", object : IResponse<ByteArray> {
                override fun onResponse(response: Result<ByteArray>) = done(response)
            })
        }
        // The cast fails if a failure Result was returned; the bytes are decoded with the default
        // charset and only the PDF header is compared.
        assertTrue(String((pdf as Result.Success).response).startsWith("%PDF-1.4"))
    }

    @Test
    fun theHistoryStartsAtTheMonthAsked() {
        // getBillsHistory takes two lambdas: success becomes a list of ids, and an error is passed
        // on unchanged.
        val history = await<Any?> { done ->
            manager.getBillsHistory(context, "t", service, "2026-10", { done(it.map(BillEntity::getId)) }, { done(it) })
        }
        // The history begins with the bill of the month asked and runs through the latest bill.
        assertEquals(listOf("LF-202610", "LF-202611", "LF-202612"), history)
    }
}
