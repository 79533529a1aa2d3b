/*
 * Builds a UserService from the Retrofit instance that RetrofitFactory creates for the given base
 * URL.
 */
@file:JvmName("UserServiceKt")

package uy.com.tordevel.miantel.repository.api.manager.apiusers

import uy.com.tordevel.core.utils.RetrofitFactory

fun getUserService(baseUrl: String): UserService {
    return RetrofitFactory.create(baseUrl, true, true)
        .create(UserService::class.java)
}
