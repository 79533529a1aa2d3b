/*
 * Shared constants: default number values, app and provider identifiers, and the system header's
 * name and value.
 */
package uy.com.tordevel.core

object Common {
    const val EMPTY = ""
    const val INIT_MOBILE_NUMBER = "0"
    const val DEFAULT_LOCALE_PREFIX = "598"
    const val JOURNEY_PROVIDER = "TORDEVEL_UY"
    const val MIANTEL_APP_URN = "urn:tordevel:mdm:system:APPMA"
    const val DEFAULT_ID_PROVIDER = "TUID"

    const val HEADER_PARAM_SYSTEM = "Sistema"
    const val HEADER_SYSTEM_VALUE = "MIANTEL_APP"
}
