package uy.com.tordevel.miantel.config.models

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingConfig(
    val image: String = "",
    val backgroundColor: String = ""
) {
    /**
     * Whitespace-trimmed copy of backgroundColor; an absent color stays empty.
     */
    val parsedBackgroundColor: String = backgroundColor.trim()
}
