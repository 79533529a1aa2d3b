/*
 * Open holder for country, docType and doc strings; empty() leaves all three blank.
 */
package uy.com.tordevel.miantel.ui.vo

open class DocumentVO(val country:String, val docType:String, val doc:String) {
    companion object {
        fun empty() = DocumentVO("", "", "")
    }
}
