/*
 * Bridges a token-validation callback to a coroutine suspended on a String result. When a token
 * arrives, it builds a Document from the service's customer data and launches
 * requestAbyaPinOnTokenRetrieved in EywaManager.scope, handing cont over so that call can resume
 * it.
 */
package uy.com.tordevel.miantel.repository.api.eywa

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.eywa.models.ContactInfo
import uy.com.tordevel.eywa.models.Document
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.vo.DocumentVO
import uy.com.tordevel.miantel.ui.vo.error.Error

class AbyaPinTokenListener(
    private val service: Service,
    private val contact: ContactInfo,
    private val cont: Continuation<String>
) : ValidateTokenListener {

    override fun onTokenRetrieved(authToken: String) {

        // A null customerData falls back to a DocumentVO of three empty strings, so a Document can
        // still be built and the request still launched.
        val customerData = service.customerData ?: DocumentVO(
            "", "", ""
        )

        val document = Document(customerData.docType,
            customerData.doc, customerData.country)

        EywaManager.scope.launch {
            requestAbyaPinOnTokenRetrieved(authToken, service, document, contact, cont)
        }
    }

    override fun onTokenError(error: Error) {
        // A token failure resumes the suspended caller with an empty string. On success, cont is
        // handed to requestAbyaPinOnTokenRetrieved instead.
        cont.resume("")
    }
}
