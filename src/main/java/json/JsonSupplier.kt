package json

import kotlinx.serialization.json.Json

/**
 * Builds the Json used to read the JSON-valued settings. Keys the models don't declare are skipped.
 */
object JsonSupplier {
    fun create(): Json = Json { ignoreUnknownKeys = true }
}
