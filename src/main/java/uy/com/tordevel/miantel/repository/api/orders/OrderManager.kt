package uy.com.tordevel.miantel.repository.api.orders

/**
 * Declared at package level, so files in this package can use it without an import.
 */
const val SEARCH_HITS = "search-hits"
