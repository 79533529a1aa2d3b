/*
 * Defines the OTP endpoint paths and builds an ElonService from RetrofitFactory for a given base
 * URL.
 */
@file:JvmName("ElonServiceKt")

package uy.com.tordevel.elon

import uy.com.tordevel.core.utils.RetrofitFactory

const val API_OTP = "/api/otp"
/**
 * Resolves to "/api/otp/sms/send", relative to the base URL given to getElonService.
 */
const val SMS_SEND = "$API_OTP/sms/send"

fun getElonService(baseUrl: String): ElonService {
    return RetrofitFactory.create(baseUrl, true, true).create(ElonService::class.java)
}
