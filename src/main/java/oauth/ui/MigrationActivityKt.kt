/*
 * Holds the intent extra key from which MigrationActivity reads its migration token.
 */
@file:JvmName("MigrationActivityKt")

package oauth.ui

const val TOKEN_KEY = "token_key"
