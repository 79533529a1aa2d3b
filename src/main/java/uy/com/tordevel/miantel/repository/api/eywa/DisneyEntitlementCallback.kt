package uy.com.tordevel.miantel.repository.api.eywa

import uy.com.tordevel.core.models.ErrorStatus
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult
import uy.com.tordevel.miantel.repository.callback.GenericCallback

internal class DisneyEntitlementCallback(
    private var entitlementResult: EntitlementResult?,
    private val callback: EywaManager.EywaManagerCallback<EntitlementResult>
) : GenericCallback<List<DisneySubscription>> {

    // Existing subscriptions belong to another user: report a mismatch with them
    override fun onSuccess(result: List<DisneySubscription>) {
        // Every successful lookup, including an empty list, produces a UserMismatch result.
        entitlementResult = EywaManager.createEntitlementResult(false, ErrorStatus.UserMismatch, result)
        callback.onResult(entitlementResult)
    }
}
