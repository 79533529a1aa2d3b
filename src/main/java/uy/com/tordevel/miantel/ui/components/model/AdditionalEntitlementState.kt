/*
 * Outcome of an additional entitlement request: already active, succeeded with an activation URL,
 * still in process, or failed.
 */
package uy.com.tordevel.miantel.ui.components.model

sealed class AdditionalEntitlementState {
    object EntitlementActive : AdditionalEntitlementState()
    class EntitlementOK(val activationUrl: String) : AdditionalEntitlementState()
    object InProcess : AdditionalEntitlementState()
    object EntitlementError : AdditionalEntitlementState()
}
