/*
 * Contract for reporting one migration outcome: a status plus an optional token that defaults to
 * an empty string.
 */
package uy.com.tordevel.miantel.listener

interface IMigrationCallback {
    fun onResult(migrationResult: MigrationResult)

    enum class Status {
        LUA_MIGRATED,
        LUA_NOT_MIGRATED,
        NO_LOGIN_INFORMATION
    }

    data class MigrationResult @JvmOverloads constructor(
        val migrationStatus: Status,
        val token: String? = ""
    )
}
