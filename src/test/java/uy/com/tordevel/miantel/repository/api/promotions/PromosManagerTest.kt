/*
 * Signs in before each test and closes the session after it. The test asks for the promotions of a
 * mobile line and checks their names and statuses in order. The Service built here carries only a
 * type, number, external id and customer id. await turns the onSuccess callback into the returned
 * list.
 */
package uy.com.tordevel.miantel.repository.api.promotions

import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion
import uy.com.tordevel.miantel.repository.callback.GenericCallback
import uy.com.tordevel.miantel.repository.database.entity.Service

/**
 * The webstore promotions of a line: the app asks only for the ones active or pending, so an
 * expired one is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class PromosManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        BackendSession.signIn()
    }

    @After
    fun signOut() {
        // Closing the session through SessionHandler keeps a sign-in from carrying over into the
        // next test.
        SessionHandler.getInstance(app).closeSession()
    }

    @Test
    fun theLineGetsItsActiveAndPendingPromotionsOnly() {
        val mobile = Service().apply {
            type = Service.TYPE_MOBILE
            serviceNumber = "099123456"
            serviceExternalId = "acm:srv:99123456"
            customerId = "mdm:party:doc:12345672"
        }

        // Only onSuccess is overridden, so only a success hands a list to done.
        val promos = BackendSession.await<List<Promotion>> { done ->
            PromosManager.getPromos(app, mobile, object : GenericCallback<List<Promotion>> {
                override fun onSuccess(result: List<Promotion>) = done(result)
            })
        }

        assertEquals(listOf("Bono 5 GB", "Recarga doble"), promos.map { it.promoPackage?.name })
        // Statuses are compared against the Promotion constants, in the same order as the names
        // above.
        assertEquals(listOf(Promotion.ACTIVE, Promotion.PENDING), promos.map { it.status })
    }
}
