/*
 * Describes one configuration item: its value and value type, its characteristics, spec reference,
 * labels, and whether it can be updated.
 */
package uy.com.tordevel.miantel.repository.api.model.internet

data class Configuration (
    val characteristics: List<Characteristic>,
    val configSpecReference: ConfigSpecReference,
    val configurationValue: String,
    val configurationValueType: String,
    val description: String,
    val id: String,
    val label: String,
    val type: String,
    val updateable: Boolean,
)
