/*
 * Defines an event class with no fields, so an instance carries only its type.
 */
package uy.com.tordevel.miantel.ui.activities.messageGenericEvents

class CloseMessageGenericEvent()
