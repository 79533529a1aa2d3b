/*
 * States of a plan change in process: none, or toward STANDARD or PREMIUM.
 */
package uy.com.tordevel.miantel.repository.dto

enum class DisneyPlanChangeInProcessType {
    NONE,
    TO_STANDARD,
    TO_PREMIUM
}
