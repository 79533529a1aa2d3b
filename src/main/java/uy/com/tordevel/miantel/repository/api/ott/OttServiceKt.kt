/*
 * Holds the endpoint paths, header names and Retrofit builder that OttService uses; JvmName fixes
 * the Java class name for these top-level members.
 */
@file:JvmName("OttServiceKt")

package uy.com.tordevel.miantel.repository.api.ott

import retrofit2.Retrofit

import uy.com.tordevel.core.utils.RetrofitFactory

/**
 * The leading slash makes Retrofit resolve these paths from the base URL's host root.
 */
internal const val API_SUBSCRIPTION = "/api-ott/v1"

internal const val SUBSCRIPTION_BY_SERVICE_ID = "$API_SUBSCRIPTION/subscription/by-service-id/{serviceId}"

internal const val SUBSCRIPTION_BY_SERVICE_ID_BY_PROVIDER_ID =
    "$API_SUBSCRIPTION/subscription/by-service-id/{serviceId}/by-provider-id/{provider-id}"

const val AUTHORIZATION = "Authorization"

const val IDENTITY_PROVIDER = "IdentityProvider"

fun getRetrofit(): Retrofit =
    RetrofitFactory.create("https://ott-api.example/", true)
