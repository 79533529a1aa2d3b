/*
 * Defines an event class that carries one boolean, retry, along with its type.
 */
package uy.com.tordevel.miantel.ui.activities.messageGenericEvents

class RetryMessageGenericEvent(val retry: Boolean)
