package uy.com.tordevel.miantel.ui.fragments.recharge

/**
 * Private to this file, so no other file can use these modes.
 */
private enum class InteractionMode {
    SELECTION,
    INPUT,
    NONE
}
