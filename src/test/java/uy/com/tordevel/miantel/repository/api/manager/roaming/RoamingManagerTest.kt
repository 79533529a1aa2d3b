/*
 * Exercises roaming management against a signed-in backend session. roamingBlock reads the roaming
 * configuration value of the line. The first test lifts the roaming block, follows the returned
 * location through verifyStatus and reads the value back. Each callback is turned into a plain
 * return value through await: whatever a callback branch hands to done, whether the answer or an
 * error marker, becomes the result that the assertions compare. Both tests depend on the session
 * that signIn forces before any manager call.
 */
package uy.com.tordevel.miantel.repository.api.manager.roaming

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackLocationResponse
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackServiceRoaming
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallbackSetRoamingState
import uy.com.tordevel.miantel.repository.api.model.roaming.RoamingInfo
import uy.com.tordevel.miantel.repository.api.model.roaming.SetRoamingTaskResponse

@RunWith(RobolectricTestRunner::class)
class RoamingManagerTest {

    private val line = "acm:srv:99123456"
    private val context by lazy { BackendSession.signIn() }
    private val manager = RoamingManager.getInstance()

    @Before
    fun signIn() {
        context
    }

    /**
     * Returns the configuration value string on success and the numeric error code on failure, so
     * a string assertion fails visibly when the call errors.
     */
    private fun roamingBlock(): Any? = await { done ->
        manager.getRoamingData(context, "t", line, object : CallbackServiceRoaming {
            override fun onResponse(roamingInfo: RoamingInfo) = done(roamingInfo.configurationValue)
            override fun onError(error: String?, errorCode: Int?) = done(errorCode)
        })
    }

    @Test
    fun liftingTheRoamingBlockIsAcceptedAndReadBack() {
        assertEquals("true", roamingBlock())
        // The location from setRoamingStatus feeds verifyStatus. On error, done(null) makes the
        // cast to String throw, which ends the test at this step.
        val location = await<Any?> { done ->
            manager.setRoamingStatus(context, "t", false, line, object : CallbackLocationResponse {
                override fun onResponse(location: String) = done(location)
                override fun onError(message: String?, errorCode: Int?) = done(null)
            })
        } as String
        val task = await<Any?> { done ->
            manager.verifyStatus(context, "t", location, object : CallbackSetRoamingState {
                override fun onResponse(response: SetRoamingTaskResponse) = done(response)
                override fun onError(message: String?, errorCode: Int?) = done(message)
            })
        } as SetRoamingTaskResponse
        // The change is checked twice: through the configuration in the task answer and again
        // through a fresh read of the line.
        assertEquals("accepted", task.requestState)
        assertEquals("false", task.configuration.configurationValue)
        assertEquals("false", roamingBlock())
    }

    @Test
    fun anotherCustomersLineIsRefused() {
        // A line outside the signed-in customer's services must fail with code 403. A success
        // would hand back a RoamingInfo and fail the equality.
        assertEquals(403, await<Any?> { done ->
            manager.getRoamingData(context, "t", "acm:srv:98765432", object : CallbackServiceRoaming {
                override fun onResponse(roamingInfo: RoamingInfo) = done(roamingInfo)
                override fun onError(error: String?, errorCode: Int?) = done(errorCode)
            })
        })
    }
}
