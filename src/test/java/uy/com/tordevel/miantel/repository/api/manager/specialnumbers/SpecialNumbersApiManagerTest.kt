/*
 * Follows a special-numbers change from start to finish. It reads the friend list of a line,
 * replaces one number, submits the update and polls the update request until it resolves, then
 * reads the list again. friends picks the first list whose type is friend. state polls
 * checkUpdateRequestStatus with the requestId taken from the update answer.
 */
package uy.com.tordevel.miantel.repository.api.manager.specialnumbers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.ResponseUpdateRequest
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.ResponseUpdateSpecialNumbers
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList

@RunWith(RobolectricTestRunner::class)
class SpecialNumbersApiManagerTest {

    @Test
    fun aNewFriendIsRequestedAndShownOnceResolved() {
        val context = BackendSession.signIn()
        val manager = SpecialNumbersApiManager.getInstance()
        fun friends() = await<Any?> { done ->
            manager.getSpecialNumbers(context, "t", "99123456", { list -> done(list.first { it.type == "friend" }) }, { done(it) })
        } as SpecialNumberList

        val set = friends()
        assertEquals(listOf("098765432", "094555111"), set.numbers.map { it.phoneNumber })
        // The fetched list is changed in place and sent back whole, so only its first entry
        // differs from what the backend holds.
        set.numbers[0].phoneNumber = "091111222"
        val update = await<Any?> { done -> manager.updateSpecialNumbers(context, "t", "099123456", set, { done(it) }, { done(it) }) }
        val requestId = (update as ResponseUpdateSpecialNumbers).requestId
        fun state() = (await<Any?> { done ->
            manager.checkUpdateRequestStatus(context, "t", "099123456", requestId, { done(it) }, { done(it) })
        } as ResponseUpdateRequest).requestState
        // These are two consecutive polls of the same request: the first still reports INPROGRESS
        // and the second RESOLVED, so the order of the calls matters.
        assertEquals("INPROGRESS", state())
        assertEquals("RESOLVED", state())
        assertEquals(listOf("091111222", "094555111"), friends().numbers.map { it.phoneNumber })
    }
}
