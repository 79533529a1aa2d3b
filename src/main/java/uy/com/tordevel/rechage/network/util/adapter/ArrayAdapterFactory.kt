/*
 * Gson factory that sends List and ArrayList types to ArrayAdapter, so single values are accepted
 * where lists are expected.
 */
package uy.com.tordevel.rechage.network.util.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

class ArrayAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        try {
            // A raw List, or a non-Class element type such as List<List<X>>, fails the casts; the
            // exception is printed and null lets Gson try its other factories.
            if (type.rawType == List::class.java || type.rawType == ArrayList::class.java) {
                ArrayAdapter(
                    (type.type as ParameterizedType).actualTypeArguments[0] as Class<Any>
                ) as TypeAdapter<T>?
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
