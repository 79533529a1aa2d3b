/*
 * Declares five plain banner-type constants with no values or behavior.
 */
package uy.com.tordevel.miantel.repository.api.journey

enum class DisneyBannerType {
    NONE,
    ACTIVATION,
    DISNEY_PLAN_UPGRADE,
    ADDITIONAL_PURCHASE,
    UPDATE_PRODUCT

}
