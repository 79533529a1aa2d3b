/*
 * Holds the optional product list from the products call; it stays null until set, and only this
 * class can set it.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers

import com.squareup.moshi.JsonClass

import uy.com.tordevel.miantel.repository.api.model.apiusers.Product

@JsonClass(generateAdapter = true)
class ResponseGetProducts {

    var products: List<Product>? = null
        private set

}
