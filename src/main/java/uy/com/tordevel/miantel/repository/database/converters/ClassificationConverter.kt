/*
 * Room type converters that turn a Classification list into JSON text through Gson and back again.
 * A null list is stored as null. When reading, a null or empty column gives null.
 */
package uy.com.tordevel.miantel.repository.database.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uy.com.tordevel.rechage.network.model.Classification

class ClassificationConverter {
    @TypeConverter
    fun toJson(classifications : List<Classification>?): String? {
        return if (classifications != null) {
            Gson().toJson(classifications,
                    object : TypeToken<List<Classification>>() {}.type)
        } else {
            null
        }
    }

    /**
     * TextUtils.isEmpty catches both null and "" before parsing, so neither one reaches Gson.
     */
    @TypeConverter
    fun fromJson(json: String?): List<Classification>? {
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(json,
                object: TypeToken<List<Classification>>(){}.type)
    }
}
