/*
 * Gson adapter that reads a JSON field as a list whether it holds one value or an array, decoding
 * elements with the Gson from getGson rather than the one that invoked the adapter.
 */
package uy.com.tordevel.rechage.network.util.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import uy.com.tordevel.rechage.network.util.deserializer.getGson

open class ArrayAdapter<T>(private val clazz: Class<T>) : TypeAdapter<List<T>>() {

    val gson: Gson = getGson()

    /**
     * A lone scalar or object becomes a one-element list, an array yields one element per entry,
     * [] yields an empty list, and JSON null or any other token is skipped, also giving an empty
     * list.
     */
    override fun read(reader: JsonReader): List<T> {
        return mutableListOf<T>().apply {
            when (reader.peek()) {
                JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN -> {
                    // Store string, number or boolean inside an array
                    add(gson.fromJson(reader, clazz))
                }
                JsonToken.BEGIN_OBJECT -> {
                    // Store json objects inside an array
                    add(gson.fromJson(reader, clazz))
                }
                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()

                    // Store each element of the array
                    while (reader.hasNext()) {
                        add(gson.fromJson(reader, clazz))
                    }

                    reader.endArray()
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
    }

    // Serialization is not supported; nothing is written
    override fun write(writer: JsonWriter, value: List<T>) {
    }
}
