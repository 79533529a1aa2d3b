/*
 * Chainable Calendar mutators that treat a null argument as zero and return the same instance.
 */
package uy.com.hg.ktutils.library.extensions

import java.util.Calendar

fun Calendar.plusSeconds(seconds: Int?): Calendar {
    this.add(Calendar.SECOND, seconds ?: 0)
    return this
}

fun Calendar.fromMilliseconds(milliseconds: Long?): Calendar {
    this.timeInMillis = milliseconds ?: 0
    return this
}
