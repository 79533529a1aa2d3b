/*
 * Room type converters that store a list of ServiceProduct as one JSON text column through Gson,
 * with a new Gson for each call. A null list becomes a null column. A null or empty column reads
 * back as null, not as an empty list.
 */
package uy.com.tordevel.miantel.repository.database.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uy.com.tordevel.miantel.repository.database.entity.ServiceProduct

class ChildServiceProductConverter {

    @TypeConverter
    fun toJsonChildProducts(serviceProducts : List<ServiceProduct>?): String? {

        if(serviceProducts == null) {
            return null
        }

        return Gson().toJson(serviceProducts, object : TypeToken<List<ServiceProduct>>() {}.type)
    }

    /**
     * This reads text written by toJsonChildProducts, and the TypeToken keeps ServiceProduct as
     * the element type.
     */
    @TypeConverter
    fun toCodReferences(jsonServiceProducts: String?): List<ServiceProduct>? {
        return if (TextUtils.isEmpty(jsonServiceProducts)) null else Gson().fromJson(jsonServiceProducts,
                object : TypeToken<List<ServiceProduct>>() {}.type)
    }

}
