/*
 * Process-wide slot for an ApiConfigProvider: get returns null until setProvider runs, and each
 * later call replaces the stored provider.
 */
package uy.com.tordevel.core.utils

object ApiConfigHolder {
    private var provider: ApiConfigProvider? = null

    @JvmStatic
    fun get(): ApiConfigProvider? = provider

    @JvmStatic
    fun setProvider(instance: ApiConfigProvider) {
        provider = instance
    }

}
