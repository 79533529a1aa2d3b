/*
 * Decides which tabs a service screen shows and in what order. A caller passes one of the TYPE_
 * codes to getTabs, which picks a fixed array of the shared ServiceOptionItem templates. It
 * returns them in a LinkedHashMap keyed by tab id, so iteration follows the array order. Each item
 * pairs a TAB_ id with a string and a drawable resource id.
 */
package uy.com.tordevel.miantel.utils

import java.util.LinkedHashMap

import uy.com.tordevel.miantel.R

class TabConfig {

    companion object {

        /**
         * These are service type codes, used only as input to getTabs; they are numbered
         * separately from the TAB_ ids below.
         */
        const val TYPE_MOBILE_NO_BILLING = 11
        const val TYPE_MOBILE_WITH_LIMIT = 12
        const val TYPE_MOBILE_UNLIMITED = 13

        const val TYPE_INTERNET = 14
        const val TYPE_FIX = 15

        const val TYPE_MOBILE_UNSPECIFIED = 16
        const val TYPE_INTERNET_NO_BILLING = 17

        const val TYPE_INTERNET_MOBILE = 18
        const val TYPE_MOBILE_PREPAID = 19

        /**
         * Tab ids serve as keys in the map that getTabs returns; they are not contiguous and do
         * not follow the tabs' display order.
         */
        const val TAB_MOBILE_CONSUMPTION_WITH_LIMIT = 1
        const val TAB_MOBILE_CONSUMPTION_UNLIMITED = 2
        const val TAB_CONSUMPTION_INTERNET = 3
        const val TAB_UNSPECIFIED_CONSUMPTION = 4
        const val TAB_MOBILE_RECHARGE_INFO = 5

        const val TAB_BILLING = 7
        const val TAB_SUBSCRIPTIONS = 6
        const val TAB_INTERNET_MANAGE = 8
        /**
         * The value 18 is also used by TYPE_INTERNET_MOBILE, so a tab id and a type code must
         * never be compared with each other.
         */
        const val TAB_FREE_DESTINATIONS = 18
        const val TAB_ROAMING_INFO = 19
        const val TAB_CONFIGURE_EQUIPMENT = 20
        const val TAB_MY_REQUEST = 21

        /**
         * These templates are created once with the companion, and the same instances appear in
         * every map that getTabs returns.
         */
        private val recharge = ServiceOptionItem(
            TAB_MOBILE_RECHARGE_INFO,
            R.string.tab_recharge,
            R.drawable.ic_recargas_tab_selector
        )

        private val deviceConfig = ServiceOptionItem(
            TAB_CONFIGURE_EQUIPMENT,
            R.string.tab_configure_equipment,
            R.drawable.ic_configurar_tab_selector
        )

        private val requests = ServiceOptionItem(
            TAB_MY_REQUEST,
            R.string.tab_my_request,
            R.drawable.ic_solicitudes_tab_selector
        )

        private val freeDestinations = ServiceOptionItem(
            TAB_FREE_DESTINATIONS,
            R.string.tab_free_destinations,
            R.drawable.ic_destinos_tab_selector
        )

        private val roaming = ServiceOptionItem(
            TAB_ROAMING_INFO,
            R.string.tab_roaming,
            R.drawable.ic_roaming_selector
        )
        private val limitedConsumption = ServiceOptionItem(
            TAB_MOBILE_CONSUMPTION_WITH_LIMIT,
            R.string.tab_consumption,
            R.drawable.ic_consumo_tab_selector
        )

        private val billing = ServiceOptionItem(
            TAB_BILLING,
            R.string.tab_billing,
            R.drawable.ic_facturacion_tab_selector
        )

        /**
         * The four consumption items share the same title and icon and differ only in id, so each
         * consumption variant still gets its own key.
         */
        private val internetConsumption = ServiceOptionItem(
            TAB_CONSUMPTION_INTERNET,
            R.string.tab_consumption,
            R.drawable.ic_consumo_tab_selector
        )

        private val internetManagement = ServiceOptionItem(
            TAB_INTERNET_MANAGE,
            R.string.tab_internet_manage,
            R.drawable.ic_configurar_tab_selector
        )

        private val unspecifiedConsumption = ServiceOptionItem(
            TAB_UNSPECIFIED_CONSUMPTION,
            R.string.tab_consumption,
            R.drawable.ic_consumo_tab_selector
        )

        private val unlimitedConsumption = ServiceOptionItem(
            TAB_MOBILE_CONSUMPTION_UNLIMITED,
            R.string.tab_consumption,
            R.drawable.ic_consumo_tab_selector
        )

        /**
         * Promotions appear under the subscriptions title and are keyed by TAB_SUBSCRIPTIONS.
         */
        private val promotions = ServiceOptionItem(
            TAB_SUBSCRIPTIONS,
            R.string.subscriptions,
            R.drawable.ic_subscriptions_selector
        )

        fun getTabs(type: Int): LinkedHashMap<Int, ServiceOptionItem> {
            val tabs = LinkedHashMap<Int, ServiceOptionItem>()

            // Array order is display order. For example, getTabs(TYPE_FIX), which is 15, yields {7
            // to billing, 21 to requests}. An unknown code such as 10 falls to the else branch and
            // yields an empty map.
            val items = when (type) {
                TYPE_MOBILE_NO_BILLING -> {
                    arrayOf(
                        limitedConsumption,
                        recharge,
                        promotions,
                        freeDestinations,
                        roaming,
                        deviceConfig,
                        requests
                    )
                }
                TYPE_MOBILE_WITH_LIMIT -> {
                    arrayOf(
                        limitedConsumption,
                        recharge,
                        promotions,
                        billing,
                        freeDestinations,
                        roaming,
                        deviceConfig,
                        requests
                    )
                }
                TYPE_MOBILE_UNLIMITED -> {
                    arrayOf(
                        unlimitedConsumption,
                        recharge,
                        promotions,
                        billing,
                        freeDestinations,
                        roaming,
                        deviceConfig,
                        requests
                    )
                }
                TYPE_MOBILE_UNSPECIFIED -> {
                    arrayOf(
                        unspecifiedConsumption,
                        recharge,
                        promotions,
                        billing,
                        freeDestinations,
                        roaming,
                        deviceConfig,
                        requests
                    )
                }
                TYPE_INTERNET_MOBILE -> {
                    arrayOf(
                        internetConsumption,
                        recharge,
                        promotions,
                        billing,
                        roaming,
                        deviceConfig,
                        requests
                    )
                }
                // Prepaid has no consumption or billing tab, so its first tab is recharge.
                TYPE_MOBILE_PREPAID -> {
                    arrayOf(recharge, promotions, freeDestinations, roaming, deviceConfig, requests)
                }
                TYPE_INTERNET -> {
                    arrayOf(
                        internetConsumption,
                        recharge,
                        promotions,
                        billing,
                        internetManagement,
                        requests
                    )
                }
                TYPE_INTERNET_NO_BILLING -> {
                    arrayOf(internetConsumption, recharge, promotions, internetManagement, requests)
                }
                TYPE_FIX -> arrayOf(billing, requests)
                else -> arrayOf()
            }

            // If two items in one array shared an id, the later item would replace the value but
            // keep the first item's position.
            items.forEach {
                tabs[it.id] = it
            }
            return tabs
        }
    }

    /**
     * title and icon hold Android string and drawable resource ids, not text or images.
     */
    data class ServiceOptionItem(val id: Int, val title: Int, val icon: Int)
}
