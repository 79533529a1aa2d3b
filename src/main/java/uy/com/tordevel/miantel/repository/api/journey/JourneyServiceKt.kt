/*
 * Holds the journey API path constants and builds a JourneyService from a Retrofit instance for
 * the given base URL.
 */
@file:JvmName("JourneyServiceKt")

package uy.com.tordevel.miantel.repository.api.journey

import uy.com.tordevel.core.utils.RetrofitFactory

const val BASE_API = "/api-journey"
const val VERSION = "/v1"
const val ENTITLEMENT = "/entitlement"

fun getJourneyService(baseUrl: String): JourneyService {
    return RetrofitFactory.create(
        baseUrl,
        true,
        true,
    ).create(JourneyService::class.java)
}
