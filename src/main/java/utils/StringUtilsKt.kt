/*
 * String extensions that parse a color with a fallback and take a string's trailing characters.
 */
@file:JvmName("StringUtilsKt")

package utils

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.annotation.ColorInt

@SuppressLint("ResourceType")
@JvmOverloads
fun String?.asColor(@ColorInt default: Int = Color.WHITE): Int {
    return try {
        if (this != null && this.isNotBlank()) Color.parseColor(this) else default
    } catch (e: Exception) {
        default
    }
}

fun String?.getLastCharacters(number: Int): String {
    return this?.run {
        // For "098123456" and 4 this gives "3456". Shorter strings come back whole, and null gives
        // "".
        if (this.length > number) this.substring(this.length - number) else this
    } ?: ""
}
