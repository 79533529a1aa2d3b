/*
 * Outcome wrapper: Success holds the value, and Fail holds an app Error.
 */
package uy.com.tordevel.miantel.repository.api.util

sealed class Result<T> {
    class Success<T>(val response: T) : Result<T>()
    class Fail<T>(val error: uy.com.tordevel.miantel.ui.vo.error.Error) : Result<T>()
}
