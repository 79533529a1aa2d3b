package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass

/**
 * Journey Configuration
 *
 * @property cfgShowPostJourneyFeedback whether post-journey feedback is shown
 */
@JsonClass(generateAdapter = true)
data class JourneyConfig(
    val cfgShowPostJourneyFeedback: Boolean?,
)
