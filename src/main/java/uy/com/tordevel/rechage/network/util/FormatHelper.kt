/*
 * Builds user-facing duration text from a SimplePrice, pluralizing known units by the price's
 * duration.
 */
package uy.com.tordevel.rechage.network.util

import android.content.Context
import uy.com.tordevel.rechage.R
import uy.com.tordevel.rechage.network.model.SimplePrice

object FormatHelper {

    fun displayDuration(context: Context, price: SimplePrice): String {
        return context.getString(
            R.string.message_duration,
            price.duration,
            getUnitOfDurationLabel(context, price)
        )
    }

    /**
     * Only "day" and "hour" get plural resources chosen by duration; any other unit string, or
     * null, is returned unchanged and shown as is.
     */
    fun getUnitOfDurationLabel(context: Context, price: SimplePrice): String? =
        when (price.unitOfDuration) {
            "day" -> context.resources.getQuantityString(R.plurals.day_plural, price.duration)
            "hour" -> context.resources.getQuantityString(R.plurals.hour_plural, price.duration)

            else -> price.unitOfDuration
        }
}
