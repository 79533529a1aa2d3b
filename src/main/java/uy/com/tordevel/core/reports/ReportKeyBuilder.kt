/*
 * Collects optional report fields through chained setters and produces a map with ten fixed keys,
 * the same Map<String, String> shape that ICrashReporter.reportException takes as custom keys.
 * Each setter stores its argument, overwriting any earlier value, and returns the same builder.
 * build reads the current values without resetting them, so one instance can be built more than
 * once.
 */
package uy.com.tordevel.core.reports

class ReportKeyBuilder {

    private var domain: String? = null
    private var serviceId: String? = null
    private var entitlementId: String? = null
    private var url: String? = null
    private var reqBody: String? = null
    private var resBody: String? = null
    private var resCode: String? = null
    private var resMessage: String? = null
    private var code: String? = null
    private var webUrl: String? = null

    fun setDomain(dom: String?): ReportKeyBuilder {
        domain = dom
        return this
    }

    fun setService(service: String?): ReportKeyBuilder {
        serviceId = service
        return this
    }

    fun setEntitlement(entitlement: String?): ReportKeyBuilder {
        entitlementId = entitlement
        return this
    }

    fun setUrl(url: String?): ReportKeyBuilder {
        this.url = url
        return this
    }

    fun setRequestBody(body: String?): ReportKeyBuilder {
        reqBody = body
        return this
    }

    fun setResponseBody(domain: String?): ReportKeyBuilder {
        resBody = domain
        return this
    }

    fun setResponseCode(domain: String?): ReportKeyBuilder {
        resCode = domain
        return this
    }

    fun setResponseMessage(domain: String?): ReportKeyBuilder {
        resMessage = domain
        return this
    }

    fun setCode(code: String?): ReportKeyBuilder {
        this.code = code
        return this
    }

    fun setWebUrl(webUrl: String?): ReportKeyBuilder {
        this.webUrl = webUrl
        return this
    }

    /**
     * Every key is always present because a null field becomes an empty string, so unset fields
     * show up as empty values instead of being dropped; for example, setCode("7").build() maps
     * "code" to "7" and the other nine keys to "".
     */
    fun build(): Map<String, String> = mapOf(
        DOMAIN to (domain ?: ""),
        SERVICE_ID to (serviceId ?: ""),
        DISNEY_ENTITLEMENT_ID to (entitlementId ?: ""),
        API_REQUEST_URL to (url ?: ""),
        API_REQUEST_BODY to (reqBody ?: ""),
        API_RESPONSE_BODY to (resBody ?: ""),
        API_RESPONSE_CODE to (resCode ?: ""),
        API_RESPONSE_MESSAGE to (resMessage ?: ""),
        CODE to (code ?: ""),
        WEB_URL to (webUrl ?: "")
    )
}
