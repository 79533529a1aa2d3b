package uy.com.tordevel.miantel.ui.activities.messageGenericEvents

/**
 * The message replaces the one shown on the generic message screen, together with the error icon.
 */
class ErrorMessageGenericEvent(val message: String)
