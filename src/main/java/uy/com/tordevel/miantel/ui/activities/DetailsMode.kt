/*
 * Names the two kinds of details a caller can choose between: plan or recharge.
 */
package uy.com.tordevel.miantel.ui.activities

enum class DetailsMode {
    PLAN,
    RECHARGE
}
