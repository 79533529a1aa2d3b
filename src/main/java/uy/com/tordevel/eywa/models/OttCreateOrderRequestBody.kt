/*
 * Models the JSON body for creating an order as four nested groups of strings: contact, item,
 * service and user. A fluent builder on the companion object assembles one. Callers chain
 * contactData, item, serviceData and userData in any order, and each returns the same Builder.
 * They then call build, which copies the stored strings into a new instance.
 */
package uy.com.tordevel.eywa.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OttCreateOrderRequestBody(
    val contactData: ContactData,
    val item: Item,
    val serviceData: ServiceData,
    val userData: UserData
) {
    @JsonClass(generateAdapter = true)
    data class ContactData(
        val email: String,
        val name: String,
        val phone: String,
    )

    @JsonClass(generateAdapter = true)
    data class Item(
        val productId: String,
    )

    @JsonClass(generateAdapter = true)
    data class ServiceData(
        val serviceId: String,
    )

    @JsonClass(generateAdapter = true)
    data class UserData(
        val identityProvider: String,
        val internalId: String,
        val username: String,
    )

    /**
     * Builder state lives in the companion object, which is a single instance. Values set by
     * earlier calls stay in place after build, and any later build that does not reset them reuses
     * them.
     */
    companion object Builder {
        /**
         * Each lateinit field stays unset until its setter runs. build reads all eight fields, so
         * skipping any of the four setters makes build throw UninitializedPropertyAccessException.
         */
        private lateinit var contactEmail: String
        private lateinit var contactName: String
        private lateinit var contactPhone: String

        private lateinit var productId: String

        private lateinit var serviceId: String

        private lateinit var identityProvider: String
        private lateinit var internalId: String
        private lateinit var username: String

        fun contactData(
            email: String,
            name: String,
            phone: String
        ): Builder {
            this.contactEmail = email
            this.contactName = name
            this.contactPhone = phone
            return this
        }

        fun item(
            productId: String
        ): Builder {
            this.productId = productId
            return this
        }

        fun serviceData(
            serviceId: String
        ): Builder {
            this.serviceId = serviceId
            return this
        }

        fun userData(
            identityProvider: String,
            internalId: String,
            username: String
        ): Builder {
            this.identityProvider = identityProvider
            this.internalId = internalId
            this.username = username
            return this
        }

        /**
         * Each call creates new nested objects from the current field values. Setter calls made
         * afterwards do not change objects already built.
         */
        fun build(): OttCreateOrderRequestBody {
            return OttCreateOrderRequestBody(
                contactData = ContactData(
                    email = contactEmail,
                    name = contactName,
                    phone = contactPhone
                ),
                item = Item(
                    productId = productId
                ),
                serviceData = ServiceData(
                    serviceId = serviceId
                ),
                userData = UserData(
                    identityProvider = identityProvider,
                    internalId = internalId,
                    username = username
                )
            )
        }
    }

}
