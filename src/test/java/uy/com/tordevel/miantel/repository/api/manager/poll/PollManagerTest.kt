/*
 * Checks that PollManager.makePollRequest reports the location the poll request answers with; this
 * test opens no session before the call.
 */
package uy.com.tordevel.miantel.repository.api.manager.poll

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.callback.CallbackPollService

@RunWith(RobolectricTestRunner::class)
class PollManagerTest {

    @Test
    fun thePollsAddressIsTheLocationAnswered() {
        val location = await<String?> { done ->
            PollManager.makePollRequest(object : CallbackPollService {
                override fun onPollRetrieved(pollLocation: String?) = done(pollLocation)
            })
        }
        // Compared as the exact string, with nothing added or trimmed.
        assertEquals("https://encuestas.telco.example/s/3fA9kq", location)
    }
}
