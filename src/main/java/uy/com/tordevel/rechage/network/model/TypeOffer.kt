/*
 * Enumerates four constants, FIX, VAR, SINGLE and COMPOSITE, with no data.
 */
package uy.com.tordevel.rechage.network.model

enum class TypeOffer {
    FIX, VAR, SINGLE, COMPOSITE
}
