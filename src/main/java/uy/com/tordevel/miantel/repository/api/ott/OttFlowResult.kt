/*
 * Lists three flow outcomes: an initialize URL, an active subscription with its subscriber id, or
 * no subscription.
 */
package uy.com.tordevel.miantel.repository.api.ott

sealed class OttFlowResult {
    data class Initialize(val url: String?) : OttFlowResult()
    data class ActiveSubscription(val providerSubscriberId: String?) : OttFlowResult()
    object NoSubscription : OttFlowResult()
}
