/*
 * Groups a list of Configuration items under one identified, labelled entry with its own spec
 * reference.
 */
package uy.com.tordevel.miantel.repository.api.model.internet

data class InternetConfigInfo (
    val configSpecReference: ConfigSpecReference,
    val configurations: List<Configuration>,
    val description: String,
    val id: String,
    val label: String,
    val type: String,
)
