/*
 * Scheme name that ClientSecretBasic puts before the encoded credentials.
 */
@file:JvmName("ClientSecretBasicKt")

package oauth.utils

internal const val AUTHORIZATION_BASIC = "Basic"
