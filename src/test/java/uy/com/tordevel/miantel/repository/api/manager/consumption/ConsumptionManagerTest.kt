/*
 * Tests ConsumptionManager's prepaid balance view and the lifecycle of a monthly money reservation
 * on a prepaid line. Both the context and the manager are lazy, so getInstance receives the
 * context only after @Before has signed in. scheduled() turns getScheduledOperations into "none",
 * an (id, balance) pair or "error", so the reservation test can compare what it reads back with
 * what creation returned.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackDeleteOperation
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackGetOperation
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackMobileConsumption
import uy.com.tordevel.miantel.repository.api.model.consumption.BucketType
import uy.com.tordevel.miantel.ui.vo.SimplifiedBucketsVO

@RunWith(RobolectricTestRunner::class)
class ConsumptionManagerTest {

    private val line = "acm:srv:99123456"
    private val context by lazy { BackendSession.signIn() }
    /**
     * Built from the signed-in context on first use, never before signIn.
     */
    private val manager by lazy { ConsumptionManager.getInstance(context) }

    @Before
    fun signIn() {
        context
    }

    @Test
    fun aPrepaidLineShowsItsDataMoneyAndFreeMinutes() {
        // An error gives null, and the !! then stops the test right there.
        val vo = await<SimplifiedBucketsVO?> { done ->
            manager.getConsumptionPrepaidWithLimit("t", line, "mobile-prepaid", true, object : CallbackMobileConsumption<SimplifiedBucketsVO> {
                override fun onMobileConsumptionResponse(consumption: SimplifiedBucketsVO) = done(consumption)
                override fun onMobileConsumptionError() = done(null)
            })
        }!!
        // The balances are found under the prepaid-with-limit key of the buckets map.
        val balances = vo.buckets.get(ConsumptionManager.KEY_INFO_BALANCE_PREPAID_WITHLIMIT)
        // Both the order of the buckets and their types are fixed.
        assertEquals(listOf(BucketType.DATA, BucketType.MIN_AND_INTERNET, BucketType.FREE_MINS), balances.map { it.type })
        // The second bucket, MIN_AND_INTERNET, holds the money balance.
        assertEquals(152.5, balances[1].amount, 0.001)
    }

    private fun scheduled(): Any = await { done ->
        manager.getScheduledOperations(context, line, object : CallBackGetOperation {
            override fun onEmptyOperations() = done("none")
            override fun onCreateOperation(operationId: String, currentBalance: Double) = done(operationId to currentBalance)
            override fun onCreateError() = done("error")
        })
    }

    @Test
    fun aMonthlyReservationIsReadBackUntilDeleted() {
        // Starts empty only because signIn reset the backend state.
        assertEquals("none", scheduled())
        val created = await<Any> { done ->
            manager.reserveMoneyJustForCallsMonthly(context, "reserve", 150.0, "money", "UYU", line, object : CallBackGetOperation {
                override fun onEmptyOperations() = done("none")
                override fun onCreateOperation(operationId: String, currentBalance: Double) = done(operationId to currentBalance)
                override fun onCreateError() = done("error")
            })
        } as Pair<*, *>
        // The balance reported on creation equals the 150.0 reserved.
        assertEquals(150.0, created.second)
        // Pair equality checks both the operation id and the balance read back.
        assertEquals(created, scheduled())

        val deleted = await<Boolean> { done ->
            manager.deleteScheduledOperation(context, line, created.first as String, object : CallBackDeleteOperation {
                override fun onOperationDeleted() = done(true)
                override fun onDeletedError() = done(false)
            })
        }
        assertEquals(true, deleted)
        // Once deleted, the operation is no longer listed.
        assertEquals("none", scheduled())
    }
}
