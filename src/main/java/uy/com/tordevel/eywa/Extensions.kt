/*
 * Runs a Retrofit call on the calling thread and maps it to an EywaResponse. A success returns the
 * body, a non-2xx response returns the parsed error body, and any exception returns a default
 * EywaError.
 */
package uy.com.tordevel.eywa

import retrofit2.Call
import uy.com.tordevel.eywa.models.EywaError
import uy.com.tordevel.eywa.models.EywaResponse

internal fun <T> Call<T>.executeSynchronous(): EywaResponse =
    try {
        val response = this.execute()
        if (response.isSuccessful) {
            EywaResponse.Success(response.body())
        } else {
            EywaResponse.Error(EywaError.parseFromBody(response.errorBody()?.string()))
        }
    } catch (exception: Exception) {
        EywaResponse.Error(EywaError())
    }
