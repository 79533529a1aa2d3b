/*
 * A sealed set of three cases holding an ErrorStatus, an entitle string or a trxId, so an
 * exhaustive when needs no else.
 */
package uy.com.tordevel.eywa

import uy.com.tordevel.core.models.ErrorStatus

sealed class SubscriptionStatus {
    class Error(val status: ErrorStatus) : SubscriptionStatus()
    class Owned(val entitle: String) : SubscriptionStatus()
    class Pending(val trxId: String) : SubscriptionStatus()
}
