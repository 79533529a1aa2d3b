/*
 * Enumerates the possible additional states, with NO_ADDITIONAL for when none applies.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers

enum class AdditionalState {
    ACTIVE,
    INITIATED,
    INACTIVE_WITHIN_PERIOD,
    INACTIVE,
    NO_ADDITIONAL
}
