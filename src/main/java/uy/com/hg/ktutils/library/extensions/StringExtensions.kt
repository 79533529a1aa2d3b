/*
 * Parsing helpers return null instead of throwing on malformed input.
 */
package uy.com.hg.ktutils.library.extensions

import java.text.ParseException
import java.util.Date
import uy.com.hg.ktutils.library.utils.DatetimeUtils

fun String.tryParseInt(): Int? = try {
    Integer.parseInt(this)
} catch (nfe: NumberFormatException) {
    null
}

fun String.tryParseDate() : Date? = try {
    DatetimeUtils.jsonDateFormat.parse(this)
} catch (e: ParseException) {
    null
}

fun String.getInitials(delimiter: String, default: String = ""): String =
    if (isNotEmpty()) this.split(delimiter).mapNotNull { it.firstOrNull() }.joinToString("") else default
