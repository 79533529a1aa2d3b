/*
 * Turns a JSON value into a List of T. An array has each element converted. A lone object is
 * wrapped as a one-element list. Any other value yields an empty list.
 */
package uy.com.tordevel.rechage.network.util.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import uy.com.tordevel.rechage.network.util.adapter.ArrayAdapterFactory
import java.lang.reflect.Type

class ListAndObjectDeserializer<T>(val clazz: Class<T>) : JsonDeserializer<List<T>> {
    /**
     * Uses its own Gson instead of the context, so the list deserializers from getGson are not
     * applied inside each element.
     */
    private val gson: Gson =
        GsonBuilder().registerTypeAdapterFactory(ArrayAdapterFactory()).create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<T> {
        val output = mutableListOf<T>()
        if (json.isJsonArray)
            json.asJsonArray.forEach {
                // Each element is converted to a string and parsed again as clazz.
                output.add(gson.fromJson<T>(it.toString(), clazz))
            }
        else if (json.isJsonObject)
            // return a List, could return just object
            return listOf(gson.fromJson(json.toString(), clazz))
        return output.toList()
    }
}
