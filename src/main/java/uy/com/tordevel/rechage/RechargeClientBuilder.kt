/*
 * Fluent builder whose build throws unless a base URL was set.
 */
package uy.com.tordevel.rechage

class RechargeClientBuilder {

    private var baseUrl: String? = null

    fun setBaseUrl(url: String): RechargeClientBuilder {
        baseUrl = url
        return this
    }

    @Throws(Exception::class)
    fun build(): IProductCatalogClient {
        // Rejects both null and empty, so the !! below cannot throw.
        if (baseUrl.isNullOrEmpty()) {
            throw Exception("baseUrl es requerida")
        }
        return ProductCatalogClient(baseUrl!!)
    }
}
