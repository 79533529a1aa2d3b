/*
 * Checks that OffersRepository.getRechargesByService returns the recharge offers of a prepaid line
 * and fills the recharge cache for that line. Each test starts with an empty CacheHandler and a
 * fresh session, and ends by closing the session and emptying the cache again, so no cached
 * recharges carry over between tests. The callback result comes back through BackendSession.await.
 */
package uy.com.tordevel.miantel.repository

import oauth.authentication.SessionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.callback.CallbackOffer
import uy.com.tordevel.rechage.CacheHandler
import uy.com.tordevel.rechage.network.model.CompletePrice
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.TypeOffer

/**
 * The recharges a prepaid line qualifies for, read from the product catalogue, come with the prices
 * and data amounts of the whole catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class OffersRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Emptying the cache first is what gives the final cache assertion its meaning: a
        // non-empty cache can only come from this call.
        CacheHandler.clean()
        BackendSession.signIn()
    }

    @After
    fun signOut() {
        SessionHandler.getInstance(app).closeSession()
        CacheHandler.clean()
    }

    @Test
    fun theRechargesOfThePrepaidLineComeWithTheirCataloguePrices() {
        // An error is reported as an empty list, so await returns at once and the URN assertion
        // fails showing the difference, instead of timing out.
        val offers = BackendSession.await<List<Offer>> { done ->
            OffersRepository(app).getRechargesByService("mdm:prdcat:id:21", "acm:srv:99123456", object : CallbackOffer<Offer> {
                override fun onOfferReceived(offerList: List<Offer>) = done(offerList)
                override fun onOfferError() = done(emptyList())
            })
        }

        val byUrn = offers.associateBy { it.urn }
        assertEquals(listOf("mdm:prdoff:id:5001", "mdm:prdoff:id:5002", "mdm:prdoff:id:5101", "mdm:prdoff:id:5102"), offers.map { it.urn })
        assertEquals(TypeOffer.FIX, byUrn["mdm:prdoff:id:5002"]!!.type)
        // single() requires exactly one price item, and the cast fails if that item is not a
        // CompletePrice.
        val fiveGb = byUrn["mdm:prdoff:id:5102"]!!.items.single() as CompletePrice
        assertEquals(390.0, fiveGb.amount!!, 0.0)
        assertEquals(5120.0, fiveGb.dataAmount!!, 0.0)
        // The cache is keyed by the service external id passed to the repository, not by the line
        // number.
        assertTrue(CacheHandler.getRechargeCache("acm:srv:99123456")!!.isNotEmpty())
    }
}
