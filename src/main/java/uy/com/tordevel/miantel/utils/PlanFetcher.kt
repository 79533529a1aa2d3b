/*
 * Wraps the repository's callback-based lookup of a service's upgrade plans in two plain lambdas,
 * so Java callers can call it statically and may leave out the error handler.
 */
package uy.com.tordevel.miantel.utils

import uy.com.tordevel.miantel.repository.ServiceRepository
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.rechage.ResultCallback
import uy.com.tordevel.rechage.network.model.Plan

object PlanFetcher {

    @JvmStatic
    @JvmOverloads
    fun fetchPlansByService(repository: ServiceRepository, service: Service, onSuccess: (List<Plan>) -> Unit, onError: ((String?) -> Unit)? = null) {
        repository.getUpgradePlansByService("mdm:prdcat:id:21", service.serviceExternalId, false, object: ResultCallback<List<Plan>> { 
            override fun onSuccess(values: List<Plan>) { 
                onSuccess.invoke(values)
            }
            override fun onError(message: String?) {
                // When no error handler is given, a failure is silently ignored.
                onError?.invoke(message)
            }
        })
    }
}
