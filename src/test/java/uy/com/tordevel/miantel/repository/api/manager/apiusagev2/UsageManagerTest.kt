/*
 * Checks UsageManager.getHistory for a fixed line after sign-in: each entry is reduced to its
 * download and upload usage pair, and an error is reported as the string "error", so one equality
 * check covers both outcomes.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusagev2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uy.com.tordevel.miantel.repository.api.BackendSession
import uy.com.tordevel.miantel.repository.api.BackendSession.await
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackUsageHistory
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryDTO

@RunWith(RobolectricTestRunner::class)
class UsageManagerTest {

    @Test
    fun theLastThreeMonthsComeNewestFirstWithDownloadAndUpload() {
        val context = BackendSession.signIn()
        val history = await<Any?> { done ->
            UsageManager.getHistory(context, "2901234567", object : CallBackUsageHistory {
                override fun onResponse(consumptionList: List<UsageHistoryDTO>) = done(consumptionList.map { it.downloadUsage to it.uploadUsage })
                override fun onError() = done("error")
            })
        }
        // The order matters: the entries are compared newest month first.
        assertEquals(listOf(171.3 to 19.8, 205.9 to 25.2, 182.4 to 21.7), history)
    }
}
