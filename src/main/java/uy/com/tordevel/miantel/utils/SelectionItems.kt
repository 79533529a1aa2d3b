/*
 * Turns a map into indexed selectable items, using its keys as ids and its values as names, both
 * copied in the map's iteration order.
 */
package uy.com.tordevel.miantel.utils

class SelectionItems(map: Map<String, String>) {

    val keys: List<String> = map.keys.toList()
    val values: List<String> = map.values.toList()

    fun getItem(index: Int): Selector = object : Selector {
        override val id: String
            get() = keys[index]
        override val name: String
            get() = values[index]
    }

}
