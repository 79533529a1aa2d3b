/*
 * Fetches a service's usage history in the background and hands the result to a
 * CallBackUsageHistory. getHistory first awaits an auth token from SessionHandler and turns it
 * into a bearer header. It then calls UsageService with a prefixed service id and a three-month
 * window ending at the current month's first day. Missing tokens, I/O failures and unsuccessful or
 * empty responses all end in onError. Otherwise parseUsage merges download and upload records into
 * one DTO per start date.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusagev2

import android.content.Context
import android.text.TextUtils
import java.io.IOException
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.core.utils.DateUtils
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackUsageHistory
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.apiusage.Usage
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryDTO
import uy.com.tordevel.miantel.utils.FirebaseUtils
import uy.com.tordevel.rechage.network.model.isNotNull

object UsageManager {

    /**
     * Nothing here cancels this scope, so each request runs to completion, and callbacks fire on
     * an IO worker thread, not the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getHistory(context: Context, serviceId: String, callback: CallBackUsageHistory) {
        scope.launch {
            val authToken = getAuthToken(context)
            val bearerToken =
                Constants.COMMON_HEADERS.VALUES.getBearerToken(authToken) ?: run {
                    callback.onError()
                    return@launch
                }

            // I/O failures map to onError, while HTTP error statuses come back as a Response and
            // are handled below.
            val request = try { UsageApiClient.apiService.getUsageHistory(
                accessToken = bearerToken,
                serviceID = normalizeService(serviceId),
                startDate = getStartDate(),
                endDate = getEndDate()
            ) } catch (e: IOException) {
                callback.onError()
                return@launch
            }
            // Success needs both a successful status and a non-null body; anything else is logged
            // and reported through onError.
            if (request.isSuccessful && request.body().isNotNull())
                callback.onResponse(parseUsage(request.body()!!))
            else {
                FirebaseUtils.reportLog(
                    UsageManager::class.java.simpleName,
                    "Error al obtener el histórico de consumo",
                )
                callback.onError()
            }
        }
    }

    private suspend fun getAuthToken(context: Context): String? {
        // Bridges the listener-based token lookup into a suspend call; a token error resumes with
        // null instead of throwing, so getHistory treats it as a missing token.
        return suspendCoroutine { continuation ->
            SessionHandler.getInstance(context)
                .getAuthToken(object : ValidateTokenListener {
                    override fun onTokenRetrieved(authToken: String) {
                        continuation.resume(authToken)
                    }

                    override fun onTokenError(error: uy.com.tordevel.miantel.ui.vo.error.Error) {
                        continuation.resume(null)
                    }
                })
        }
    }

    private fun normalizeService(serviceId: String): String {
        // Example: serviceId 123 becomes tinco:srv:123 in the request path.
        return TextUtils.concat("tinco:srv:", serviceId).toString()
    }

    // First day of the month, three months back
    private fun getStartDate(): String {
        val calendar = Calendar.getInstance()
        // Example: on 15 May, going back three months gives 15 February, and the next line moves
        // it to 1 February.
        calendar.add(Calendar.MONTH, - 3)
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return DateUtils.formatShortDateVar2(calendar.time)
    }

    // First day of the current month
    private fun getEndDate(): String {
        val calendar = Calendar.getInstance()
        // Paired with getStartDate, a call on 15 May requests the range from 1 February to 1 May.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return DateUtils.formatShortDateVar2(calendar.time)

    }

    // Groups download and upload usage by start date, newest position first
    private fun parseUsage(usageData: List<Usage>): List<UsageHistoryDTO> {
        // Keyed by startDate so each period yields at most one DTO.
        val historyMap = mutableMapOf<String, UsageHistoryDTO>()
        usageData.forEachIndexed { index, usage ->
            val characteristic = usage.usageCharacteristic?.first()
            if (characteristic != null) {
                // A download creates the entry and later downloads for the same date are ignored.
                // An upload only fills an entry whose download came earlier, so an upload listed
                // before its download is dropped.
                if (characteristic.value == "download" && !historyMap.containsKey(usage.startDate)) {
                    historyMap[usage.startDate] = UsageHistoryDTO().also {
                        it.setUsageUnit(usage.unit)
                        it.startDate = usage.startDate
                        it.position = index
                        it.downloadUsage = usage.quantity
                    }
                } else if (characteristic.value == "upload" && historyMap.containsKey(usage.startDate))
                    historyMap[usage.startDate]?.uploadUsage = usage.quantity
            }
        }
        // Position is the list index of the download record, so downloads at indices 0 and 2 come
        // out as index 2 first, then index 0.
        return historyMap.values.sortedByDescending { it.position }
    }
}
