/*
 * Groups the upgrade data with a document number, a service id and an owner-validation flag.
 */
package uy.com.tordevel.miantel.ui.activities.plans

data class UpgradeContext(
    val upgradeData: UpgradeData,
    val docServiceNumber: String,
    val serviceId: String,
    val ownerValidationEnabled: Boolean
)
