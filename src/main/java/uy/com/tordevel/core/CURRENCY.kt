/*
 * ISO codes and display symbols for the dollar and peso currencies.
 */
package uy.com.tordevel.core

object CURRENCY {

    const val US_ISO_CURRENCY_CODE = "USD"
    const val UY_ISO_CURRENCY_CODE = "UYU"

    const val CURRENCY_DOLAR_SYMBOL = "U\$S"
    const val CURRENCY_PESOS_SYMBOL = "$"
}
