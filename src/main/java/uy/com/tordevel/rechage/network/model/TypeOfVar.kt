/*
 * Pairs each of MIN and MAX with a fixed urn string.
 */
package uy.com.tordevel.rechage.network.model

enum class TypeOfVar(val urn: String) {
    MIN(urn = "mdm:offtrm:id:21"),
    MAX(urn = "mdm:offtrm:id:92")
}
