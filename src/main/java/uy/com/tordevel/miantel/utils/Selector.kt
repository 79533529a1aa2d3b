/*
 * Describes a selectable entry as an id plus a display name.
 */
package uy.com.tordevel.miantel.utils

interface Selector {
    val id: String
    val name: String
}
