/*
 * Builds a PromosService for a given base URL through the shared RetrofitFactory.
 */
@file:JvmName("PromosServiceKt")

package uy.com.tordevel.miantel.repository.api.promotions

import uy.com.tordevel.core.utils.RetrofitFactory

private const val ENDPOINT_PROMOTIONS = "/api-promociones/v2/servicio"

fun getPromoService(
    baseUrl: String
): PromosService = RetrofitFactory.create(baseUrl, true, true).create(PromosService::class.java)
