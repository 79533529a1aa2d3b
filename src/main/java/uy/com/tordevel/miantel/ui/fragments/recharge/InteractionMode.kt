package uy.com.tordevel.miantel.ui.fragments.recharge

/**
 * How the user is choosing the recharge amount in TypeMixedChargeFragment.
 */
internal enum class InteractionMode {
    SELECTION,
    INPUT,
    NONE
}
