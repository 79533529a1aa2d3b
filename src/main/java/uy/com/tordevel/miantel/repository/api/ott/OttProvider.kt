/*
 * Maps each OttSubscriptionType to a provider id string through fromSubscriptionType, which
 * returns an empty string for any type that has no branch.
 */
package uy.com.tordevel.miantel.repository.api.ott

enum class OttProvider(val id: String) {
    DGO("ott:prov:id:dgo"),
    ANTELTV_EVENT("ott:prov:id:wilee"),
    NETFLIX("ott:prov:id:netflix"),
    /**
     * ANTELTV_PREMIUM and ANTELTV_FUTBOLUY share one id, so an id cannot pick out a single
     * constant.
     */
    ANTELTV_PREMIUM("ott:prov:id:cds"),
    ANTELTV_FUTBOLUY("ott:prov:id:cds");

    companion object {
        fun fromSubscriptionType(type: OttSubscriptionType) =
            when (type) {
                OttSubscriptionType.DGO -> DGO.id
                OttSubscriptionType.ANTELTV_EVENT -> ANTELTV_EVENT.id
                OttSubscriptionType.NETFLIX -> NETFLIX.id
                OttSubscriptionType.ANTELTV_PREMIUM -> ANTELTV_PREMIUM.id
                OttSubscriptionType.ANTELTV_FUTBOLUY -> ANTELTV_FUTBOLUY.id
                else -> ""
            }
    }
}
