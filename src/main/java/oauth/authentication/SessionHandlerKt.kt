/*
 * Holds the AccountManager user-data keys and id prefixes that SessionHandler reads and writes. It
 * also holds the process-wide flag that lets only one token refresh run at a time. JvmName fixes
 * the Java class name of these top-level members.
 */
@file:JvmName("SessionHandlerKt")

package oauth.authentication

import java.util.concurrent.atomic.AtomicBoolean

internal const val KEY_USERNAME = "loggedUsername"
internal const val KEY_EXPIRY = "token_expiry"
internal const val KEY_FIRSTNAME = "userFirstName"
const val KEY_LUA_USER = "lua:id:"
const val KEY_TUID_USER = "tuid:sub:"
const val KEY_EMAIL = "email"
internal const val KEY_UUID = "uuid"
internal const val KEY_SUB = "sub"
internal const val KEY_ACCESS_TOKEN = "access_token"
internal const val KEY_ID_TOKEN = "id_token"
internal const val KEY_TUID_FLAG = "tuid_login"
const val KEY_PHONE_NUMBER = "celular"
const val ANONYMOUS_USER = "anonymous_user"

//Flag for get new token or is in progress
internal val refreshInProgress = AtomicBoolean(false)
