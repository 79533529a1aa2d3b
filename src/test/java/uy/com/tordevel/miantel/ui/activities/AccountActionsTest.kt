/*
 * Drives refreshToken and logout on NotificationsActivity and records every outcome into one
 * ordered list. Refresh results and error code names arrive through the IRefreshCallback, and the
 * logout arrives as an EventBus event this test subscribes to. Each started activity is answered
 * with receiveResult, standing in for TokenActivity or LogoutActivity.
 */
package uy.com.tordevel.miantel.ui.activities

import android.app.Activity
import android.content.Intent
import oauth.ui.IRefreshCallback
import oauth.ui.LogoutActivity
import oauth.ui.RESULT_AUTH_EXPIRED
import oauth.ui.TokenActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.ui.activities.events.BusEvents
import uy.com.tordevel.miantel.ui.vo.error.Code
import uy.com.tordevel.miantel.ui.vo.error.Error

/** A screen's refreshToken and logout go through TokenActivity and LogoutActivity and report back. */
@RunWith(RobolectricTestRunner::class)
class AccountActionsTest {

    /**
     * Compared as a whole at the end, so both the count and the order of outcomes matter.
     */
    private val outcomes = mutableListOf<String>()
    private val callback = object : IRefreshCallback {
        override fun onRefresh(result: String) { outcomes += result }
        override fun onError(code: Error) { outcomes += code.errorCode.name }
    }

    /**
     * EventBus calls this only while the test object is registered, which is just around logout.
     */
    @Subscribe
    fun onLogout(event: BusEvents.Logout) { outcomes += "logout" }

    @Test
    fun refreshAndLogoutReportTheirResults() {
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()

        screen.refreshToken(callback)
        val refresh = shadowOf(screen).nextStartedActivityForResult
        assertEquals(TokenActivity::class.java.name, refresh.intent.component!!.className)
        // RESULT_OK carrying auth_token is expected to reach onRefresh with that token.
        shadowOf(screen).receiveResult(refresh.intent, Activity.RESULT_OK, Intent().putExtra("auth_token", "token-2"))

        screen.refreshToken(callback)
        // RESULT_AUTH_EXPIRED with no data is expected to end as a TOKEN_EXPIRED error.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, RESULT_AUTH_EXPIRED, null)
        screen.refreshToken(callback)
        // RESULT_OK without an auth_token extra is expected to end as ACCOUNT_REMOVED, not as a
        // refresh.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        EventBus.getDefault().register(this)
        try {
            screen.logout()
            val logout = shadowOf(screen).nextStartedActivityForResult
            assertEquals(LogoutActivity::class.java.name, logout.intent.component!!.className)
            shadowOf(screen).receiveResult(logout.intent, Activity.RESULT_OK, null)
        } finally {
            // The default bus is process-wide, so unregistering in finally keeps a failed
            // assertion from leaving this object subscribed.
            EventBus.getDefault().unregister(this)
        }

        assertEquals(listOf("token-2", Code.TOKEN_EXPIRED.name, Code.ACCOUNT_REMOVED.name, "logout"), outcomes)
    }
}
