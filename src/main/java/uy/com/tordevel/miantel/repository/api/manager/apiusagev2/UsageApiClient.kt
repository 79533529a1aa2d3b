/*
 * Exposes one UsageService instance, built through RetrofitFactory only the first time apiService
 * is read.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusagev2

import uy.com.tordevel.core.utils.RetrofitFactory

object UsageApiClient {

    val apiService: UsageService by lazy {
        RetrofitFactory.create("https://api.telco.example", true)
            .create(UsageService::class.java)
    }
}
