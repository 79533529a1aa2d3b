/*
 * Single callback that receives either a Success or a Fail result.
 */
package uy.com.tordevel.miantel.repository.api.util

interface IResponse<T> {
    fun onResponse(response: Result<T>)
}
