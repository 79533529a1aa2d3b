/*
 * Serializable listener that receives the id number and document number of the selected document.
 */
package uy.com.tordevel.miantel.repository.callback

import java.io.Serializable

interface CallbackInputDocument : Serializable
{
    fun onDocumentSelected(idNumber: String, documentNumber: String)
}
