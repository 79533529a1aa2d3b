/*
 * Two kinds of Disney service change: an upgrade or a downgrade.
 */
package uy.com.tordevel.miantel.repository.dto

enum class DisneyServiceChangeType {
    UPGRADE,
    DOWNGRADE,
}
