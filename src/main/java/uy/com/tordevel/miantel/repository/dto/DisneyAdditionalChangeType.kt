/*
 * Names the two directions of an additional change: UPGRADE or DOWNGRADE.
 */
package uy.com.tordevel.miantel.repository.dto

enum class DisneyAdditionalChangeType {
    UPGRADE,
    DOWNGRADE
}
