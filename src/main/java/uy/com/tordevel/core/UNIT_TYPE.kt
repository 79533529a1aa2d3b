/*
 * Keys naming the data, time and currency unit kinds.
 */
package uy.com.tordevel.core

object UNIT_TYPE {
    const val DATA_UNIT_TYPE = "data_unit_type"
    const val TIME_UNIT_TYPE = "time_unit_type"
    const val CURRENCY_UNIT_TYPE = "currency_unit_type"
}
