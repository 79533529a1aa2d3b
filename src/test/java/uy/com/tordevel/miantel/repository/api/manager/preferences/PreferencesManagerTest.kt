/*
 * Tests PreferencesManager's contact-preference flow (add, confirm with a mailed token, list) and
 * the no-call register (check, enable, check, disable) on two lines. The list and simple helpers
 * map callbacks to comparable values: mechanism and status pairs or "error", and true or false.
 * The confirmation token is read with Control.lastMail, so it can only be fetched after the
 * preference has been added.
 */
package uy.com.tordevel.miantel.repository.api.manager.preferences

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Control
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.model.preferences.ConfirmPreferenceRequest
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreferenceRequest
import uy.com.tordevel.miantel.repository.api.model.preferences.NoCallRequest
import uy.com.tordevel.miantel.repository.api.model.preferences.PreferenceConfirmationResponse
import uy.com.tordevel.miantel.repository.callback.CallbackAddContactPreference
import uy.com.tordevel.miantel.repository.callback.CallbackConfirmPreference
import uy.com.tordevel.miantel.repository.callback.CallbackContactPreferences
import uy.com.tordevel.miantel.repository.callback.SimpleCallback

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    private val context by lazy { BackendSession.signIn() }
    private val manager = PreferencesManager.getInstance()

    @Before
    fun signIn() {
        context
    }

    /**
     * Each preference becomes a mechanism to status pair, so the listing compares as plain values.
     */
    private fun list(done: (Any?) -> Unit) = object : CallbackContactPreferences {
        override fun onResponse(preferences: List<ContactPreference>) = done(preferences.map { it.mechanism to it.status })
        override fun onError() = done("error")
    }

    private fun simple(done: (Any?) -> Unit) = object : SimpleCallback {
        override fun onSuccess() = done(true)
        override fun onError() = done(false)
    }

    @Test
    fun aBillMailIsConfirmedWithTheMailsToken() {
        val line = "tlk:srv:29012345"
        // The request names the line, the billing action, the e-mail medium and address, the
        // account and the system.
        val added = await<Any?> { done ->
            manager.AddContactPreference(context, line, ContactPreferenceRequest.Builder().setPsrId(line)
                .setAction("apidev:billing:issue").setMedium("apidev:cntmdm:email").setMechanism("ana@correo.example")
                .setAccountId("1000125").setSystem("APPMA").build(), object : CallbackAddContactPreference {
                override fun onResponse(contactPreference: ContactPreference) = done(contactPreference)
                override fun onAddPreferenceError() = done("error")
            })
        } as ContactPreference
        // A new mail preference stays pending until its token is confirmed.
        assertEquals("confirmationPending", added.status)
        // Takes a token and yields the token echoed by the server, or "error".
        val confirm = { token: String ->
            await<Any?> { done ->
                manager.confirmContactPreference(context, line, added.preferenceId, ConfirmPreferenceRequest.Builder().setToken(token).build(),
                    object : CallbackConfirmPreference {
                        override fun onConfirmationResponse(preferenceConfirmationResponse: PreferenceConfirmationResponse) = done(preferenceConfirmationResponse.token)
                        override fun onConfirmationError() = done("error")
                    })
            }
        }
        // A token that was not mailed is refused.
        assertEquals("error", confirm("t-123"))
        // The last mail sent to the address carries the confirmation token.
        val mailed = Control.lastMail("ana@correo.example")
        // The accepted confirmation echoes the mailed token back.
        assertEquals(mailed, confirm(mailed))
        // After confirmation the line holds just this preference, now confirmed.
        assertEquals(listOf("ana@correo.example" to "confirmed"), await<Any?> { manager.getCurrentContactPreferences(context, line, list(it)) })
    }

    @Test
    fun theNoCallRegistrationIsFoundUntilRemoved() {
        val line = "acm:srv:99123456"
        // Before registration, checkNoCall answers through onError, not with an empty list.
        assertEquals("error", await<Any?> { manager.checkNoCall(context, line, list(it)) })
        assertEquals(true, await<Any?> {
            manager.enableNoCall(context, line, NoCallRequest("APPMA", "party:tuid-0001", "apidev:mgr:nocall", "apidev:cntmdm:voice", "099123456"), simple(it))
        })
        // single() requires exactly one registration; its id is what disableNoCall needs.
        val found = await<Any?> { done ->
            manager.checkNoCall(context, line, object : CallbackContactPreferences {
                override fun onResponse(preferences: List<ContactPreference>) = done(preferences.single().preferenceId)
                override fun onError() = done(null)
            })
        } as String
        assertEquals(true, await<Any?> { manager.disableNoCall(context, line, found, simple(it)) })
        // Once removed, the check is back to the error answer it gave before enabling.
        assertEquals("error", await<Any?> { manager.checkNoCall(context, line, list(it)) })
    }
}
