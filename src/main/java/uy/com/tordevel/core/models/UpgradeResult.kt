/*
 * Holds an optional transaction id and an optional error status, both defaulting to null.
 */
package uy.com.tordevel.core.models

class UpgradeResult(val transactionId: String? = null, val error: ErrorStatus? = null)
