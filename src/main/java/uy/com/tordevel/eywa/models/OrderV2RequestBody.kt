package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderV2RequestBody(
    val catalogInfo: CatalogInfo? = null,
    val contactMechanism: ContactMechanism? = null,
    val customerInfo: CustomerInfo? = null,
    val loggedUserInfo: LoggedUserInfo? = null,
    val orderItems: OrderItem? = null,
    val orderType: String? = null,
    val validationInfo: ValidationInfo? = null,
    val jwtToken: String? = null
) {
    /**
     * Builder state lives in the companion, so every caller shares the same fields. Nothing resets
     * them after build(), so a field that is not set again keeps its value from the previous
     * build.
     */
    companion object {
        private var catalogInfo: CatalogInfo? = null
        private var contactMechanism: ContactMechanism? = null
        private var customerInfo: CustomerInfo? = null
        private var loggedUserInfo: LoggedUserInfo? = null
        private var orderItems: OrderItem? = null
        private var orderType: String? = null
        private var validationInfo: ValidationInfo? = null
        private var jwtToken: String? = null
        
        /**
         * Each setter returns the companion so calls can be chained before build().
         */
        fun catalogInfo(catalog: CatalogInfo): Companion {
            this.catalogInfo = catalog
            return this
        }

        fun contactMechanism(contact: ContactMechanism): Companion {
            this.contactMechanism = contact
            return this
        }

        fun customerInfo(customer: CustomerInfo): Companion {
            this.customerInfo = customer
            return this
        }

        fun loggedUserInfo(loggedUser: LoggedUserInfo): Companion {
            this.loggedUserInfo = loggedUser
            return this
        }

        /**
         * This setter and the three after it accept null, which clears a value left over from an
         * earlier build. The first four setters take non-null arguments, so once set, those fields
         * cannot be cleared through the builder.
         */
        fun orderItems(item: OrderItem?): Companion {
            this.orderItems = item
            return this
        }

        fun orderType(type: String?): Companion {
            this.orderType = type
            return this
        }

        fun validationInfo(validation: ValidationInfo?): Companion {
            this.validationInfo = validation
            return this
        }

        fun jwtToken(type: String?): Companion {
            this.jwtToken = type
            return this
        }

        /**
         * Arguments are positional, so their order must match the constructor's parameter order.
         */
        fun build(): OrderV2RequestBody {
            return OrderV2RequestBody(
                catalogInfo, contactMechanism, customerInfo, loggedUserInfo, orderItems, orderType, validationInfo, jwtToken
            )
        }
    }
}
