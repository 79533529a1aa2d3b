/*
 * Loads a benefit's image into an ImageView with Picasso. When the benefit has no usable image
 * URL, it asks DynConfig for one by benefit id and category. The category's image from ResUtils is
 * shown while loading and on failure.
 */
package uy.com.tordevel.miantel.utils

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit

object BenefitImageLoader {
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, benefit: Benefit) {

        var image = benefit.image
        val categoryId = benefit.categoryId

        // The literal text "null" counts as missing, as do null and empty; the fallback runs only
        // when the benefit id is non-null.
        if (image.isNullOrEmpty() || image.equals("null", ignoreCase = true)) {
            benefit.id?.let {
                image =
                    DynConfig.getInstance().getBenefitImage(it, categoryId.toString())
            }
        }

        // If no image was found, the ImageView is left unchanged.
        image?.let {
            val placeholder = ResUtils.imageForBenefitsCategories()[categoryId]
            Picasso.with(context)
                .load(it)
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView)
        }
    }
}
