/*
 * Requests an Abya PIN from the Eywa client for a service and delivers the outcome through a
 * continuation, so a caller can suspend until the request finishes. On success the response data
 * is read as a TransactionResponse and its transaction id resumes the continuation.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.eywa.models.EywaResponse
import uy.com.tordevel.eywa.models.TransactionResponse
import uy.com.tordevel.miantel.repository.database.entity.Service

internal suspend fun requestAbyaPinOnTokenRetrieved(
    authToken: String,
    service: Service,
    document: Document,
    contact: ContactInfo,
    cont: Continuation<String>
) {
    val response =
        EywaManager.client.requestAbyaPin(
            token = authToken,
            orderedproduct = service.serviceExternalId,
            app = "urn:tordevel:mdm:system:APPMA",
            type = EywaManager.getEywaServiceType(service.type),
            prdname = service.productOfferingId,
            prdcatid = "mdm:prdcat:id:21",
            onBehalf = "",
            document = document,
            contact = contact,
        )
    // Any non-success response resumes with an empty transaction id
    if (response is EywaResponse.Success) {
        // Assumes the success payload is a TransactionResponse; any other type throws
        // ClassCastException, and then cont is never resumed.
        val transactionResponse = response.data as TransactionResponse
        cont.resume(transactionResponse.transactionId)
    } else {
        cont.resume("")
    }
}
