/*
 * Listens for an auth token and then asks the Eywa client to remove an Abya order for a stored
 * service. The request is launched on EywaManager.scope and its result is never read, so nothing
 * tells a caller whether removal succeeded. A token failure is only logged as an error.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import android.util.Log
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.error.Error

public class EywaManagerRemoveAbyaOrderListener(private val service: Service, private val document: Document, private val contact: ContactInfo) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {
        EywaManager.scope.launch {
            // The service fields fill orderedproduct, type and prdname, while app and prdcatid use
            // the same fixed literals as requestAbyaPinOnTokenRetrieved.
            EywaManager.client.removeAbyaOrder(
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
        }
    }

    override fun onTokenError(error: Error) {
        Log.e("EywaManager", error.message)
    }
}
