/*
 * Defines the map keys that ReportKeyBuilder.build writes; USERNAME is declared here as well, but
 * build does not include it.
 */
package uy.com.tordevel.core.reports

const val DOMAIN = "Domain"
const val SERVICE_ID = "ServiceId"
const val DISNEY_ENTITLEMENT_ID = "DisneyEntitlementID"
const val API_REQUEST_URL = "APIRequestUrl"
const val API_REQUEST_BODY = "APIRequestBody"
const val API_RESPONSE_BODY = "APIResponseBody"
const val API_RESPONSE_CODE = "APIResponseCode"
const val API_RESPONSE_MESSAGE = "APIResponseMessage"
const val CODE = "code"
const val WEB_URL = "webUrl"
const val USERNAME = "UserName"
