/*
 * Tests BenefitsManager's benefit list, coupon requests and coupon listing for a mobile line, plus
 * a benefit listing made after Picasso has loaded an image. The lazy context makes @Before run
 * BackendSession.signIn, which resets backend state; JUnit builds a new instance for each test, so
 * each test starts from that reset. The coupons helper maps every callback to one comparable
 * value: a list of ids, "empty", "error" or the refusal text.
 */
package uy.com.tordevel.miantel.repository.api.manager.benefits

import android.net.http.HttpResponseCache
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit
import uy.com.tordevel.miantel.repository.api.model.benefits.Coupon

@RunWith(RobolectricTestRunner::class)
class BenefitsManagerTest {

    private val line = "099123456"
    private val context by lazy { BackendSession.signIn() }
    private val manager = BenefitsManager.getInstance()

    @Before
    fun signIn() {
        context
    }

    /**
     * Both new-coupon and existing-coupon answers become id lists, so one helper serves
     * requestNewCoupon and getCoupons.
     */
    private fun coupons(done: (Any?) -> Unit) = object : BenefitsManager.IOnRequestCoupons {
        override fun onRequestNewCoupon(couponList: List<Coupon>) = done(couponList.map { it.id })
        override fun onGetCoupons(couponList: List<Coupon>) = done(couponList.map { it.id })
        override fun onGetCouponsError() = done("error")
        override fun onGetCouponsEmpty() = done("empty")
        // The error text is passed on as given, which lets the limit test compare it with a string
        // resource.
        override fun onRequestCouponError(error: String) = done(error)
    }

    @Test
    fun aCouponAskedForIsListed() {
        val benefits = await<Any?> { done ->
            manager.getAllBenefits(context, line, object : BenefitsManager.IOnRequestBenefits {
                override fun onRequestBenefits(benefitArrayList: List<Benefit>) = done(benefitArrayList.map { it.id })
                override fun onErrorRequestBenefits() = done("error")
            })
        }
        assertEquals(listOf("101", "102"), benefits)

        // A new-coupon answer must hold exactly one id; single() fails otherwise.
        val code = (await<Any?> { manager.requestNewCoupon(context, line, "101", coupons(it)) } as List<*>).single()
        // The listing holds the line's existing code first, then the one just requested.
        assertEquals(listOf("CINE-7Q4K2", code), await<Any?> { manager.getCoupons(context, line, "101", coupons(it)) })

        // A benefit without codes goes to onGetCouponsEmpty, not to an empty list.
        assertEquals("empty", await<Any?> { manager.getCoupons(context, line, "102", coupons(it)) })
    }

    @Test
    fun pastTheLimitOfCodesTheCustomerIsToldSo() {
        // the line has one code of the benefit; the backend gives three at most
        repeat(2) { assertEquals(1, (await<Any?> { manager.requestNewCoupon(context, line, "101", coupons(it)) } as List<*>).size) }

        // The third request in this test is refused with the app's own string resource, not with a
        // message from the server.
        assertEquals(context.getString(R.string.benefits_too_much_codes_error),
            await<Any?> { manager.requestNewCoupon(context, line, "101", coupons(it)) })
    }

    @Test
    fun aLineWithNoBenefitsListsNoneAfterAnImageHasLoaded() {
        // the first image Picasso loads in a process installs the platform's HTTP cache, as on a phone
        // (here the process runs many tests: installed as Picasso does)
        HttpResponseCache.install(File(context.cacheDir, "picasso-cache"), 5L * 1024 * 1024)
        // Set from Picasso's callback, which runs on the main looper that the loop below advances.
        var image: String? = null
        Picasso.with(context).load("https://www.telco.example/app/beneficios/cine.png").fetch(object : Callback {
            override fun onSuccess() { image = "loaded" }
            override fun onError() { image = "error" }
        })
        // Picasso hands its results on in batches, after a short delay
        for (i in 0 until 100) {
            if (image != null) break
            // Moves the main looper clock 100 ms ahead so Picasso's delayed batch is delivered; at
            // most 100 rounds are tried.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A null here means Picasso never answered within the loop.
        assertEquals("loaded", image)

        // This line has no benefits: the answer must be an empty list, not an error.
        val benefits = await<Any?> { done ->
            manager.getAllBenefits(context, "29012345", object : BenefitsManager.IOnRequestBenefits {
                override fun onRequestBenefits(benefitArrayList: List<Benefit>) = done(benefitArrayList.map { it.id })
                override fun onErrorRequestBenefits() = done("error")
            })
        }
        assertEquals(emptyList<String>(), benefits)
    }
}
