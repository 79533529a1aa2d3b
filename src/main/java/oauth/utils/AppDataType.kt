/*
 * Kinds of stored data AppDataHelper.delete can clear; ALL covers the other three.
 */
package oauth.utils

enum class AppDataType {
    ALL,
    PREFERENCES,
    CACHE,
    APP_FILES
}
