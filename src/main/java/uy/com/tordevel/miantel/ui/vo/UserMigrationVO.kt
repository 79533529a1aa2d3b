/*
 * Holds an auth token together with optional user information.
 */
package uy.com.tordevel.miantel.ui.vo

import uy.com.tordevel.miantel.repository.api.manager.apiusers.UserResponse

data class UserMigrationVO(
    val token: String,
    val userInfo: UserResponse?
)
