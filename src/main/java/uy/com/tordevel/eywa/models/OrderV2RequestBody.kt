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
     * Each setter called on the companion starts a new Builder, so every order is built from its
     * own fields and keeps nothing from an earlier or a concurrent build.
     */
    companion object {
        fun catalogInfo(catalog: CatalogInfo) = Builder().catalogInfo(catalog)
        fun contactMechanism(contact: ContactMechanism) = Builder().contactMechanism(contact)
        fun customerInfo(customer: CustomerInfo) = Builder().customerInfo(customer)
        fun loggedUserInfo(loggedUser: LoggedUserInfo) = Builder().loggedUserInfo(loggedUser)
        fun orderItems(item: OrderItem?) = Builder().orderItems(item)
        fun orderType(type: String?) = Builder().orderType(type)
        fun validationInfo(validation: ValidationInfo?) = Builder().validationInfo(validation)
        fun jwtToken(type: String?) = Builder().jwtToken(type)
    }

    class Builder {
        private var catalogInfo: CatalogInfo? = null
        private var contactMechanism: ContactMechanism? = null
        private var customerInfo: CustomerInfo? = null
        private var loggedUserInfo: LoggedUserInfo? = null
        private var orderItems: OrderItem? = null
        private var orderType: String? = null
        private var validationInfo: ValidationInfo? = null
        private var jwtToken: String? = null
        
        /**
         * Each setter returns the builder so calls can be chained before build().
         */
        fun catalogInfo(catalog: CatalogInfo): Builder {
            this.catalogInfo = catalog
            return this
        }

        fun contactMechanism(contact: ContactMechanism): Builder {
            this.contactMechanism = contact
            return this
        }

        fun customerInfo(customer: CustomerInfo): Builder {
            this.customerInfo = customer
            return this
        }

        fun loggedUserInfo(loggedUser: LoggedUserInfo): Builder {
            this.loggedUserInfo = loggedUser
            return this
        }

        /**
         * This setter and the three after it accept null. The first four setters take non-null
         * arguments, so once set, those fields cannot be cleared through the builder.
         */
        fun orderItems(item: OrderItem?): Builder {
            this.orderItems = item
            return this
        }

        fun orderType(type: String?): Builder {
            this.orderType = type
            return this
        }

        fun validationInfo(validation: ValidationInfo?): Builder {
            this.validationInfo = validation
            return this
        }

        fun jwtToken(type: String?): Builder {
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
