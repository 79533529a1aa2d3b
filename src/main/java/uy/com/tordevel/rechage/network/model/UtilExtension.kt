/*
 * Date format patterns and small helpers: null checks, reified Gson parsing, date formatting and
 * copying Intent extras.
 */
package uy.com.tordevel.rechage.network.model

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// constants
const val MDM_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val OM_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"

// extensions
fun Any?.isNull(): Boolean = this == null
fun Any?.isNotNull(): Boolean = !this.isNull()

/**
 * The anonymous TypeToken subclass keeps T's generic arguments, so List<T> parses correctly.
 */
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object : TypeToken<T>() {}.type)

/**
 * Uses the default locale and returns null instead of throwing.
 */
fun Date.toOmString(): String? = try {
    SimpleDateFormat(OM_DATE_FORMAT, Locale.getDefault()).format(this)
} catch (ex: Exception) {
    null
}

fun Intent.addExtras(sourceIntent: Intent?){
    if (sourceIntent != null) {
        val extras = sourceIntent.extras
        if (extras != null) {
            this.putExtras(extras)
        }
    }
}
