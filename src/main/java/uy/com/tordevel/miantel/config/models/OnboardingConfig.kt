/*
 * Serializable onboarding entry mapped from the JSON keys imagen and colorFondo, both defaulting
 * to empty.
 */
package uy.com.tordevel.miantel.config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingConfig(
    @SerialName("imagen") val image: String = "",
    @SerialName("colorFondo") val backgroundColor: String = ""
) {
    /**
     * Whitespace-trimmed copy of backgroundColor, computed when the object is constructed.
     */
    val parsedBackgroundColor: String = backgroundColor.trim()
}
