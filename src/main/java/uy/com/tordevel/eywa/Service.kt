/*
 * Builds the EywaService client from a base URL through RetrofitFactory.
 */
package uy.com.tordevel.eywa

import uy.com.tordevel.core.utils.RetrofitFactory

fun getEywaService(baseUrl: String) : EywaService {

   return RetrofitFactory.create(baseUrl, true, true, "Content-Type" to "application/x-www-form-urlencoded")
       .create(EywaService::class.java)
}
