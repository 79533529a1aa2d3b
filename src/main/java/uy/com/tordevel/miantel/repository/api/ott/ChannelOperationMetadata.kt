/*
 * Holds post-journey settings for an operation. hasFinalStep is true only for an explicit true in
 * cfgShowPostJourneyFeedback, so null or false both give false.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelOperationMetadata(
        val cfgAddPostJourneyQueryString: Boolean?,
        val cfgExtraData: String?,
        val cfgPostJourneyQueryString: String?,
        val cfgPostJourneyUrl: String?,
        val cfgShowPostJourneyFeedback: Boolean?,
        val subscriberId: String?
) {
    fun hasFinalStep(): Boolean = cfgShowPostJourneyFeedback == true
}
