/*
 * Starts a purchase of an offer through EywaManager's client and hands the returned string to the
 * callback. The price half of the order decides what is sent: a CompletePrice also supplies a data
 * amount and its unit, while any other price supplies only the amount. No request is made when the
 * offer has no URN or the price has no amount.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.Pair
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.CompletePrice
import uy.com.tordevel.rechage.network.model.Offer
import uy.com.tordevel.rechage.network.model.SimplePrice

suspend fun beginPurchase(
    order: Pair<Offer, SimplePrice>, token: String, service: Service,
    paymentMethodAlias: String?, paymentMethodName: String?,
    callback: ResultCallback<String>
) {
    val urn = order.first.urn
    var amount: Double?
    var dataAmount: Double? = null
    var unitOfDataAmount: String? = null
    // Both branches set amount, but dataAmount and unitOfDataAmount stay null unless the price is
    // a CompletePrice.
    order.second.apply {
        if (this is CompletePrice) {
            amount = this.amount
            dataAmount = this.dataAmount
            unitOfDataAmount = this.unitOfDataAmount
        } else
            amount = this.amount
    }
    // For example, an offer whose urn is null skips the network call, so responseString is null
    // and the callback gets onError below.
    val responseString = if (urn != null && amount != null) {
        EywaManager.client.beginPurchase(
            token = token,
            correlationId = "urn:tordevel:mdm:system:APPMA",
            stockId = "mdm:prdcat:id:21",
            serviceId = service.serviceExternalId,
            paymentMethodAlias = paymentMethodAlias ?: "",
            paymentMethodName = paymentMethodName,
            totalAmount = amount ?: 0.0,
            offerURN = urn ?: "",
            serviceType = EywaManager.getType(service),
            dataAmount = dataAmount,
            unitOfDataAmount = unitOfDataAmount
        )
    } else null
    // A null response and an empty one both end in onError, and only a non-empty string reaches
    // onSuccess.
    if (responseString == null || StringUtils.isEmpty(responseString)) {
        callback.onError()
        return
    } else callback.onSuccess(responseString)
}
