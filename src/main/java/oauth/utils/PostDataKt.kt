/*
 * Separator PostData.toString puts between key=value pairs.
 */
@file:JvmName("PostDataKt")

package oauth.utils

internal const val PARAMETER_AND = "&"
