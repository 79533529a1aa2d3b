/*
 * Collects key-value pairs in insertion order and renders them as "a=1&b=2", writing keys and
 * values without encoding.
 */
package oauth.utils

class PostData private constructor(private val parameters: Map<String, String>) {
    override fun toString() =
        parameters.map {
            "${it.key}=${it.value}"
        }.joinToString(PARAMETER_AND)

    class Builder {
        private val map = mutableMapOf<String, String>()

        fun append(key: String, value: String): Builder {
            // Appending an existing key replaces its value but keeps its first position.
            map[key] = value
            return this
        }

        fun build(): PostData {
            return PostData(map)
        }
    }

    companion object {
        fun empty() = PostData(emptyMap())
    }
}
