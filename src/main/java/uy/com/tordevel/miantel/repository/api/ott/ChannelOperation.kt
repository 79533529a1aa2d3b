/*
 * Models one operation entry decoded from JSON. Its kind is resolved from the name string through
 * ChannelOperationType each time it is read, and the is-properties compare against that kind.
 * ownerValidationEnabled combines those checks with DynConfig switches chosen by subscription
 * type.
 */
package uy.com.tordevel.miantel.repository.api.ott

import com.squareup.moshi.JsonClass
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

@JsonClass(generateAdapter = true)
data class ChannelOperation(
        val name: String?,
        val friendlyName: String?,
        val operationType: String?,
        val token: String?,
        val url: String?,
        val metadata: ChannelOperationMetadata?
) {
    /**
     * Computed again on every access. It is null when name is null or matches no enum value, and
     * then every is-property below is false.
     */
    val type: ChannelOperationType?
        get() = ChannelOperationType.fromValue(name)

    /**
     * A null metadata counts as no final step.
     */
    fun hasFinalStep(): Boolean = metadata?.hasFinalStep() ?: false

    /**
     * For NETFLIX, activation, upgrade, downgrade and account recovery each read their own switch.
     * Every other type can only be enabled on activation. Initialization or an unknown name always
     * gives false.
     */
    fun ownerValidationEnabled(subscriptionType: OttSubscriptionType) : Boolean {
        val dynConfig = DynConfig.getInstance()

        return when (subscriptionType) {
            OttSubscriptionType.NETFLIX -> {
                when {
                    isPogoActivation -> dynConfig.enableOwnerValidationNetflixActivation()
                    isPogoProductUpgrade -> dynConfig.enableOwnerValidationNetflixUpgrade()
                    isPogoProductDowngrade -> dynConfig.enableOwnerValidationNetflixDowngrade()
                    isAccountRecovery -> dynConfig.enableOwnerValidationNetflixAccountRecovery()
                    else -> false
                }
            }

            OttSubscriptionType.ANTELTV_PREMIUM -> isPogoActivation && dynConfig.tordevelTvPremiumActivationOwnerValidationEnabled()

            else -> isPogoActivation && dynConfig.isOttActivationOwnerValidationEnabledFor(subscriptionType.id)
        }
    }

    val isInitialization
        get() = type == ChannelOperationType.Initialization

    val isPogoActivation
        get() = type == ChannelOperationType.PogoActivation

    val isPogoProductUpgrade
        get() = type == ChannelOperationType.PogoProductUpgrade

    val isPogoProductDowngrade
            get() = type == ChannelOperationType.PogoProductDowngrade

    val isAccountRecovery
        get() = type == ChannelOperationType.AccountRecovery
}
