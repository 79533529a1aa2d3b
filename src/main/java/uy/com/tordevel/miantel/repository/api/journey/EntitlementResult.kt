/*
 * Holds an entitlement outcome: whether it is already active, an optional activation URL, an
 * optional error status and a user name. hasError is true only when errorStatus is set, and
 * toString prints only the first two fields.
 */
package uy.com.tordevel.miantel.repository.api.journey

import uy.com.tordevel.core.models.ErrorStatus

class EntitlementResult(val isAlreadyActive: Boolean, val activationUrl: String? = null,
                        val errorStatus: ErrorStatus? = null,
                        val userNameStartActivation: String? = null){

    fun hasError(): Boolean = errorStatus != null

    override fun toString(): String {
        return "EntitlementResult: isAlreadyActive: $isAlreadyActive | activationUrl: $activationUrl"
    }
}
