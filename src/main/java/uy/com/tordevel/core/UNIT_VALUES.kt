/*
 * Unit label strings for data sizes, minutes and seconds, and SMS counts.
 */
package uy.com.tordevel.core

object UNIT_VALUES {
    const val KB = "kb"
    const val MB = "mb"
    const val GB = "gb"
    const val BYTE = "byte"

    const val MINS_AV = "min"
    const val MINS = "minutes"
    const val SECOND = "second"

    const val SMS_LABEL = "SMS"
    const val SMS = "unit"

}
